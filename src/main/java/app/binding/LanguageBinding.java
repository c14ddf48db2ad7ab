/*
 * Holds the three views of a language picker screen, each in a final field set once by a subclass:
 * a FrameLayout, a done ImageView and the RecyclerView of languages.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final RecyclerView rclLanguage;

    public LanguageBinding(Object _bindingComponent, View _root,
                           FrameLayout toolbarLanguage, ImageView ivDone,
                           RecyclerView rclLanguage) {
        super(_root, 0, _bindingComponent);
        // The frAds field takes the parameter named toolbarLanguage; callers fill it by position,
        // not by name.
        this.frAds = toolbarLanguage;
        this.ivDone = ivDone;
        this.rclLanguage = rclLanguage;
    }
}
