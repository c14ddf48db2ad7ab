/*
 * Handler for the rating dialog's later button: it runs the dialog's onLaterClick callback,
 * dismisses the dialog and returns Unit, as a Kotlin one-argument function must.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LaterRatingAction extends Lambda<Object> implements Function1<Object, Object> {
    public final RatingDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        RatingDialog ratingDialog = this.dialog;
        ratingDialog.onLaterClick.invoke();
        ratingDialog.dismiss();
        return Unit.INSTANCE;
    }

    public LaterRatingAction(RatingDialog ratingDialog) {
        super(1);
        this.dialog = ratingDialog;
    }
}
