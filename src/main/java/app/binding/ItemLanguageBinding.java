/*
 * Holds the three views of a language list item: a CheckBox, a round image from the
 * CircleImageView library and a title TextView. A subclass passes them to the constructor in that
 * order, and each stays fixed in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CircleImageView imgLanguage;

    @NonNull
    public final TextView tvTitleLanguage;

    public ItemLanguageBinding(Object _bindingComponent, View _root,
                               CheckBox checkbox, CircleImageView imgLanguage,
                               TextView tvTitleLanguage) {
        super(_root, 0, _bindingComponent);
        this.checkbox = checkbox;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }
}
