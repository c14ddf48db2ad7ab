/*
 * Builds an ItemSoundBinding from an inflated sound item whose root is a CardView. mapBindings
 * fills five slots, and the private constructor passes slots 2, 4, 3 and 1 to the superclass. The
 * root is then tagged with the binding, and the flag methods only record whether the rebind
 * scheduled at construction has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class ItemSoundBindingImpl extends ItemSoundBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tr_backGround, 1);
        viewIdIndexMap.put(R.id.image_sound, 2);
        viewIdIndexMap.put(R.id.text_sound, 3);
        // The highest index is 4, which is why mapBindings gets a count of 5.
        viewIdIndexMap.put(R.id.imv_play, 4);
    }
    public long dirtyFlags = -1L;

    public ItemSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private ItemSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: image_sound (2), imv_play (4), text_sound (3) and tr_backGround (1) map
        // onto imageSound, imvPlay, textSound and trBackground in that sequence.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3],
                (RelativeLayout) bindings[1]);
        // Casting slot 0 to CardView throws ClassCastException if the layout's root is of another
        // type.
        CardView mboundView0 =   (CardView)   bindings[0];
        // Clears the tag that mapBindings read to put the root in slot 0.
        mboundView0.setTag(null);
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
