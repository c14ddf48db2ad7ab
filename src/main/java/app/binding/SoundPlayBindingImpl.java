/*
 * Binds a layout whose root LinearLayout holds one ImageView, image_sound_play, and passes both
 * views to ItemIconBinding. mapBindings fills a 2-slot array. The constructor clears the root's
 * lookup tag, registers the binding on the root and schedules a first rebind, and that rebind only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class SoundPlayBindingImpl extends ItemIconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_sound_play, 1);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1.
     */
    public long mDirtyFlags = -1L;

    public SoundPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SoundPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageView, and slot 0, the root, is passed as the LinearLayout that
        // becomes llContainer.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.llContainer.setTag(null);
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
