/*
 * Builds a MainBinding from the inflated main screen. mapBindings fills ten slots, and the private
 * constructor passes seven views up in superclass order. It keeps the toolbar layout and banner
 * wrapper as locals, clears layout tags and registers itself on the root before scheduling a
 * rebind. With no bound expressions, the flag methods only track that pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class MainBindingImpl extends MainBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot 1 is absent from this map. The FrameLayout that becomes frBanner must come from a
        // binding tag in the layout, since the constructor calls setTag on it.
        viewIdIndexMap.put(R.id.include, 2);
        viewIdIndexMap.put(R.id.layout_toolbar, 3);
        viewIdIndexMap.put(R.id.image_back, 4);
        viewIdIndexMap.put(R.id.text_toolbar, 5);
        viewIdIndexMap.put(R.id.btnHowToUse, 6);
        viewIdIndexMap.put(R.id.image_setting, 7);
        viewIdIndexMap.put(R.id.frame_container, 8);
        viewIdIndexMap.put(R.id.ll_banner, 9);
    }
    public long dirtyFlags = -1L;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root, slot 1 and the eight listed ids at indices 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id include (slot 2) is kept as View, so a view of any type is accepted.
        super(bindingComponent, root, (ImageView) bindings[6], (FrameLayout) bindings[1], (FrameLayout) bindings[8],
                (ImageView) bindings[4], (ImageView) bindings[7], (View) bindings[2], (TextView) bindings[5]);
        // The ConstraintLayout toolbar (slot 3) and the LinearLayoutCompat banner wrapper (slot 9)
        // stay local; the guards cover a layout that lacks their ids.
        ConstraintLayout layoutToolbar =   bindings[3]==null? null:   (ConstraintLayout)   bindings[3];
        LinearLayoutCompat llBanner =   bindings[9]==null? null:   (LinearLayoutCompat)   bindings[9];
        // Clears the binding tag of the slot 1 view after the superclass has stored it.
        this.frBanner.setTag(null);
        ConstraintLayout mboundView0 =   (ConstraintLayout)   bindings[0];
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
