// Stand-in for the ad wrapper library's show side (renamed package admanager; BannerAdLoader also
// names it adsdk.AdManager): shows a loaded interstitial through its network's stand-in and places
// a loaded native.
package admanager

import adconfig.AdConfig
import adcore.AdCallback
import adcore.AdLoader
import admodel.AdInstance
import applovin.AppLovinManager
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdManager private constructor() {
    val adConfig: AdConfig
        get() = AdLoader.getInstance().config

    /** Shows a ready interstitial once, then the callback's next action; without one, goes on at once. */
    fun showInterstitial(activity: Activity, ad: AdInstance?, callback: AdCallback) {
        if (ad == null || !ad.isReady) {
            callback.onNextAction()
            return
        }
        ad.status = null
        val admobAd = ad.interstitialAd
        val maxAd = ad.maxInterstitialAd
        if (admobAd != null) {
            admobAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = callback.onNextAction()
            })
            admobAd.show(activity)
        } else if (maxAd != null && maxAd.isReady) {
            AppLovinManager.getInstance().showInterstitial(activity, maxAd, callback)
        } else {
            callback.onNextAction()
        }
    }

    fun showNativeAd(activity: Activity?, ad: AdInstance?, container: FrameLayout, shimmer: ShimmerFrameLayout?) =
        AdLoader.getInstance().loadNative(activity, ad, container, shimmer)

    companion object {
        private val shared = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = shared

        /** Warns that a test ad unit id is in use (adType 2 = banner). */
        @JvmStatic
        fun notifyTestAdUnit(context: Context, adType: Int, adUnitId: String) {
            Toast.makeText(context, "Test ad unit (type $adType): $adUnitId", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Click-interstitial load through AdMob: fills the holder and hands it to the app's callback. */
class AdmobInterstitialLoadCallback(
    private val holder: AdInstance,
    private val loadCallback: AdCallback
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        holder.interstitialAd = ad
        holder.status = admodel.AdStatus.AD_LOADED
        loadCallback.onAdLoaded(holder)
    }
}

/** Click-interstitial load through MAX: hands the holder to the app's callback once the ad is ready. */
class MaxInterstitialListener(
    private val holder: AdInstance,
    private val ad: MaxInterstitialAd,
    private val loadCallback: AdCallback
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        holder.maxInterstitialAd = this.ad
        loadCallback.onAdLoaded(holder)
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}
}
