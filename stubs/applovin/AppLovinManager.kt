// Stand-in for the ad wrapper library's AppLovin MAX side (renamed package applovin; the app's
// files also name it max.MaxManager and maxads.MaxAdManager): creates MAX interstitials, which
// load through the MAX stand-in, and shows them for the splash runnables below and for the click
// interstitial.
package applovin

import adcore.AdCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd

class AppLovinManager private constructor() {
    var adsReady = false
    var context: Context? = null
    var interstitialAd: MaxInterstitialAd? = null
    var isTimedOut = false
    var isDelayDone = false
    var isShowLoadingSplash = false
    var timeoutHandler: Handler? = null
    var timeoutRunnable: Runnable? = null

    /** A new interstitial whose load has started; its listener hears of the load. */
    fun createInterstitial(activity: Activity, adUnitId: String): MaxInterstitialAd =
        MaxInterstitialAd(adUnitId, activity).also { it.loadAd() }

    fun createInterstitialAd(activity: Activity, adUnitId: String) = createInterstitial(activity, adUnitId)

    /** Shows a ready ad once; its hiding is the callback's next action. */
    fun showInterstitial(activity: Activity, ad: MaxInterstitialAd, callback: AdCallback) {
        if (!ad.isReady) return
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) = callback.onNextAction()
        })
        ad.showAd()
    }

    /** The splash interstitial, once, when it is ready. */
    fun showSplash(activity: Activity, callback: AdCallback) {
        val ad = interstitialAd ?: return
        if (!ad.isReady) return
        isShowLoadingSplash = false
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        showInterstitial(activity, ad, callback)
    }

    companion object {
        private val shared = AppLovinManager()

        fun getInstance(): AppLovinManager = shared
    }
}

/** Splash interstitial load: shows it at once if the delay has already passed. */
class AppLovinLoadListener(
    private val appLovin: AppLovinManager,
    private val activity: Activity,
    private val callback: AdCallback
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        if (appLovin.isDelayDone && !appLovin.isTimedOut) appLovin.showSplash(activity, callback)
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}
}

/** The splash's minimum delay has passed: show the ad if it is ready. */
class AppLovinDelayRunnable(
    private val appLovin: AppLovinManager,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        appLovin.isDelayDone = true
        appLovin.showSplash(activity, callback)
    }
}

/** The splash's wait is over: show the ad if it is ready, else go on without it. */
class AppLovinTimeoutRunnable(
    private val appLovin: AppLovinManager,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        appLovin.isTimedOut = true
        if (appLovin.interstitialAd?.isReady == true) appLovin.showSplash(activity, callback) else if (appLovin.isShowLoadingSplash) {
            appLovin.isShowLoadingSplash = false
            callback.onNextAction()
        }
    }
}

/** On resume: a splash ad that became ready after the splash stopped waiting is shown now. */
class AppLovinResumeRunnable(private val activity: Activity, private val callback: AdCallback) : Runnable {
    override fun run() {
        val appLovin = AppLovinManager.getInstance()
        if (!appLovin.isShowLoadingSplash) appLovin.showSplash(activity, callback)
    }
}
