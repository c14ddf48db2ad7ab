package flash

import com.ralrito.template.service.ServiceRecordAudio

/**
 * Plays a flash pattern on the service's torch: entries alternate on and off durations in
 * milliseconds, starting with on, and the pattern loops. Each run sets the torch for the current
 * step and posts itself on the service's handler for that step's duration, so removing it from
 * the handler (stopRecognitionTask) ends the pattern.
 */
class FlashPatternRunnable(
    private val service: ServiceRecordAudio,
    private val pattern: LongArray
) : Runnable {
    private var step = 0

    override fun run() {
        if (step % 2 == 0) service.turnOnFlash() else service.turnOffFlash()
        val duration = pattern[step]
        step = (step + 1) % pattern.size
        service.handler.postDelayed(this, duration)
    }
}
