package logging

import android.util.Log

/**
 * The app's log helper (also imported as AppLogger): writes to logcat under one tag.
 */
object Logger {
    private const val TAG = "AppLogger"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
