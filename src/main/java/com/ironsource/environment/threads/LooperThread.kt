/*
 * A HandlerThread whose Handler is created by initHandler after start; until then postTask
 * silently drops tasks because handler is null.
 */
package com.ironsource.environment.threads

import android.os.Handler
import android.os.HandlerThread

class LooperThread(looperName: String) : HandlerThread(looperName) {

    private var handler: Handler? = null

    fun initHandler() {
        handler = Handler(looper)
    }

    fun postTask(task: Runnable, delay: Long) {
        val handlerAlias = handler ?: return
        handlerAlias.postDelayed(task, delay)
    }
}
