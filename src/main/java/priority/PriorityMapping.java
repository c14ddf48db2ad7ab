/*
 * Keeps a two-way table between Priority values and their int codes: the static block fills the
 * Priority-to-int map, then builds the inverse SparseArray from it, so both directions hold the
 * same three pairs.
 */
package priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Ensures consistent mapping between Priority and priority integer coding of that priority.
 */
public final class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();

    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    @NonNull
    public static Priority fromValue(int i) {
        Priority priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }

    /**
     * A Priority with no entry in the map throws IllegalStateException.
     */
    public static int toValue(@NonNull Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The inverse is built from the map's keys, so a new pair needs only a put above.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

}
