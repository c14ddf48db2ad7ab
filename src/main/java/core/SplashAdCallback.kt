package core

import adcore.AdCallback
import com.ralrito.template.ui.component.splash.SplashActivity

/**
 * The splash interstitial's callback: when its flow is over (shown and dismissed, or given up),
 * the splash goes on to its next screen.
 */
class SplashAdCallback(private val activity: SplashActivity) : AdCallback() {
    override fun onNextAction() {
        activity.navigateNext()
    }
}
