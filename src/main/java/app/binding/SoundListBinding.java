/*
 * Binds a sound list layout that includes a shimmer ad layout: the public constructor maps ten
 * slots, with the included layout's binding placed in slot 2, and the private constructor hands
 * eight entries to SoundListBaseBinding. The included ShimmerBinding is tied in at each step, so
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner act on it as well as on
 * this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.whistle.find.phone.R;

public final class SoundListBinding extends SoundListBaseBinding {

    /**
     * Tells mapBindings which slot hosts an included layout and which slot receives that layout's
     * binding; it is read together with viewIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public SoundListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the NestedScrollView, 1 the ad FrameLayout, 2 the included
        // ShimmerBinding, and 3 to 9 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    // The views are mapped once and shared with the base binding
    private SoundListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 2 holds a binding object rather than a view, hence the cast to ShimmerBinding; slot
        // 4 is tap_showcase, passed as the divider.
        super(bindingComponent, root, ((LottieAnimationView) objArr[5]),
                ((FrameLayout) objArr[1]),
                ((ImageView) objArr[6]),
                ((RecyclerView) objArr[8]),
                ((RecyclerView) objArr[9]),
                (ShimmerBinding) (objArr[2]),
                ((View) objArr[4]),
                ((TextView) objArr[7]));

        dirtyFlags = -1L;

        RelativeLayout buttonController = ((RelativeLayout) objArr[3]);
        frAds.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);

        // The included binding keeps a reference back to this binding in mContainingBinding.
        if (shimmerAds != null) {
            shimmerAds.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindings also runs the included binding's, so both are handled in one call.
        executeBindingsOn(shimmerAds);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work even when only the included binding has dirty flags.
        if (shimmerAds.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1; the included binding's invalidateAll runs before requestRebind.
            dirtyFlags = 2L;
        }
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included binding to the same lifecycle as this one.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the ad FrameLayout, includes shimmer_ads_small, whose binding goes into slot 2.
        includedLayouts.setIncludes(1, new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});
        viewIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the NestedScrollView, the ad
        // container and the included binding.
        viewIds.put(R.id.buttonController,3);
        viewIds.put(R.id.tap_showcase,4);
        viewIds.put(R.id.animationSound,5);
        viewIds.put(R.id.image_disabled,6);
        viewIds.put(R.id.text_status,7);
        viewIds.put(R.id.recycle_sound,8);
        viewIds.put(R.id.recycle_sound_2,9);
    }

}
