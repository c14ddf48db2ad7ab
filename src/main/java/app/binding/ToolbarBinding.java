/*
 * Base binding that keeps one AppCompatImageView, imgBack, set once by the subclass constructor,
 * and it passes 0 as the middle ViewDataBinding argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgBack;

    public ToolbarBinding(Object bindingComponent, View root, AppCompatImageView imgBack) {
        super(root, 0, bindingComponent);
        this.imgBack = imgBack;
    }
}
