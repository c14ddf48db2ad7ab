package config

/**
 * The app's own constants for the alarm and the sound list. Flash patterns alternate torch-on and
 * torch-off durations in milliseconds, starting with on, and FlashPatternRunnable plays them in a
 * loop (a single entry keeps the torch on). Vibration patterns are Vibrator waveforms (wait,
 * vibrate, wait, ...) that the service repeats from index 0 until the alarm stops.
 */
object AdConfig {
    /** Flash mode "ONE" (default light): steady light, re-asserted every second. */
    val flashPatternDefault = longArrayOf(1000)

    /** Flash mode "TWO" (disco): fast blinking. */
    val flashPatternTwo = longArrayOf(100, 100)

    /** Flash mode "THREE": SOS in Morse code (three short, three long, three short, pause). */
    val flashPatternThree = longArrayOf(
        200, 200, 200, 200, 200, 600,
        600, 200, 600, 200, 600, 600,
        200, 200, 200, 200, 200, 1400
    )

    /** Vibration mode "ONE" (default): half a second on, half a second off. */
    val vibrationPatternDefault = longArrayOf(0, 500, 500)

    /** Vibration mode "TWO" (strong): three long pulses, then a pause. */
    val vibrationPatternTwo = longArrayOf(0, 400, 200, 400, 200, 400, 600)

    /** Vibration mode "THREE" (heartbeat): two beats, then a pause. */
    val vibrationPatternThree = longArrayOf(0, 100, 100, 150, 650)

    /** Vibration mode "FOUR" (tick-tock): a short tick every half second. */
    val vibrationPatternFour = longArrayOf(0, 50, 450)

    /** Taps on the sound list before an interstitial may be shown instead of the sound screen. */
    const val interClickThreshold = 3
}
