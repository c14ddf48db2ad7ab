package actions

import app.flashlight.SettingFragment

/**
 * Ends the default-light preview: ShortDurationClickListener posts it 5 s after turning the torch
 * on, and it turns the torch off again.
 */
class DelayedAction(private val fragment: SettingFragment) : Runnable {
    override fun run() {
        fragment.turnFlashOff()
    }
}
