/*
 * Base binding that keeps two TextViews, titleText and subtitleText, assigned once from the
 * constructor arguments. A subclass must pass them in that order, because a swap would still
 * compile but would label the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TextPairBinding(Object bindingComponent, View root, TextView titleText,
        TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
