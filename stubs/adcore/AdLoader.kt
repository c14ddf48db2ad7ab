// Stand-in for the ad wrapper library's facade (renamed package adcore; the app's files also name
// it ads, adloading, adloader and nativeads.AdLoader). A native load hands a placeholder ad for the
// requested layout to the callback at once, with no network; placing it inflates that layout into
// the container and stops the shimmer.
package adcore

import adconfig.AdConfig
import admodel.AdInstance
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.facebook.shimmer.ShimmerFrameLayout

class AdLoader private constructor() {
    lateinit var config: AdConfig

    fun loadNativeAd(activity: Activity, adUnitId: String, layout: Int, callback: AdCallback) {
        callback.onAdLoaded(AdInstance(adUnitId, layout))
    }

    fun loadNativeWithLayout(activity: Activity, adUnitId: String, layout: Int, callback: AdCallback) =
        loadNativeAd(activity, adUnitId, layout, callback)

    fun loadNative(activity: Activity?, ad: AdInstance?, container: FrameLayout, shimmerLayout: ShimmerFrameLayout?) {
        if (activity == null || ad == null) return
        shimmerLayout?.stopShimmer()
        shimmerLayout?.visibility = View.GONE
        container.removeAllViews()
        container.addView(LayoutInflater.from(activity).inflate(ad.layout, container, false))
        container.visibility = View.VISIBLE
    }

    fun loadAd(activity: Activity?, ad: AdInstance?, container: FrameLayout, shimmer: ShimmerFrameLayout?) =
        loadNative(activity, ad, container, shimmer)

    /** Tells Adjust when the app comes to and leaves the foreground. */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = Adjust.onResume()
        override fun onActivityPaused(activity: Activity) = Adjust.onPause()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private val shared = AdLoader()

        @JvmStatic
        fun getInstance(): AdLoader = shared

        @JvmStatic
        fun instance(): AdLoader = shared
    }
}
