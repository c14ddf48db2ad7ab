package rating

import android.content.DialogInterface
import clapping.ui.RateDismissHandler

/**
 * Hands the rating dialog's dismissal, whichever button or back press caused it, to the handler.
 */
class RateDismissListener(private val handler: RateDismissHandler) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        handler()
    }
}
