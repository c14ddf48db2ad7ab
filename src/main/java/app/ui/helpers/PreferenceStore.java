package app.ui.helpers;

import android.content.SharedPreferences;

/**
 * The app's one preference writer: stores a Boolean, Int, Long, Float or String under key and
 * applies at once. putInt and putValue are the names other callers use for the same write.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void put(String key, Object value, SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key + ": " + value);
        }
        editor.apply();
    }

    public static void putInt(String key, int value, SharedPreferences prefs) {
        put(key, value, prefs);
    }

    public static void putValue(String key, Object value, SharedPreferences prefs) {
        put(key, value, prefs);
    }

    /**
     * Returns the component as the entry point interface it implements.
     */
    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return entryPoint.cast(component);
    }
}
