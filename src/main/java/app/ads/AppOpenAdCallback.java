/*
 * Keeps each loaded app-open ad in BannerAdLoader.appOpenAd, replacing the previous one, then
 * notifies the shared adListener. An unavailable ad only notifies that listener, and a null
 * listener is skipped.
 */
package app.ads;

import adcore.AdCallback;
import admodel.AdInstance;

public final class AppOpenAdCallback extends AdCallback {
    @Override
    public final void onAdLoaded(AdInstance ad) {
        BannerAdLoader.appOpenAd = ad;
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
