package app.rating;

import android.view.View;

import ee.l_2;

import app.setup.j_2;

public final class LaterRatingAction extends j_2 implements l_2 {
    public final RatingDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RatingDialog ratingDialog = this.dialog;
        // Runs the later callback before dismissing, whatever the current rating is.
        ratingDialog.onLaterClick.e();
        ratingDialog.dismiss();
        return td.l_2.a;
    }

    public LaterRatingAction(RatingDialog ratingDialog) {
        super(1);
        this.dialog = ratingDialog;
    }
}
