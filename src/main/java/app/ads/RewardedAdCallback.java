/*
 * Stores each loaded state in BannerAdLoader.rewardedAd, replacing the old one, without notifying
 * adListener.
 */
package app.ads;

import adcore.AdCallback;
import admodel.InterstitialState;

public final class RewardedAdCallback extends AdCallback {
    @Override
    public final void onStateLoaded(InterstitialState ad) {
        BannerAdLoader.rewardedAd = ad;
    }
}
