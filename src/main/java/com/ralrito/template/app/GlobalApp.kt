/*
 * Sets up the process-wide ad stack at startup: it records the app and its context in companion
 * fields and builds an AdConfig that it hands to AdLoader. It then starts Facebook and, if
 * enabled, Adjust, initializes AdMob or AppLovin MAX according to the config's mediation provider,
 * and keeps app-open ads off the splash and alarm screens. The companion also maps the device
 * language to a LanguageModel.
 */
package com.ralrito.template.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import adconfig.AdConfig
import adconfig.AdjustSettings
import core.AdsInitListener as AdmobInitListener
import admob.AdmobManager
import adcore.AdLoader
import ads.MaxInitCallback
import appbase.AdsApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.control.admob.AppOpenManager
import com.ads.control.applovin.AppOpenMax
import com.applovin.sdk.AppLovinSdk
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.ralrito.template.models.LanguageModel
import com.ralrito.template.ui.component.alarm.AlarmActivity
import com.ralrito.template.ui.component.splash.SplashActivity
import com.tools.whistle.find.phone.R
import attribution.AttributionChangedListener
import events.EventSuccessListener
import helpers.EventFailureListener
import app.ui.helpers.LanguageUtils
import app.setup.AppBootstrap as SessionSuccessListener
import max.MaxInitListener
import applovin.AppLovinManager as MaxManager
import sessions.SessionFailureListener
import variant.BuildVariant

class GlobalApp : AdsApplication() {

    override fun onCreate() {
        super.onCreate()
        // instance is assigned before ad setup starts, so it is non-null for the rest of onCreate
        // and afterwards.
        instance = this
        setupInitAd()

    }

