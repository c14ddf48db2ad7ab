/*
 * Forwards each screen broadcast to ServiceRecordAudio by starting it with a "key_screen_state"
 * boolean extra. The extra is true after ACTION_SCREEN_OFF and false after ACTION_SCREEN_ON. Any
 * other action starts the service with the value this instance last held, or false if it has held
 * none.
 */
package com.ralrito.template.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrito.template.service.ServiceRecordAudio

class ScreenReceiver : BroadcastReceiver() {

    var screenOn = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_OFF) {
            screenOn = true
        } else if (intent.action == Intent.ACTION_SCREEN_ON) {
            screenOn = false
        }
        val serviceIntent = Intent(context, ServiceRecordAudio::class.java)
        serviceIntent.putExtra(
            "key_screen_state",
            screenOn
        )
        context.startService(serviceIntent)
    }
}
