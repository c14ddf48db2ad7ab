package clapping.ui

import extensions.putValue

/**
 * Runs when the rating dialog closes: stores key_show_rate so that ClappingFragment does not
 * offer the dialog again.
 */
class RateDismissHandler(private val fragment: ClappingFragment) : () -> Unit {
    override fun invoke() {
        putValue("key_show_rate", true, fragment.prefs)
    }
}
