/*
 * Builds a LanguageBinding from the inflated language screen. mapBindings fills seven slots, and
 * the private constructor casts slots 1, 4 and 5 into the superclass fields while keeping three
 * other views as locals. It then clears layout tags, tags the root and schedules a rebind. Nothing
 * is bound, so the flag methods only track that rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.whistle.find.phone.R;

public final class LanguageBindingImpl extends LanguageBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 1 is not listed. The FrameLayout that becomes frAds must reach it through a binding
        // tag in the layout, because the constructor calls setTag on it.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.linear_language, 2);
        viewIdIndexMap.put(R.id.toolbar_language, 3);
        viewIdIndexMap.put(R.id.iv_done, 4);
        viewIdIndexMap.put(R.id.rcl_language, 5);
        viewIdIndexMap.put(R.id.relay_ads, 6);
    }
    public long dirtyFlags = -1L;

    public LanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at 0, the tagged view at 1 and the ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[5]);
        // Locals are guarded because a layout without one of these ids leaves its slot null.
        LinearLayout linearLanguage =   bindings[2]==null? null:   (LinearLayout)   bindings[2];
        RelativeLayout relayAds =   bindings[6]==null? null:   (RelativeLayout)   bindings[6];
        RelativeLayout toolbarLanguageRoot =   bindings[3]==null? null:   (RelativeLayout)   bindings[3];
        // Clears the binding tag that placed this view in slot 1, as is done for the root below.
        this.frAds.setTag(null);
        RelativeLayout mboundView0 =   (RelativeLayout)   bindings[0];
        mboundView0.setTag(null);
        // Storing this instance under R.id.dataBinding lets a lookup from the root view return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
