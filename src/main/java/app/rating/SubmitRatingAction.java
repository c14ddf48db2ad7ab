/*
 * Handles the rate button. With no stars it shows a short please_feedback toast and keeps the
 * dialog open; otherwise it picks a callback by the rating and dismisses the dialog.
 */
package app.rating;

import android.widget.Toast;

import com.tools.whistle.find.phone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

public final class SubmitRatingAction extends Lambda<Object> implements Function1<Object, Object> {
    public final RatingDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        RatingDialog ratingDialog = this.dialog;
        if (ratingDialog.getBinding().ratingBar.getRating() == 0.0f) {
            Toast.makeText(ratingDialog.activity, ratingDialog.activity.getResources().getString(R.string.please_feedback), 0).show();
        } else {
            // The cut-off matches RatingChangeListener: a rating of 3.0 sends the trimmed feedback
            // text with "3.0", while 4.0 or 5.0 calls onRateClick.
            if (ratingDialog.getBinding().ratingBar.getRating() <= 3.0d) {
                ratingDialog.onFeedbackSubmit.invoke(StringsKt.trim((CharSequence) ratingDialog.getBinding().feedbackEdit.getText().toString()).toString(), String.valueOf(ratingDialog.getBinding().ratingBar.getRating()));
            } else {
                ratingDialog.onRateClick.invoke();
            }
            ratingDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public SubmitRatingAction(RatingDialog ratingDialog) {
        super(1);
        this.dialog = ratingDialog;
    }
}
