package ads;

import adcore.AdCallback;
import admodel.AdInstance;
import app.ads.BannerAdLoader;

/**
 * Stores the home native that the splash preloads, then notifies adListener. If no listener is
 * set, the notification is dropped.
 */
public final class HomeNativeAdCallback extends AdCallback {
    @Override
    public final void onAdLoaded(AdInstance ad) {
        BannerAdLoader.nativeAd = ad;
        if (BannerAdLoader.adListener != null) {
            BannerAdLoader.adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdUnavailable() {
        if (BannerAdLoader.adListener != null) {
            BannerAdLoader.adListener.onAdUnavailable();
        }
    }
}
