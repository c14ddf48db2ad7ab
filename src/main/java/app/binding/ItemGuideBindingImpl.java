/*
 * Builds an ItemGuideBinding from an inflated guide item. mapBindings sorts the root and three
 * id-tagged views into a four-slot array. The private constructor passes three of them up and tags
 * the root with this binding, and the flag methods only record whether the scheduled rebind has
 * run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class ItemGuideBindingImpl extends ItemGuideBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.img_guide, 1);
        viewIdIndexMap.put(R.id.tv_title, 2);
        // The highest index here is 3, so mapBindings is given a count of 4 to leave room for the
        // root at 0.
        viewIdIndexMap.put(R.id.tv_sub_text, 3);
    }
    public long dirtyFlags = -1L;

    public ItemGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ItemGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order image, sub text, title, so slot 3 (tv_sub_text) is
        // passed before slot 2 (tv_title).
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        RelativeLayout mboundView0 =   (RelativeLayout)   bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets dirtyFlags to 1L and schedules a rebind, so hasPendingBindings stays
        // true until executeBindings clears it.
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
            // Clearing the flag is the whole rebind, since this layout binds no expressions.
            dirtyFlags = 0L;
        }
    }
}
