/*
 * Shares the latest loaded ads through static fields that the callback classes fill, and loads an
 * adaptive collapsible banner into an activity. loadBanner needs both a connection and the enabled
 * flag. It shows a shimmer placeholder, sizes the banner to the screen width, sends the request
 * and passes the view, shimmer and container to a BannerAdListener. Otherwise it only empties the
 * given container.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tools.whistle.find.phone.R;

import app.setup.AppBootstrap;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import adsdk.BannerAdListener;
import admanager.AdManager;
import adcore.AdLoader;
import admodel.AdInstance;
import admodel.InterstitialState;
import adanalytics.AdAnalytics;
import adevents.AdEventCallback;

@SuppressLint("StaticFieldLeak")
public final class BannerAdLoader {
    /**
     * InterstitialAdCallback overwrites this on every load, so it holds the latest interstitial.
     */
    public static AdInstance interstitialAd;
    public static AdInstance nativeLanguage;
    public static AdInstance nativeAd;
    public static AdInstance appOpenAd;
    public static AdInstance rewardedInterstitialAd;
    public static InterstitialState rewardedAd;
    /**
     * One listener is shared by the interstitial, native, app-open and rewarded-interstitial
     * callbacks, so an event does not say which kind of ad it is about; when it is null, nobody is
     * told.
     */
    public static AdStateListener adListener;


    public static void loadBanner(AppCompatActivity activity, String bannerId, FrameLayout adContainer, boolean isAdEnabled) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (AppBootstrap.isNetworkConnected(activity) && isAdEnabled) {
            AdLoader adLoader = AdLoader.getInstance();
            AdEventCallback adEventCallback = new AdEventCallback() {
            };
            adLoader.getClass();

            AdManager adManager = AdManager.getInstance();
            adManager.getClass();

            // The banner is placed in the view with id banner_container in the activity's layout,
            // not in the adContainer argument, which is only used when ads are off.
            FrameLayout adContainerBanner = activity.findViewById(R.id.banner_container);
            ShimmerFrameLayout shimmerContainerBanner = activity.findViewById(R.id.shimmer_container_banner);
            List<String> testAdUnits = Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test));

            // Ad unit ids listed in the list_id_test array are reported to AdManager before
            // loading.
            if (testAdUnits.contains(bannerId)) {
                AdManager.notifyTestAdUnit(activity, 2, bannerId);
            }

            AdAnalytics adAnalytics = AdAnalytics.getInstance();
            adAnalytics.getClass();

            shimmerContainerBanner.setVisibility(View.VISIBLE);
            shimmerContainerBanner.startShimmer();

            try {
                AdView mAdView = new AdView(activity);
                mAdView.setAdUnitId(bannerId);
                adContainerBanner.addView(mAdView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = (float) outMetrics.widthPixels;
                // The width in dp is the pixel width divided by density; for example, 1080 px at
                // density 2.75 gives 392 dp, which sets the adaptive banner size.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                // The banner height in dp is converted to pixels and rounded so the shimmer
                // reserves the same space; for example, 50 dp at density 2.75 gives 137.5, plus
                // 0.5, truncated to 138 px.
                shimmerContainerBanner.getLayoutParams().height = (int) ((adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
                mAdView.setAdSize(adSize);
                mAdView.setLayerType(1, null);

                AdRequest.Builder builderAdRequest = new AdRequest.Builder();
                Bundle extras = new Bundle();
                // These network extras ask AdMob for a collapsible banner anchored at the bottom.
                extras.putString("collapsible", "bottom");
                builderAdRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                AdRequest adRequest = builderAdRequest.build();
                mAdView.loadAd(adRequest);

                mAdView.setAdListener(new BannerAdListener(adManager, shimmerContainerBanner, adContainerBanner, adEventCallback, mAdView, bannerId));

            } catch (Exception e) {
                // Failures while building or loading the view are printed and not rethrown, so
                // callers get no signal.
                Exception error = e;
                error.printStackTrace();
            }
        } else {
            adContainer.removeAllViews();
        }
    }

}
