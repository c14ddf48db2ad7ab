/*
 * Binds a layout whose root LinearLayout holds a FrameLayout with shimmer_ads_small included
 * inside it, and exposes the frame and the included ShimmerBinding. No view is looked up by id, so
 * mapBindings works from the include table alone. Once the child binding is linked back to this
 * one, each invalidate, rebind, pending check and lifecycle change is passed on to the child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.whistle.find.phone.R;

public final class ShimmerAdsSmallBindingImpl extends ShimmerAdsFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots: the root LinearLayout in 0, the FrameLayout holding the include in 1, and
        // the included binding in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});
    }

    public long mDirtyFlags = -1L;

    public ShimmerAdsSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ShimmerAdsSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]
            , (ShimmerBinding) bindings[2]
        );
        // Clears the tags that mapBindings used to find the frame and the root, since neither is
        // in an id table.
        this.frameContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding binding = this.shimmerAdsBinding;
        if (binding != null) {
            // Routes the child's rebind requests through this binding instead of letting it
            // schedule its own.
            binding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        shimmerAdsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that is left dirty on its own still makes this binding report pending work.
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means dirty; the child is invalidated next so that both are
            // rebound together.
            mDirtyFlags = 0x2L;
        }
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAdsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
