package collections;

import java.util.HashMap;

import tuples.ConfigEntry;

/**
 * Builds maps from listed entries.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A later entry with the same key replaces an earlier one. */
    public static HashMap<String, Object> hashMapOf(ConfigEntry... entries) {
        HashMap<String, Object> map = new HashMap<>();
        for (ConfigEntry entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
