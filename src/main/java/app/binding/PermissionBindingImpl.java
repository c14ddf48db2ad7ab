/*
 * Binds a screen whose root ConstraintLayout holds a FrameLayout with an included shimmer layout.
 * It exposes that frame, the fr_allow frame and the included binding through
 * PermissionFrameBinding. mapBindings fills a 12-slot array from the include table and the id
 * table, and the private constructor links the child binding back to this one. After that,
 * invalidation, rebinding, pending checks and the lifecycle owner are all passed on to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.whistle.find.phone.R;

public final class PermissionBindingImpl extends PermissionFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the FrameLayout that holds the include, and the included layout's binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[]{"ads_shimmer_native_permission"},
            new int[]{2}, new int[]{R.layout.ads_shimmer_native_permission});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 3 to 11, after the root in 0, the frame in 1 and the include in 2.
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.ivPermission, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.fr_allow, 6);
        sViewsWithIds.put(R.id.tr_check, 7);
        sViewsWithIds.put(R.id.swPermission, 8);
        sViewsWithIds.put(R.id.animLoading, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.relay_ads, 11);
    }

    public long mDirtyFlags = -1L;

    public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes frAds, slot 6 (fr_allow) becomes frameRight and slot 2 becomes the
        // included NativeAdShimmerBinding.
        super(bindingComponent, root, (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (NativeAdShimmerBinding) bindings[2]
        );
        this.frAds.setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding binding = this.includedShimmer;
        if (binding != null) {
            // Makes rebind requests from the child go through this binding instead of being
            // scheduled on their own.
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this flag first and then runs the child's pending bindings, so one pass brings
        // both up to date.
        includedShimmer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that was invalidated on its own still counts as pending work for this binding.
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty, because hasPendingBindings only tests
            // for nonzero.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass also refreshes the
        // included views.
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
