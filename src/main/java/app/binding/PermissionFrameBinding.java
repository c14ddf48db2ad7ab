/*
 * Base binding for a permission layout that keeps two FrameLayouts and the included shimmer
 * binding as public fields, and frAds is taken from the frameLeft argument. It passes 1 as the
 * middle ViewDataBinding argument, where the single-view bases here pass 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final FrameLayout frameRight;

    @NonNull
    public final NativeAdShimmerBinding includedShimmer;

    public PermissionFrameBinding(Object bindingComponent, View root, FrameLayout frameLeft,
        FrameLayout frameRight, NativeAdShimmerBinding includedShimmer) {
        super(root, 1, bindingComponent);
        this.frAds = frameLeft;
        this.frameRight = frameRight;
        this.includedShimmer = includedShimmer;
    }
}
