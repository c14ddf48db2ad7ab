/*
 * Builds the concrete binding for the splash animation layout. The public constructor has
 * mapBindings walk the inflated view tree into a three-slot array. The private constructor then
 * casts those slots into fields and registers itself on the root. No expressions are bound, so the
 * dirty-flag methods only track whether a scheduled rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.whistle.find.phone.R;

public final class AnimationSplashBindingImpl extends AnimationSplashBinding  {
    @Nullable
    public static final SparseIntArray animationIdIndexMap;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and needs no
        // entry.
        animationIdIndexMap = new SparseIntArray();
        animationIdIndexMap.put(R.id.animationView, 1);
        animationIdIndexMap.put(R.id.lottieAnimationView, 2);
    }
    /**
     * -1L sets every bit dirty until invalidateAll in the constructor narrows it to 1L.
     */
    public long dirtyFlags = -1L;

    public AnimationSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, animationIdIndexMap));
    }

    private AnimationSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[1]);
        // Slot 2 is held only in this local; if the layout has no view with that id, mapBindings
        // leaves the slot null, hence the guard.
        LottieAnimationView lottieAnimationView =   bindings[2]==null? null:   (LottieAnimationView)   bindings[2];
        ConstraintLayout mboundView0 =   (ConstraintLayout)   bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0; the binding itself is
        // stored under R.id.dataBinding on the next line.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings runs.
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
            // Only clears the flag: this layout binds no expressions, so a rebind has nothing else
            // to do.
            dirtyFlags = 0L;
        }
    }
}
