/*
 * Runs ad-player work on the main thread or on one of two looper threads that start on first use
 * of this object.
 */
package com.ironsource.environment.threads

import android.os.Handler
import android.os.Looper

object AdPlayerThreads {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val backgroundThread = LooperThread("isadplayer-background").apply {
        start()
        // initHandler must follow start(): HandlerThread.getLooper waits for a started thread's
        // looper but returns null before start.
        initHandler()
    }

    private val publisherCallbacksThread = LooperThread("isadplayer-publisher-callbacks").apply {
        start()
        initHandler()
    }

    val backgroundLooper: Looper
        @Suppress("unused")
        get() = backgroundThread.looper

    fun postToMainThread(action: Runnable) {
        mainHandler.postDelayed(action, 0)
    }

    fun postToBackground(action: Runnable) {
        backgroundThread.postTask(action, 0)
    }

    fun postToPublisherCallbacks(action: Runnable) {
        publisherCallbacksThread.postTask(action, 0)
    }
}
