/*
 * Holds the views of a rating dialog for binding subclasses: two AppCompatButtons, an EditText, an
 * ImageView, a RatingBar and two TextViews. Each field is final and set once by the constructor,
 * so a subclass must resolve every view before calling it; RateDialogBinding does this from its
 * mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton laterButton;
    @NonNull
    public final AppCompatButton rateButton;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters map to fields in the order listed, so the two buttons and the two text views must
     * be passed in matching positions, as a swap of same-typed arguments still compiles.
     */
    public RateDialogBaseBinding(Object bindingComponent, View root, AppCompatButton laterButton
            , AppCompatButton rateButton, EditText feedbackEdit, ImageView iconView, RatingBar ratingBar
            , TextView contentText, TextView titleText) {
        super(root, 0, bindingComponent);

        this.laterButton = laterButton;
        this.rateButton = rateButton;
        this.feedbackEdit = feedbackEdit;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
        this.contentText = contentText;
        this.titleText = titleText;
    }

}
