// Stand-in for the ad wrapper library's banner listener (renamed package adsdk): once the banner
// has loaded, the shimmer stops and hides and the banner container shows.
package adsdk;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import admanager.AdManager;
import adevents.AdEventCallback;

public class BannerAdListener extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;

    public BannerAdListener(AdManager manager, ShimmerFrameLayout shimmer, FrameLayout container,
                            AdEventCallback eventCallback, AdView adView, String adUnitId) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }
}
