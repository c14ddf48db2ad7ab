/*
 * Base binding that keeps a FrameLayout container and the ShimmerBinding of a layout included in
 * it, both set once by the constructor. Like PermissionFrameBinding, it passes 1 as the middle
 * ViewDataBinding argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ShimmerBinding shimmerAdsBinding;

    public ShimmerAdsFrameBinding(Object bindingComponent, View root, FrameLayout frameContainer,
        ShimmerBinding shimmerAdsBinding) {
        super(root, 1, bindingComponent);
        this.frameContainer = frameContainer;
        this.shimmerAdsBinding = shimmerAdsBinding;
    }
}
