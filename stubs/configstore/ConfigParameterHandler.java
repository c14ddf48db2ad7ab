// Stand-in for Firebase Remote Config's parameter handler (firebase-config, not served), under
// the renamed members RemoteConfigHelper reads: the active and the default values.
package configstore;

public final class ConfigParameterHandler {
    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();

    public static ConfigContainer getContainer(ConfigCache cache) {
        return cache.container;
    }

    /** The real handler tells personalization listeners; this app registers none. */
    public void recordAccess(ConfigContainer container, String key) {
    }
}
