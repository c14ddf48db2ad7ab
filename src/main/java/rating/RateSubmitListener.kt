package rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The rating dialog's rate action for 4 and 5 stars: opens this app's store page, in the store app
 * when one is installed, otherwise in the browser.
 */
class RateSubmitListener(
    private val activity: FragmentActivity,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val packageName = mainActivity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
