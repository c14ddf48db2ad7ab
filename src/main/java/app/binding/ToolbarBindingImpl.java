/*
 * Binds a toolbar layout whose root ConstraintLayout and seven id-bearing views fill 8 slots. It
 * hands img_Back, in slot 2, to ToolbarBinding as imgBack. The constructor clears the root's
 * lookup tag, registers the binding on the root and schedules a first rebind, and with nothing
 * bound to data a rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 7 in this order; the constructor reads
        // back slot 2 only.
        sViewsWithIds.put(R.id.rl_tool_bar, 1);
        sViewsWithIds.put(R.id.img_Back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.card_view_1, 4);
        sViewsWithIds.put(R.id.card_view_2, 5);
        sViewsWithIds.put(R.id.card_view_3, 6);
        sViewsWithIds.put(R.id.card_view_4, 7);
    }

    /**
     * All bits are set until invalidateAll in the constructor stores 0x1, so a pending rebind is
     * reported from construction on.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