    /**
     * configInit must run first: it stores the config in AdLoader, which the provider check below
     * reads back, and it supplies the Facebook token that has to be set before sdkInitialize.
     */
    private fun setupInitAd() {
        appContext = applicationContext
        val config = configInit()
        FacebookSdk.setClientToken(config.facebookClientToken)
        FacebookSdk.sdkInitialize(this)
        // These flags are set on both managers whatever provider configInit chose.
        AdmobManager.getInstance().adsReady = true
        MaxManager.getInstance().adsReady = true
        AdmobManager.getInstance().initialized = true

        // Keep the app-open ad from showing over the splash and alarm screens
        if (AdLoader.getInstance().config.mediationProvider == 0) {
            val splashManager = AppOpenManager.getInstance()
            Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
            splashManager.disabledActivities.add(SplashActivity::class.java)
            val resumeManager = AppOpenManager.getInstance()
            Log.d("AppOpenManager", "disableAppResumeWithActivity: " + AlarmActivity::class.java.name)
            resumeManager.disabledActivities.add(AlarmActivity::class.java)
            AppOpenManager.getInstance()
        } else {
            // Every nonzero provider value lands here and registers the same two activities with
            // AppOpenMax.
            val splashMax = AppOpenMax.getInstance()
            Log.d("AppOpenMax", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
            splashMax.disabledActivities.add(SplashActivity::class.java)
            val resumeMax = AppOpenMax.getInstance()
            Log.d("AppOpenMax", "disableAppResumeWithActivity: " + AlarmActivity::class.java.name)
            resumeMax.disabledActivities.add(AlarmActivity::class.java)
        }
    }

    /**
     * Builds the config, publishes it through AdLoader and BuildVariant, starts Adjust and the
     * chosen mediation SDK, and returns the same object held by adConfig.
     */
    private fun configInit(): AdConfig {
        adConfig = AdConfig(this, 0)
        val adjustConfig = AdjustSettings(
            resources.getString(R.string.adjust_token),
        )

        //Create and set Config Ad
        adConfig.adjustSettings = adjustConfig
        adConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adConfig.appOpenAdId = "ca-app-pub-0000000000000000/0000000000"
        // This is forced on, so whenever the AdMob branch below runs it wires up AppOpenManager.
        adConfig.appOpenEnabled = true

        val adLoader = AdLoader.getInstance()
        val config = adConfig ?: throw RuntimeException("cant not set ITGAdConfig null")
        adLoader.config = config
        // The same flag picks Adjust's environment below: true gives "sandbox" and false gives
        // "production".
        BuildVariant.variantDev = config.variantDev
        Log.i("ITGAd", "Config variant dev: " + BuildVariant.variantDev)

        // A null or disabled adjustSettings skips all Adjust setup; the elvis default turns null
        // into false.
        if (config.adjustSettings?.enabled ?: false) {
            Log.i("ITGAd", "init adjust")
            EventFailureListener.adjustEnabled = true
            val sandbox = config.variantDev
            val adjustToken = config.adjustSettings.token
            val environment = if (sandbox) "sandbox" else "production"
            Log.i("Application", "setupAdjust: " + environment)
            val trackerConfig = AdjustConfig(adLoader.config.application, adjustToken, environment)
            trackerConfig.setLogLevel(LogLevel.VERBOSE)
            trackerConfig.setPreinstallTrackingEnabled(true)
            trackerConfig.setOnAttributionChangedListener(AttributionChangedListener())
            trackerConfig.setOnEventTrackingSucceededListener(EventSuccessListener())
            trackerConfig.setOnEventTrackingFailedListener(EventFailureListener())
            trackerConfig.setOnSessionTrackingSucceededListener(SessionSuccessListener())
            trackerConfig.setOnSessionTrackingFailedListener(SessionFailureListener())
            trackerConfig.setSendInBackground(true)
            Adjust.onCreate(trackerConfig)
            adLoader.config.application.registerActivityLifecycleCallbacks(AdLoader.AdjustLifecycleCallbacks())
        }

        // 0 = AdMob, 1 = AppLovin MAX
        when (config.mediationProvider) {
            // A provider other than 0 or 1 matches neither branch, so no mediation SDK starts, yet
            // the config is still returned and setupInitAd still uses AppOpenMax.
            0 -> {
                val admobManager = AdmobManager.getInstance()
                val testDevices = config.testDeviceIds
                // Each extra process needs its own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // getProcessName needs API 28, hence the version check; in the main process
                    // the name equals packageName, so no suffix is set.
                    val processName = Application.getProcessName()
                    if (packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                // MobileAds starts after the suffix step because setDataDirectorySuffix throws
                // once a WebView has been used in the process.
                MobileAds.initialize(this, AdmobInitListener())
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
                )
                admobManager.context = this
                if (config.appOpenEnabled) {
                    // The manager gets activity lifecycle callbacks and process lifecycle events,
                    // is marked uninitialized, and receives the ad unit ID last.
                    val manager = AppOpenManager.getInstance()
                    val application = config.application
                    val appOpenAdId = config.appOpenAdId
                    manager.initialized = false
                    manager.application = application
                    application.registerActivityLifecycleCallbacks(manager)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
                    manager.appOpenAdId = appOpenAdId
                }
            }
            1 -> {
                val maxManager = MaxManager.getInstance()
                val initCallback = MaxInitCallback(adLoader, config)
                // Each extra process needs its own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = Application.getProcessName()
                    if (packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                // The provider name is set on the AppLovin instance before initializeSdk, which
                // gets a listener built around a MaxInitCallback of AdLoader and this config.
                AppLovinSdk.getInstance(this).setMediationProvider("max")
                AppLovinSdk.initializeSdk(this, MaxInitListener(initCallback, 0))
                maxManager.context = this
            }
        }
        return config
    }


    companion object {
        /**
         * Only this class assigns instance. An Application lives as long as its process, so
         * keeping it in a static field does not hold a shorter-lived object, and the lint check is
         * suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: GlobalApp? = null
            private set

        /**
         * This is public and writable from anywhere, and it stays null until setupInitAd runs.
         */
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        /**
         * Returns the entry whose ISO code equals the device's primary system language, or null
         * when that language is unsupported or not in the list.
         */
        fun findDeviceLanguage(): LanguageModel? {
            val currentItem: LanguageModel? = null
            // Resources.getSystem() gives the device locale, not one the app applied to its own
            // resources; only the language part counts, so zh-TW and zh-CN both reach the China
            // entry when zh is supported.
            var language = Resources.getSystem().configuration.locales[0].language

            // Clearing the language leaves no entry below able to match, which leads to the null
            // return.
            if (!LanguageUtils.supportedLanguages().contains(language)) {
                language = ""
            }

            val list = ArrayList<LanguageModel>()

            list.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
            list.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
            list.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia))
            list.add(LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic))
            list.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch))
            list.add(
                LanguageModel(
                    "English",
                    "en",
                    false,
                    R.drawable.ic_english
                )
            )
            list.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino))
            list.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
            list.add(LanguageModel("German", "de", false, R.drawable.ic_german))
            // Java's Locale.getLanguage reports Indonesian as the legacy code "in", so this entry
            // matches devices set to Indonesian.
            list.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian))
            list.add(LanguageModel("Italian", "it", false, R.drawable.ic_italian))
            list.add(LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese))
            list.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
            list.add(LanguageModel("Malay", "ms", false, R.drawable.ic_malay))
            list.add(LanguageModel("Polish", "pl", false, R.drawable.ic_polish))
            list.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
            list.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
            list.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian))
            list.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish))
            list.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
            list.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
            list.add(LanguageModel("China", "zh", false, R.drawable.ic_china))

            // The first match in list order wins; for example, a device in French with "fr"
            // supported returns the French entry.
            for (item in list) {
                if (language == item.isoLanguage) {
                    return item
                }
            }
            return currentItem
        }
    }

}
