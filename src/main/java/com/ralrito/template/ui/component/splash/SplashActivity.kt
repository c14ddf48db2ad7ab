/*
 * Runs the app's launch screen: it starts the mobile ads SDK, shows the logo and begins a Remote
 * Config fetch. When that fetch finishes, whether or not it succeeds, RemoteConfigHelper is marked
 * initialized and this activity is notified as its listener. initView ends by starting
 * SplashStarter. loadAdsThenNavigate preloads native ads for the screens likely to come next, each
 * gated by a Remote Config flag, a network check and an already-cached check. It then either loads
 * a splash interstitial through the provider chosen in AdLoader's config or navigates at once, and
 * navigateNext picks the next screen from the language flag, the RECORD_AUDIO permission and the
 * onboarding preference.
 */
package com.ralrito.template.ui.component.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralrito.template.ui.component.language.LanguageActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.tools.whistle.find.phone.R
import adcore.AdCallback
import adcore.AdLoader
import adcore.AdmobResumeCallback
import adcore.AdmobSplashCallback
import adcore.AppLovinResumeCallback
import adcore.AppLovinSplashCallback
import admob.AdmobDelayRunnable
import admob.AdmobLoadCallback
import admob.AdmobManager
import admob.AdmobResumeRunnable
import admob.AdmobTimeoutRunnable
import adstate.AdState
import applovin.AppLovinDelayRunnable
import applovin.AppLovinLoadListener
import applovin.AppLovinManager
import applovin.AppLovinResumeRunnable
import applovin.AppLovinTimeoutRunnable
import app.ads.AppOpenAdCallback
import app.ads.BannerAdLoader
import ads.HomeNativeAdCallback
import app.ads.NativeAdCallback
import app.ads.RemoteConfigHelper
import app.ads.RemoteConfigHelper.ConfigListener
import app.ads.RewardedInterstitialAdCallback
import app.binding.SplashImageBinding
import core.AdsInitListener
import core.BaseActivity
import core.SplashAdCallback
import core.SplashStarter
import app.setup.AppBootstrap
import util.AdUtils
import java.util.Calendar

class SplashActivity : BaseActivity<SplashImageBinding>(), ConfigListener {
    /**
     * Set to true by onComplete once the Remote Config fetch has finished, on success or failure
     * alike.
     */
    var adFinished = false
    /**
     * One-shot guard: initView sets it and navigateNext clears it, so callers such as ad
     * callbacks, the resume runnable or a repeated loadAdsThenNavigate start the next screen only
     * once per initView.
     */
    var initialized = false

    /**
     * Only the first loadAdsThenNavigate call starts ad loading; later calls go straight to
     * navigateNext.
     */
    var adsRequested = false

    /**
     * False, which is also the default when the preference is absent, sends navigateNext to
     * LanguageActivity and lets loadAdsThenNavigate preload the language native ad.
     */
    var languageSelected = false

