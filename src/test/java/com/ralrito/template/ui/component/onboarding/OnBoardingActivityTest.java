/*
 * Tests the three-page onboarding pager. As the page changes, the dot indicators and the button
 * label must follow it. The test also checks the native ad slot, which shows the ad layout held in
 * the static `BannerAdLoader.appOpenAd` and hides itself when there is no active network.
 */
package com.ralrito.template.ui.component.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import admodel.AdInstance;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ads.BannerAdLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.whistle.find.phone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the 1-based position of each dot drawn with `ic_view_select` into a decimal number.
     * Only dot 2 selected gives 2, while dots 1 and 3 together would give 13. Comparing with `page
     * + 1` therefore also proves that exactly one dot is selected.
     */
    int dots(OnBoardingActivity a) {
        int selected = 0, i = 0;
        for (int id : new int[] {R.id.view_1, R.id.view_2, R.id.view_3}) {
            i++;
            ImageView dot = a.findViewById(id);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.ic_view_select) selected = selected * 10 + i;
        }
        return selected;
    }

    @Test
    public void threePagesWithDotsAndLabelFollowingThePage() {
        OnBoardingActivity a = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = a.findViewById(R.id.view_pager2);
        TextView button = a.findViewById(R.id.tv_get_start);
        // `ViewPager2` holds its pages in an inner `RecyclerView`, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        int[] titles = {R.string.title_on_boarding_1, R.string.title_on_boarding_2, R.string.title_on_boarding_3};
        // The pages are visited backwards, so every earlier selection has to be cleared, not just
        // a new one set.
        for (int page : new int[] {2, 1, 0}) {
            pager.setCurrentItem(page, false);
            // Page-change callbacks only run once the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            View shown = pages.findViewHolderForAdapterPosition(page).itemView;
            assertEquals(app.getString(titles[page]), ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(page + 1, dots(a));
            assertEquals(app.getString(page == 2 ? R.string.get_started : R.string.next), button.getText().toString());
        }
    }

    @Test
    public void nativeSlotShowsOnboardingNativeOrHidesOffline() {
        // The field is static, so it is set before the activity is built and reset at the end to
        // keep it from leaking into other tests.
        BannerAdLoader.appOpenAd = new AdInstance("onboarding", R.layout.layout_native_on_boarding);
        OnBoardingActivity a = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        FrameLayout slot = a.findViewById(R.id.fr_ads);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        // A single child that is not the shimmer placeholder means the native layout itself was
        // put in the slot.
        assertFalse(slot.getChildAt(0) instanceof ShimmerFrameLayout);

        // A null active network looks like being offline. A freshly built screen then hides the
        // slot.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.fr_ads).getVisibility());
        BannerAdLoader.appOpenAd = null;
    }
}
