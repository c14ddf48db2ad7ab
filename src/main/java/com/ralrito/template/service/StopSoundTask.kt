package com.ralrito.template.service

/**
 * The service's stop-sound runnable: when the alarm's duration is over it stops the sound, the
 * vibration and the flash pattern, and lets the next detection show the alarm screen again.
 */
class StopSoundTask(private val service: ServiceRecordAudio) : Runnable {
    override fun run() {
        service.stopPlayback()
        service.alarmStarted = false
    }
}
