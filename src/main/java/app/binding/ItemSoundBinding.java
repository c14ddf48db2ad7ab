/*
 * Holds the four views of a sound list item: two ImageViews for the sound picture and the play
 * icon, a TextView for its name and a RelativeLayout background. A subclass supplies them through
 * the constructor in that order, and each stays in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSound;

    @NonNull
    public final ImageView imvPlay;

    @NonNull
    public final TextView textSound;

    @NonNull
    public final RelativeLayout trBackground;

    public ItemSoundBinding(Object _bindingComponent, View _root,
                            ImageView imageSound, ImageView imvPlay, TextView textSound,
                            RelativeLayout trBackground) {
        super(_root, 0, _bindingComponent);
        this.imageSound = imageSound;
        this.imvPlay = imvPlay;
        this.textSound = textSound;
        this.trBackground = trBackground;
    }
}
