/*
 * Holds the one typed view reference that a splash animation layout exposes: the RelativeLayout in
 * animationContainer, which a subclass constructor hands in once and which stays fixed after that.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationSplashBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout animationContainer;

    public AnimationSplashBinding(Object _bindingComponent, View _root,
                                  RelativeLayout animationContainer) {
        super(_root, 0, _bindingComponent);
        this.animationContainer = animationContainer;
    }
}
