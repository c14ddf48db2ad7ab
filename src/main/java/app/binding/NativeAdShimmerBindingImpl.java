/*
 * Wraps a layout whose root is a ShimmerFrameLayout and exposes it as animationView through
 * ShimmerBinding. mapBindings fills a 7-slot view array. The private constructor hands slot 0 to
 * the base, registers the binding on the root and schedules a first rebind. Its single dirty flag
 * is the only state, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.whistle.find.phone.R;

public final class NativeAdShimmerBindingImpl extends ShimmerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until a rebind; the constructor
     * then narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public NativeAdShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NativeAdShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
        );
        this.animationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
