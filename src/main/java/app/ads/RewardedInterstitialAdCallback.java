/*
 * Stores each loaded ad in BannerAdLoader.rewardedInterstitialAd, replacing the previous one, and
 * calls the shared adListener's onAdLoaded. onAdUnavailable is only forwarded, and both skip a
 * null listener.
 */
package app.ads;

import adcore.AdCallback;
import admodel.AdInstance;

public final class RewardedInterstitialAdCallback extends AdCallback {
    @Override
    public final void onAdLoaded(AdInstance ad) {
        BannerAdLoader.rewardedInterstitialAd = ad;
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
