/*
 * Builds an ItemLanguageBinding from an inflated language item. mapBindings fills five slots from
 * the root and four ids, and the private constructor casts three of them into the superclass
 * fields. The root is then tagged with this binding before a first rebind is scheduled. No
 * expressions are bound, so the flag methods only track that rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBindingImpl extends ItemLanguageBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.container, 1);
        viewIdIndexMap.put(R.id.img_language, 2);
        viewIdIndexMap.put(R.id.tv_title_language, 3);
        // The id checkbox_language goes to slot 4, which becomes the checkbox field.
        viewIdIndexMap.put(R.id.checkbox_language, 4);
    }
    public long dirtyFlags = -1L;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four listed ids, indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order checkbox, image, title, which is slots 4, 2, 3
        // rather than id order.
        super(bindingComponent, root, (CheckBox) bindings[4], (CircleImageView) bindings[2], (TextView) bindings[3]);
        // The container in slot 1 is kept only in this local; the guard covers a layout without
        // that id, which leaves the slot null.
        ConstraintLayout container =   bindings[1]==null? null:   (ConstraintLayout)   bindings[1];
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
