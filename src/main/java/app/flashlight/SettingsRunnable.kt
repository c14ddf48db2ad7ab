package app.flashlight

/**
 * The disco-mode preview that PlayPauseClickListener posts: each run flips the torch and posts
 * itself again on flashHandler, until stopAll removes it and turns the torch off.
 */
class SettingsRunnable(private val fragment: SettingFragment) : Runnable {
    override fun run() {
        if (fragment.torchOn) fragment.turnFlashOff() else fragment.turnFlashOn()
        fragment.flashHandler.postDelayed(this, BLINK_MS)
    }

    companion object {
        const val BLINK_MS = 200L
    }
}
