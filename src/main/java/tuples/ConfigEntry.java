package tuples;

/**
 * One key and its value, as RemoteConfigHelper lists its defaults.
 */
public final class ConfigEntry {
    public final String key;
    public final Object value;

    public ConfigEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
