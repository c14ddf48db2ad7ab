package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

/**
 * Binding for the permission dialog; the deny and allow text views go to the base class and the
 * image and title stay locals.
 */
public final class PermissionDialogBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public PermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root layout takes slot 0 and viewIds fills slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The views are mapped once and shared with the base binding
    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, ((TextView) objArr[4]), ((TextView) objArr[3]));

        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to bit 1.
        dirtyFlags = -1L;

        ImageView imv = ((ImageView) objArr[1]);
        TextView tvTitle = ((TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Values are slots in the view array, so each must stay below the size passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imv,1);
        viewIds.put(R.id.tv_title,2);
        viewIds.put(R.id.tv_deny,3);
        viewIds.put(R.id.tv_allow,4);
    }

}
