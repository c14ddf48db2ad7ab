/*
 * Holds the two views of an icon item, an ImageView and its LinearLayout container, as final
 * fields that a subclass supplies once through the constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout llContainer;

    public ItemIconBinding(Object _bindingComponent, View _root,
                           ImageView imgIcon, LinearLayout llContainer) {
        super(_root, 0, _bindingComponent);
        this.imgIcon = imgIcon;
        this.llContainer = llContainer;
    }
}
