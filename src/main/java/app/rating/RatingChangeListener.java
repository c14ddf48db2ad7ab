/*
 * Updates the rating dialog's look whenever the star rating changes, splitting ratings into a
 * feedback group and a store-rating group. It reads the rating back from the bar, turns it into
 * text and matches that text exactly. Each branch sets the feedback box visibility, the button
 * label, the icon and the two texts together. The label it shows matches SubmitRatingAction, which
 * sends feedback for ratings of 3 or less and calls onRateClick above that.
 */
package app.rating;

import android.widget.EditText;
import android.widget.RatingBar;

import com.tools.whistle.find.phone.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * Dialog whose binding every branch edits, set once in the constructor.
     */
    public final RatingDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog ratingDialog = this.dialog;
        Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
        // The rating is read from the bar rather than taken from the rating argument, and it is
        // formatted with String.valueOf. So 3 stars gives "3.0", and only the whole values 1 to 5
        // reach a named case.
        String ratingText = String.valueOf(ratingDialog.getBinding().ratingBar.getRating());
        // Low ratings ask for written feedback, high ratings lead to the store rating.
        switch (ratingText) {
            // Ratings 1 to 3 show the feedback box, change the button to Send and use the Oh_no
            // title, and only the icon differs among them.
            case "1.0": {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                // Throws NullPointerException if the binding has no feedback view, before any part
                // of the UI is changed.
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.show(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.Send));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_1);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.Oh_no));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "2.0": {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.show(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.Send));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_2);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.Oh_no));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "3.0": {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.show(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.Send));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_3);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.Oh_no));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            // Ratings 4 and 5 hide the feedback box and switch the button back to rate, because
            // SubmitRatingAction sends these to onRateClick without the typed text.
            case "4.0": {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.hide(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.rate));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_4);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.We_like_you_too));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
            case "5.0": {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.hide(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.rate));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_5);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.We_like_you_too));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
            // Any other text lands here, such as "0.0" or a fractional value like "2.5". This
            // branch hides the feedback box, sets the button to rate, and shows the rating_0 icon
            // with the We_are_working title.
            default: {
                EditText editText = ratingDialog.getBinding().feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editFeedback");
                app.ui.helpers.UiUtils.hide(editText);
                ratingDialog.getBinding().rateButton.setText(ratingDialog.getContext().getResources().getString(R.string.rate));
                ratingDialog.getBinding().iconView.setImageResource(R.drawable.rating_0);
                ratingDialog.getBinding().titleText.setText(ratingDialog.getContext().getResources().getString(R.string.We_are_working));
                ratingDialog.getBinding().contentText.setText(ratingDialog.getContext().getResources().getString(R.string.We_greatly_appreciate));
                break;
            }
        }
    }

    /**
     * Holds only the dialog, and RatingDialog.setupUi creates this listener and attaches it to the
     * dialog's rating bar.
     */
    public RatingChangeListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}
