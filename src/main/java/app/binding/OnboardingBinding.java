/*
 * Holds the views of an onboarding screen: a FrameLayout for ads, a nested ShimmerBinding for an
 * included layout, a get-started TextView, three AppCompatImageViews and a ViewPager2. A subclass
 * passes them to the constructor in that order, and each is stored in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;

    /**
     * A child binding rather than a view; the subclass forwards invalidation, pending checks,
     * execution and the lifecycle owner to it.
     */
    @NonNull
    public final ShimmerBinding layoutNative;

    @NonNull
    public final TextView tvGetStart;

    @NonNull
    public final AppCompatImageView view1;

    @NonNull
    public final AppCompatImageView view2;

    @NonNull
    public final AppCompatImageView view3;

    @NonNull
    public final ViewPager2 viewPager;

    public OnboardingBinding(Object _bindingComponent, View _root,
                             FrameLayout frameContainer,ShimmerBinding shimmerAds,
                             TextView tvGetStart, AppCompatImageView view1,
                             AppCompatImageView view2, AppCompatImageView view3,
                             ViewPager2 viewPager) {
        super(_root, 1, _bindingComponent);
        // frAds and layoutNative are set from the parameters named frameContainer and shimmerAds,
        // so callers must fill them by position.
        this.frAds = frameContainer;
        this.layoutNative = shimmerAds;
        this.tvGetStart = tvGetStart;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager = viewPager;
    }
}
