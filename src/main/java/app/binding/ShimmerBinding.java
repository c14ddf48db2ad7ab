/*
 * Base binding that keeps one ShimmerFrameLayout as animationView, set once by subclasses from
 * their mapped views, and it passes 0 as the middle ViewDataBinding argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout animationView;

    public ShimmerBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(root, 0, bindingComponent);
        this.animationView = shimmerFrame;
    }
}
