/*
 * Holds the views of a sound list screen: an animation, an ad container with a nested
 * ShimmerBinding, an image view, two RecyclerViews, a divider view and a status text. Each field
 * is final and set once by the constructor from the subclass's mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SoundListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView imageDisabled;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final ShimmerBinding shimmerAds;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textStatus;

    /**
     * Three parameters are stored under other field names: container goes to frAds, imageView to
     * imageDisabled and statusText to textStatus.
     */
    public SoundListBaseBinding(Object bindingComponent, View root, LottieAnimationView animationView, FrameLayout container
            , ImageView imageView, RecyclerView list, RecyclerView secondaryList, ShimmerBinding shimmerAds
            , View divider, TextView statusText) {
        super(root, 1, bindingComponent);

        this.animationView = animationView;
        this.frAds = container;
        this.imageDisabled = imageView;
        this.list = list;
        this.secondaryList = secondaryList;
        this.shimmerAds = shimmerAds;
        this.divider = divider;
        this.textStatus = statusText;
    }

}
