// Stand-in for Firebase Remote Config's config cache (firebase-config, not served): holds the
// last container put into it, or null.
package configstore;

public final class ConfigCache {
    ConfigContainer container;

    public void put(ConfigContainer container) {
        this.container = container;
    }
}
