package rating

import androidx.fragment.app.FragmentActivity
import app.ui.helpers.ClickTrackingHelper
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The rating dialog's "later" action: records the choice as a click of the main screen; nothing
 * is rated and key_show_rate is left to the dismiss handler.
 */
class RateOptionListener(
    private val activity: FragmentActivity,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        ClickTrackingHelper.instance.logClick(mainActivity.javaClass.simpleName, "rate_later")
    }
}
