package core

import android.os.Handler
import android.os.Looper
import com.ralrito.template.ui.component.splash.SplashActivity

/**
 * Gets the splash from its set-up to SplashActivity.loadAdsThenNavigate, once: it waits on the main
 * thread until the remote config fetch has completed (adFinished) or MAX_WAIT_MS has passed, so
 * the ad flags are read after the fetch whenever it comes in time.
 */
class SplashStarter(private val activity: SplashActivity) : Runnable {
    private val handler = Handler(Looper.getMainLooper())
    private var waitedMs = 0L

    fun start() {
        handler.post(this)
    }

    override fun run() {
        if (activity.isFinishing) return
        if (activity.adFinished || waitedMs >= MAX_WAIT_MS) {
            SplashActivity.loadAdsThenNavigate(activity)
        } else {
            waitedMs += STEP_MS
            handler.postDelayed(this, STEP_MS)
        }
    }

    companion object {
        private const val STEP_MS = 100L
        private const val MAX_WAIT_MS = 5000L
    }
}
