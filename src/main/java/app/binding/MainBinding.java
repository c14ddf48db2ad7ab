/*
 * Holds the views of the main screen: the toolbar's back, setting and how-to-use images and its
 * title text, a FrameLayout banner, the FrameLayout content container, and a plain View named
 * include. A subclass supplies all seven through the constructor, which stores each in a final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnHowToUse;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSetting;

    /**
     * Typed as View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View include;

    @NonNull
    public final TextView textToolbar;

    public MainBinding(Object _bindingComponent, View _root,
                       ImageView btnHowToUse, FrameLayout includeLayout,
                       FrameLayout frameContainer, ImageView imageBack, ImageView imageSetting,
                       View include, TextView textToolbar) {
        super(_root, 0, _bindingComponent);
        this.btnHowToUse = btnHowToUse;
        // frBanner is set from the parameter named includeLayout, the second argument.
        this.frBanner = includeLayout;
        this.frameContainer = frameContainer;
        this.imageBack = imageBack;
        this.imageSetting = imageSetting;
        this.include = include;
        this.textToolbar = textToolbar;
    }
}
