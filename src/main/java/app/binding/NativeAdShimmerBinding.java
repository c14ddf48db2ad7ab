/*
 * Base binding that keeps the ShimmerFrameLayout a subclass takes from its mapped views as
 * shimmerView, so callers can reach it without a lookup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class NativeAdShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    public NativeAdShimmerBinding(Object bindingComponent, View root,
        ShimmerFrameLayout shimmerFrame) {
        super(root, 0, bindingComponent);
        this.shimmerView = shimmerFrame;
    }
}
