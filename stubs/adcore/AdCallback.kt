// Stand-in for the ad wrapper library's ad callback (renamed package adcore; the app's files also
// name it adloading.AdCallback and ads.AdCallback). Each hook does nothing unless overridden, except
// onNextAction, which hands on to the wrapped callback when there is one. The network-specific
// wrappers below are the library's adapters between its networks and this callback.
package adcore

import admodel.AdInstance
import admodel.InterstitialState

open class AdCallback @JvmOverloads constructor(private val next: AdCallback? = null) {
    /** The ad flow is over (shown and dismissed, skipped or failed): go on. */
    open fun onNextAction() {
        next?.onNextAction()
    }

    open fun onAdLoaded(ad: AdInstance?) {}

    open fun onAdUnavailable() {}

    open fun onStateLoaded(ad: InterstitialState?) {}
}

class AdmobResumeCallback(next: AdCallback) : AdCallback(next)

class AppLovinResumeCallback(next: AdCallback) : AdCallback(next)

class AdmobSplashCallback(next: AdCallback) : AdCallback(next)

class AppLovinSplashCallback(next: AdCallback) : AdCallback(next)
