/*
 * Holds the two views a sound button binding exposes, a LottieAnimationView and a plain View, each
 * final and set once by the constructor from the subclass's mapped view array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SoundButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View disabledView;

    public SoundButtonBaseBinding(Object bindingComponent, View root, LottieAnimationView animationView, View disabledView) {
        super(root, 0, bindingComponent);

        this.animationView = animationView;
        this.disabledView = disabledView;
    }

}
