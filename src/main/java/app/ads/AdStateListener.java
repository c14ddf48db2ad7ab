package app.ads;

/**
 * Notified when an ad has loaded or is unavailable.
 */
public interface AdStateListener {
    /**
     * Called after the loaded ad has been stored in its BannerAdLoader field.
     */
    void onAdLoaded();

    /**
     * The previously stored ad, if any, is left in place.
     */
    void onAdUnavailable();
}
