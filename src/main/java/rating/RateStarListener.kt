package rating

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsSdk
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.whistle.find.phone.R

/**
 * The rating dialog's feedback action for 1 to 3 stars: sends the trimmed feedback text and the
 * star count (e.g. "2.0") as the "rate_feedback" analytics event and thanks the user.
 */
class RateStarListener(
    private val mainActivity: MainActivity,
    private val activity: FragmentActivity
) : (String, String) -> Unit {
    override fun invoke(feedback: String, rating: String) {
        val params = Bundle()
        params.putString("feedback", feedback)
        params.putString("rating", rating)
        AnalyticsSdk.getInstance().logEvent(params, "rate_feedback")
        Toast.makeText(activity, mainActivity.getString(R.string.Thank_for_your_feedback), Toast.LENGTH_SHORT).show()
    }
}
