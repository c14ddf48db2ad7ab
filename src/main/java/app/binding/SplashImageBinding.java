/*
 * Base binding that keeps one AppCompatImageView, imgSplash, set once by the subclass constructor
 * from its mapped views, and it passes 0 as the middle ViewDataBinding argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgSplash;

    public SplashImageBinding(Object bindingComponent, View root, AppCompatImageView imgSplash) {
        super(root, 0, bindingComponent);
        this.imgSplash = imgSplash;
    }
}
