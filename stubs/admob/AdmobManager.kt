// Stand-in for the ad wrapper library's AdMob side (renamed package admob): loads interstitials
// through the Mobile Ads stand-in and shows the splash interstitial for the splash's delay, timeout
// and resume runnables below.
package admob

import adcore.AdCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobManager private constructor() {
    var adsReady = false
    var initialized = false
    var context: Context? = null
    var isTimedOut = false
    var isDelayDone = false
    var isShowLoadingSplash = false
    var timeoutHandler: Handler? = null
    var timeoutRunnable: Runnable? = null
    /** The splash interstitial once loaded, until shown. */
    var splashAd: InterstitialAd? = null

    fun loadInterstitial(activity: Activity, adUnitId: String, callback: InterstitialAdLoadCallback) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), callback)
    }

    /** Shows the loaded splash interstitial once; its dismissal is the callback's next action. */
    fun showSplash(activity: Activity, callback: AdCallback) {
        val ad = splashAd ?: return
        splashAd = null
        isShowLoadingSplash = false
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = callback.onNextAction()
        })
        ad.show(activity)
    }

    companion object {
        private val shared = AdmobManager()

        fun getInstance(): AdmobManager = shared

        fun loadInterstitial(activity: Activity, adUnitId: String, callback: InterstitialAdLoadCallback) =
            shared.loadInterstitial(activity, adUnitId, callback)
    }
}

/** Splash interstitial load: keeps the ad, and shows it at once if the delay has already passed. */
class AdmobLoadCallback(
    private val admob: AdmobManager,
    private val activity: Activity,
    private val callback: AdCallback
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        if (admob.isTimedOut) return
        admob.splashAd = ad
        if (admob.isDelayDone) admob.showSplash(activity, callback)
    }
}

/** The splash's minimum delay has passed: show the ad if it is there. */
class AdmobDelayRunnable(
    private val admob: AdmobManager,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        admob.isDelayDone = true
        admob.showSplash(activity, callback)
    }
}

/** The splash's wait is over: show the ad if it is there, else go on without it. */
class AdmobTimeoutRunnable(
    private val admob: AdmobManager,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        admob.isTimedOut = true
        if (admob.splashAd != null) admob.showSplash(activity, callback) else if (admob.isShowLoadingSplash) {
            admob.isShowLoadingSplash = false
            callback.onNextAction()
        }
    }
}

/** On resume: a splash ad that loaded after the splash stopped waiting is shown now. */
class AdmobResumeRunnable(
    private val admob: AdmobManager,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {
        if (!admob.isShowLoadingSplash) admob.showSplash(activity, callback)
    }
}
