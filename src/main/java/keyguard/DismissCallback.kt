package keyguard

import android.app.KeyguardManager
import android.util.Log

/**
 * Result of AlarmActivity's request to dismiss the keyguard; each outcome is logged.
 */
class DismissCallback : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        Log.d("DismissCallback", "Keyguard dismissed")
    }

    override fun onDismissCancelled() {
        Log.d("DismissCallback", "Keyguard dismiss cancelled")
    }

    override fun onDismissError() {
        Log.w("DismissCallback", "Keyguard dismiss failed")
    }
}
