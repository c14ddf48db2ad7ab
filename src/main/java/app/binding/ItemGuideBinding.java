/*
 * Holds the three views of a guide item: an image and two text views for title and sub text. A
 * subclass passes them to the constructor in the order image, sub text, title, and each is stored
 * in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGuide;

    @NonNull
    public final TextView tvSubText;

    @NonNull
    public final TextView tvTitle;

    public ItemGuideBinding(Object _bindingComponent, View _root,
                            ImageView imgGuide, TextView tvSubText, TextView tvTitle) {
        super(_root, 0, _bindingComponent);
        this.imgGuide = imgGuide;
        this.tvSubText = tvSubText;
        this.tvTitle = tvTitle;
    }
}
