/*
 * Checks how the splash and later screens preload native ads into BannerAdLoader's static slots
 * and place them. clearSlots resets those slots and AppLovin's interstitial before each test,
 * because static values would otherwise carry over between tests. AdLoader.loadNativeAd hands its
 * callback an ad for the requested layout at once, so slots can be checked right after setup. The
 * tests cover the MAX splash path, which slots the splash fills for each stored route, and the
 * offline case. They also check that each screen places its ad exactly once and that a waiting
 * screen places one when it arrives.
 */
package com.ralrito.template.ui.component.splash

import adconfig.AdConfig
import adcore.AdLoader
import app.ads.BannerAdLoader
import app.ads.NativeAdCallback
import android.Manifest
import android.app.Activity
import android.preference.PreferenceManager
import app.ads.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import applovin.AppLovinManager
import com.ralrito.template.ui.component.language.LanguageActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.tools.whistle.find.phone.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun clearSlots() {
        BannerAdLoader.nativeLanguage = null
        BannerAdLoader.appOpenAd = null
        BannerAdLoader.rewardedInterstitialAd = null
        BannerAdLoader.nativeAd = null
        BannerAdLoader.interstitialAd = null
        BannerAdLoader.adListener = null
        AppLovinManager.getInstance().interstitialAd = null
    }

    @Test
    fun splashMaxInterstitialLeadsOnWhenDismissed() {
        // The AdMob splash interstitial's timing is SplashActivityTest's.
        AdLoader.getInstance().config = AdConfig(app, 1)
        // The config above selects provider 1, which AdConfig documents as AppLovin MAX, so the
        // splash takes the MAX interstitial path; routing still happens between 4.9 and 5.1 s.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        looper.idleFor(Duration.ofMillis(4900))
        assertNull(shadowOf(app).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The shown interstitial is expected not to be ready again, so it cannot be shown a second
        // time.
        assertFalse(AppLovinManager.getInstance().interstitialAd!!.isReady)
    }

    @Test
    fun splashPreloadsStoreIntoTheirSlots() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // With nothing stored, all four slots are filled, each with the layout its screen
        // inflates.
        assertEquals(R.layout.layout_native_language, BannerAdLoader.nativeLanguage.layout)
        assertEquals(R.layout.layout_native_on_boarding, BannerAdLoader.appOpenAd.layout)
        assertEquals(R.layout.layout_native_permission, BannerAdLoader.rewardedInterstitialAd.layout)
        assertEquals(R.layout.layout_native_in_home, BannerAdLoader.nativeAd.layout)
        // Language chosen, onboarding seen, permission granted: only the home native is wanted.
        clearSlots()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_SELECT_LANGUAGE", true)
            .putBoolean("KEY_FIRST_ON_BOARDING", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The elvis chain is null only if all three earlier slots stayed empty.
        assertNull(BannerAdLoader.nativeLanguage ?: BannerAdLoader.appOpenAd ?: BannerAdLoader.rewardedInterstitialAd)
        assertNotNull(BannerAdLoader.nativeAd)
    }

    @Test
    fun onboardingPreloadsMissingPermissionNative() {
        // OnBoardingActivity is built directly, so the test installs the remote config itself,
        // with its default parameters, and marks it initialized.
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultParams)
        RemoteConfigHelper.initialized = true
        Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        assertEquals(R.layout.layout_native_permission, BannerAdLoader.rewardedInterstitialAd.layout)
    }

    @Test
    fun offlineSplashPreloadsNothing() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Reads every public field with get(null), which treats each one as static.
        BannerAdLoader::class.java.fields.forEach { assertNull(it.get(null)) }
    }

    /** The headline of a placed ad: the loading shimmers hold one too, so those are passed over. */
    private fun placedAd(view: View): View? = when {
        view is ShimmerFrameLayout -> null
        view.id == R.id.ad_headline -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { placedAd(view.getChildAt(it)) }
        else -> null
    }

    private fun placedOnce(screen: Activity) {
        val placed = placedAd(screen.window.decorView)
        assertNotNull(screen.javaClass.simpleName, placed)
        // After a repeated load signal the same headline view must still be there, showing the
        // screen does not place a second ad.
        BannerAdLoader.adListener.onAdLoaded()
        assertSame(placed, placedAd(screen.window.decorView))
    }

    @Test
    fun eachScreenPlacesItsPreloadedNativeOnce() {
        // The splash fills the slots that the four screens built next then place.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        listOf(LanguageActivity::class.java, OnBoardingActivity::class.java, PermissionActivity::class.java,
            MainActivity::class.java).forEach { placedOnce(Robolectric.buildActivity(it).setup().get()) }
    }

    @Test
    fun waitingScreenPlacesNativeWhenItArrives() {
        // Built without a splash, the language slot is empty, so nothing is placed yet.
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertNull(placedAd(screen.window.decorView))
        // Data binding keeps the binding in the root view's tag under R.id.dataBinding; frAds is
        // read from it.
        val frAds = (screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
            .getTag(R.id.dataBinding) as app.binding.LanguageBinding
        // A fresh callback reporting no ad is expected to hide this waiting screen's ad frame.
        NativeAdCallback().onAdUnavailable()
        assertEquals(View.GONE, frAds.frAds.visibility)
        // The load calls back at once; placedOnce then finds the ad and checks that a later signal
        // does not replace it.
        AdLoader.getInstance().loadNativeAd(screen, "id", R.layout.layout_native_language, NativeAdCallback())
        placedOnce(screen)
    }
}
