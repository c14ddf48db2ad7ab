/*
 * Binds a sound button layout: the public constructor maps five view slots, and the private
 * constructor passes the animation and the tap_showcase view to SoundButtonBaseBinding. The dirty
 * flags track no data fields; invalidateAll sets bit 1 and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports any set bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.whistle.find.phone.R;

public final class SoundButtonBinding extends SoundButtonBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public SoundButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout whose tag is cleared below, and 1 to 4 come from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The views are mapped once and shared with the base binding
    private SoundButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 3 is animationSound, and slot 2 is tap_showcase, which becomes disabledView.
        super(bindingComponent, root, ((LottieAnimationView) objArr[3]),
                ((View) objArr[2]));

        // Starts with every bit set; invalidateAll at the end narrows it to bit 1.
        dirtyFlags = -1L;

        RelativeLayout buttonController = ((RelativeLayout) objArr[1]);
        ImageView imageDisabled = ((ImageView) objArr[4]);
        ((LinearLayout) objArr[0]).setTag(null);

        // Tagging the root with this binding lets a later binding lookup on the root view return
        // this instance instead of mapping the views again.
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
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buttonController,1);
        viewIds.put(R.id.tap_showcase,2);
        viewIds.put(R.id.animationSound,3);
        viewIds.put(R.id.image_disabled,4);
    }

}
