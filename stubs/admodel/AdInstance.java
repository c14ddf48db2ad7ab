// Stand-in for the ad wrapper library's loaded-ad holder (renamed package admodel): a native
// placeholder keeps the layout it is shown in; an interstitial keeps the network's ad object.
// ClappingFragment also names it admodel.InterstitialAdHolder.
package admodel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdInstance {
    public String adUnitId;
    public int layout;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public AdStatus status;

    public AdInstance() {
    }

    public AdInstance(String adUnitId, int layout) {
        this.adUnitId = adUnitId;
        this.layout = layout;
        this.status = AdStatus.AD_LOADED;
    }

    /** Loaded and not yet shown. */
    public boolean isReady() {
        return status == AdStatus.AD_LOADED;
    }
}
