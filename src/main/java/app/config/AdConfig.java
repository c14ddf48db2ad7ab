package app.config;

/**
 * Ad timing that remote config can change. interstitialInterval (seconds between home
 * interstitials) starts at its default and caches the last value RemoteConfigHelper read.
 */
public final class AdConfig {
    public static int interstitialInterval = 30;

    private AdConfig() {
    }
}
