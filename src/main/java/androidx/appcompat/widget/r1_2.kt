package androidx.appcompat.widget

import com.ralrito.template.service.ServiceRecordAudio

/**
 * The service's stop-sound runnable (an app lambda that landed under this name; kind 5 is the one
 * the service creates): when the alarm's duration is over it stops the sound, the vibration and
 * the flash pattern, and lets the next detection show the alarm screen again.
 */
class r1_2(private val service: ServiceRecordAudio, kind: Int) : Runnable {
    override fun run() {
        service.stopPlayback()
        service.alarmStarted = false
    }
}
