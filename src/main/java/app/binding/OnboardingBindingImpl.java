/*
 * Builds an OnboardingBinding whose layout includes a shimmer ad layout that has its own binding.
 * The static IncludedLayouts tells mapBindings to create that child binding in slot 2, and the
 * constructor links the child back to this binding. Each later step is paired: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner act on this binding and then on
 * layoutNative, so the child is refreshed within this binding's rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.whistle.find.phone.R;

public final class OnboardingBindingImpl extends OnboardingBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Sized 9 to match the bindings array length passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts( 9);
        // The first setIncludes argument, 1, is the slot of the view that contains the include,
        // the FrameLayout that becomes frAds.
        String[] includedLayoutNames = { "shimmer_ads_small"};
        // The shimmer_ads_small layout is included at binding index 2.
        includedLayouts.setIncludes(1, includedLayoutNames,
                new int[]{ 2 }, new int[]{ R.layout.shimmer_ads_small });

        // Slots 1 and 2 are not listed here: slot 1 comes from a binding tag in the layout and
        // slot 2 from the include.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.view_pager2, 3);
        viewIdIndexMap.put(R.id.ll_circle, 4);
        viewIdIndexMap.put(R.id.view_1, 5);
        viewIdIndexMap.put(R.id.view_2, 6);
        viewIdIndexMap.put(R.id.view_3, 7);
        viewIdIndexMap.put(R.id.tv_get_start, 8);
    }
    public long dirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the other bindings here, this one passes includedLayouts, so slot 2 holds a
        // ShimmerBinding rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexMap));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id view_pager2 (slot 3) becomes the viewPager field.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerBinding) bindings[2], (TextView) bindings[8],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (ViewPager2) bindings[3]);
        LinearLayout llCircle =   bindings[4]==null? null:   (LinearLayout)   bindings[4];
        // Clears the binding tag that placed the ad FrameLayout in slot 1.
        this.frAds.setTag(null);
        ConstraintLayout mboundView0 =   (ConstraintLayout)   bindings[0];
        mboundView0.setTag(null);
        // Mark this binding as the container of the included shimmer binding.
        if (this.layoutNative != null) {
            // With mContainingBinding set, the child's rebind requests go to this binding, which
            // then runs the child through executeBindingsOn.
            this.layoutNative.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2L rather than 1L; hasPendingBindings only tests for nonzero, so either value
            // marks a pending rebind.
            dirtyFlags = 2L;
        }
        // Invalidates the child too, so its views are refreshed in the same rebind pass.
        layoutNative.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear, and checked outside the lock.
        if (layoutNative.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears its own flag first, then runs the child's pending bindings as part of this pass.
        executeBindingsOn(layoutNative);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        layoutNative.setLifecycleOwner(lifecycleOwner);
    }
}