    override fun initView() {
        MobileAds.initialize(this, AdsInitListener())
        // Set before any path can reach navigateNext, otherwise its guard would return without
        // navigating.
        initialized = true
        Glide.with(this).load(R.drawable.logo512).into(binding.imgSplash)
        // Read once here, so a change made by a later screen is not seen until initView runs
        // again.
        languageSelected = getSharedPrefs().getBoolean("KEY_SELECT_LANGUAGE", false)
        // Registered before the fetch starts so that its completion reaches onComplete; onDestroy
        // clears it again.
        RemoteConfigHelper.listener = this
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance()
        // Values fetched less than an hour ago are served from cache by fetchAndActivate instead
        // of being fetched from the server again.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        val remoteConfig = RemoteConfigHelper.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultParams)
        // Until this listener runs, every on_native_* lookup in loadAdsThenNavigate reads false
        // because RemoteConfigHelper.initialized is still false.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            RemoteConfigHelper.initialized = true
            RemoteConfigHelper.listener?.onComplete()
        }
        RemoteConfigHelper.remoteConfig = RemoteConfigHelper.remoteConfig
        SplashStarter(this).start()

    }

    override fun addEvent() {
    }


    /**
     * After one second, posts the active provider's resume runnable with a callback that ends in
     * navigateNext; navigateNext's guard makes this a no-op once navigation has already happened.
     */
    override fun onResume() {
        super.onResume()

        val adLoader = AdLoader.getInstance()
        val callback = object : AdCallback() {

            override fun onNextAction() {
                navigateNext()
            }
        }
        // 0 = AdMob, 1 = AppLovin
        val provider = adLoader.config.provider
        // A provider value other than 0 or 1 posts nothing.
        if (provider != 0) {
            if (provider == 1) {
                AppLovinManager.getInstance()
                val resumeCallback = AppLovinResumeCallback(callback)
                // AppLovin posts only when an interstitial object exists and isShowLoadingSplash
                // is false.
                if (AppLovinManager.getInstance().interstitialAd != null && !AppLovinManager.getInstance().isShowLoadingSplash) {
                    Handler(mainLooper).postDelayed(AppLovinResumeRunnable(this, resumeCallback), 1000L)
                }
            }
        } else {
            val admob = AdmobManager.getInstance()
            val resumeCallback = AdmobResumeCallback(callback)
            Handler(mainLooper).postDelayed(AdmobResumeRunnable(admob, this, resumeCallback), 1000L)
        }
    }
    /**
     * Routing: no language chosen goes to LanguageActivity; RECORD_AUDIO missing on a first
     * onboarding goes to OnBoardingActivity; missing after onboarding goes to PermissionActivity;
     * granted goes to MainActivity. Every start uses NEW_TASK with CLEAR_TASK, which clears the
     * existing task.
     */
    fun navigateNext() {
        if (!initialized) return
        // Cleared before anything is started, so a second call arriving from another callback
        // returns at the guard above.
        initialized = false
        if (!languageSelected) {
            val intent = Intent(this, LanguageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Tells the next screen it was opened from here, using this class's simple name.
            intent.putExtra(
                "key_tracking_screen_from",
                javaClass.simpleName
            )
            startActivity(intent)
            finish()
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // A missing key counts as true, so a user who never finished onboarding is sent there.
            val isFirstOnBoarding = sharedPreferences.getBoolean("KEY_FIRST_ON_BOARDING", true)
            if (isFirstOnBoarding) {
                val intent = Intent(this, OnBoardingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
                    val intent: Intent
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)){
                        intent = Intent(this, PermissionActivity::class.java)
                    }else{
                        intent = Intent(this, PermissionActivity::class.java)
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra(
                        "key_tracking_screen_from",
                        javaClass.simpleName
                    )
                    startActivity(intent)
                }else{
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra(
                        "key_tracking_screen_from",
                        javaClass.simpleName
                    )
                    startActivity(intent)
                    finish()
                }

            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
            startActivity(intent)
        }

    }


    /**
     * finishAffinity after the default handling closes every activity of this task, not only the
     * splash.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }


    override fun getLayoutId(): Int = R.layout.activity_splash

    companion object {
        @JvmStatic
        fun loadAdsThenNavigate(activity: SplashActivity) {
            // Repeat calls skip all loading and only attempt navigation, which navigateNext itself
            // limits to once.
            if (activity.adsRequested) {
                activity.navigateNext()
                return
            }
            activity.adsRequested = true

            // The language ad is only wanted while LanguageActivity is still going to be shown.
            if (!activity.languageSelected && BannerAdLoader.nativeLanguage == null) {
                val isShowNativeLanguage = try {
                    if (RemoteConfigHelper.initialized) {
                        RemoteConfigHelper.remoteConfig.getBoolean("on_native_language")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isShowNativeLanguage) {
                    if (AppBootstrap.isNetworkConnected(activity)) { // Để load ads

                        AdLoader.getInstance().loadNativeAd(
                            activity,
                            "ca-app-pub-0000000000000000/0000000001",
                            R.layout.layout_native_language,
                            NativeAdCallback()
                        )
                    }
                }
            }

            // Same key and default as navigateNext; the onboarding ad is skipped once
            // BannerAdLoader.appOpenAd holds a value.
            val isFirstOnBoarding = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KEY_FIRST_ON_BOARDING", true)
            if (isFirstOnBoarding && BannerAdLoader.appOpenAd == null) {
                val isShowNativeOnBoarding = try {
                    if (RemoteConfigHelper.initialized) {
                        RemoteConfigHelper.remoteConfig.getBoolean("on_native_on_boarding")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isShowNativeOnBoarding) {
                    if (AppBootstrap.isNetworkConnected(activity)) { // Để load ads

                        AdLoader.getInstance().loadNativeAd(
                            activity,
                            "ca-app-pub-0000000000000000/0000000002",
                            R.layout.layout_native_on_boarding,
                            AppOpenAdCallback()
                        )
                    }
                }

            }

            // The permission ad is considered only while RECORD_AUDIO is not granted, the same
            // condition that routes to onboarding or PermissionActivity.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (BannerAdLoader.rewardedInterstitialAd == null) {
                    val isShowNativePermission = try {
                        if (RemoteConfigHelper.initialized) {
                            RemoteConfigHelper.remoteConfig.getBoolean("on_native_permission")
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (isShowNativePermission) {
                        if (AppBootstrap.isNetworkConnected(activity)) { // Để load ads

                            AdLoader.getInstance().loadNativeAd(
                                activity,
                                "ca-app-pub-0000000000000000/0000000003",
                                R.layout.layout_native_permission,
                                RewardedInterstitialAdCallback()
                            )
                        }
                    }
                }
            }

            RemoteConfigHelper.getConfigState()
            Log.d("SplashDebug", RemoteConfigHelper.getConfigState().toString())
            // The home ad is checked regardless of the language, onboarding and permission state.
            if (BannerAdLoader.nativeAd == null) {
                val isShowNativeHome = try {
                    if (RemoteConfigHelper.initialized) {
                        RemoteConfigHelper.remoteConfig.getBoolean("on_native_home")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isShowNativeHome) {
                    if (AppBootstrap.isNetworkConnected(activity)) { // Để load ads

                        AdLoader.getInstance().loadNativeAd(
                            activity,
                            "ca-app-pub-0000000000000000/0000000004",
                            R.layout.layout_native_in_home,
                            HomeNativeAdCallback()
                        )
                    }
                }

            }

            // If this flag is false, including before the fetch completes, or AdUtils.canLoadAds
            // refuses, the else branch navigates immediately without an interstitial.
            val isShowInterSplash = try {
                if (RemoteConfigHelper.initialized) {
                    RemoteConfigHelper.remoteConfig.getBoolean("on_native_inter_splash")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isShowInterSplash && AdUtils.canLoadAds(activity)) {
                val adLoader = AdLoader.getInstance()
                val splashCallback = SplashAdCallback(activity)
                // 0 = AdMob, 1 = AppLovin
                val provider = adLoader.config.provider
                if (provider == 0) {
                    val admob = AdmobManager.getInstance()
                    val loadCallback = AdmobSplashCallback(splashCallback)
                    // Reset so that state left by an earlier splash load does not carry into the
                    // runnables posted below.
                    admob.isTimedOut = false
                    admob.isDelayDone = false
                    Log.i(
                        "AperoAdmob",
                        "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis +
                            "    ShowLoadingSplash:" + admob.isShowLoadingSplash
                    )
                    AdState.getInstance()
                    // Handler() binds to the calling thread's Looper; the delay runnable fires
                    // after 5 seconds and the timeout runnable after 25 seconds.
                    Handler().postDelayed(AdmobDelayRunnable(admob, activity, loadCallback), 5000L)
                    val timeoutHandler = Handler()
                    // The timeout handler and runnable are stored on the manager, so they stay
                    // reachable after this method returns.
                    admob.timeoutHandler = timeoutHandler
                    val timeoutRunnable = AdmobTimeoutRunnable(admob, activity, loadCallback)
                    admob.timeoutRunnable = timeoutRunnable
                    timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                    // Set before the load request goes out; the AppLovin branch of onResume checks
                    // the equivalent flag on its own manager.
                    admob.isShowLoadingSplash = true
                    AdmobManager.loadInterstitial(
                        activity,
                        "ca-app-pub-0000000000000000/0000000005",
                        AdmobLoadCallback(admob, activity, loadCallback)
                    )
                } else if (provider == 1) {
                    val appLovin = AppLovinManager.getInstance()
                    val loadCallback = AppLovinSplashCallback(splashCallback)
                    appLovin.isTimedOut = false
                    appLovin.isDelayDone = false
                    Log.i(
                        "AppLovin",
                        "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis +
                            " ShowLoadingSplash:" + appLovin.isShowLoadingSplash
                    )
                    AdState.getInstance()
                    // The interstitial is created and stored on the manager before the timers are
                    // posted, so the runnables and onResume can find it; its load listener is
                    // attached last.
                    val interstitialAd = appLovin.createInterstitial(activity, "ca-app-pub-0000000000000000/0000000005")
                    appLovin.interstitialAd = interstitialAd
                    Handler().postDelayed(AppLovinDelayRunnable(appLovin, activity, loadCallback), 5000L)
                    val timeoutHandler = Handler()
                    appLovin.timeoutHandler = timeoutHandler
                    val timeoutRunnable = AppLovinTimeoutRunnable(appLovin, activity, loadCallback)
                    appLovin.timeoutRunnable = timeoutRunnable
                    timeoutHandler.postDelayed(timeoutRunnable, 25000L)
                    appLovin.isShowLoadingSplash = true
                    interstitialAd.setListener(AppLovinLoadListener(appLovin, activity, loadCallback))
                }
            } else {
                activity.navigateNext()
            }
        }
    }

    /**
     * Invoked by the fetch completion listener for as long as this activity is the registered
     * listener.
     */
    override fun onComplete() {
        adFinished = true
    }

    override fun onDestroy() {
        // A fetch that completes later no longer reaches this finished screen.
        RemoteConfigHelper.listener = null
        super.onDestroy()
    }
}
