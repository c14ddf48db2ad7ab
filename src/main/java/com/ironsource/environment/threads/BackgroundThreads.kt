/*
 * Posts work, with an optional delay in milliseconds, to the main thread or to one shared
 * background looper thread; it can also cancel pending main-thread posts and build thread pools.
 */
package com.ironsource.environment.threads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object BackgroundThreads {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val backgroundThread = LooperThread("background").apply {
        start()
        initHandler()
    }

    fun createThreadPool(): ThreadPoolExecutor {
        val cores = Runtime.getRuntime().availableProcessors()
        // This is a fixed-size pool: core and max both equal the CPU count and the queue is
        // unbounded, so with 8 cores a ninth task waits, and each call builds a new pool.
        return ThreadPoolExecutor(cores, cores, Long.MAX_VALUE, TimeUnit.NANOSECONDS, LinkedBlockingQueue())
    }


    fun cancelOnMainThread(action: Runnable) {
        mainHandler.removeCallbacks(action)
    }

    fun postOnMainThreadDelayed(action: Runnable, delay: Long) {
        mainHandler.postDelayed(action, delay)
    }

    fun postOnBackgroundDelayed(action: Runnable, delay: Long) {
        backgroundThread.postTask(action, delay)
    }

    fun postOnMainThread(action: Runnable) {
        postOnMainThreadDelayed(action, 0)
    }

    fun postOnBackground(action: Runnable) {
        postOnBackgroundDelayed(action, 0)
    }
}
