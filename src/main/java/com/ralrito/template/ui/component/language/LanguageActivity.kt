/*
 * Lets the user pick an app language from a fixed list, stores the choice in sharedPreferences,
 * then moves on to onboarding while showing a native ad. initView builds and orders the list,
 * fills the adapter, registers the activity as BannerAdLoader's listener, and starts the ad if
 * BannerAdLoader.nativeLanguage already exists. If that ad is not there yet, onAdLoaded starts it
 * later. The adapter's click lambda and the Done button share selectedLanguage, and adsLoaded
 * keeps the two ad paths from loading more than once.
 */
package com.ralrito.template.ui.component.language

import adcore.AdLoader
import app.ads.AdStateListener
import app.ads.BannerAdLoader
import androidx.core.content.edit
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.models.LanguageModel
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import com.tools.whistle.find.phone.R
import app.ui.helpers.UiUtils
import app.binding.LanguageBinding
import languageadapter.LanguageAdapter
import languagebase.BaseActivity
import logging.Logger as AppLogger

class LanguageActivity : BaseActivity<LanguageBinding>(), AdStateListener {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var languageAdapter: LanguageAdapter? = null
    /**
     * Set in initView to the entry matching the saved code and replaced on each tap; it stays null
     * when the saved code matches no entry.
     */
    private var selectedLanguage: LanguageModel? = null
    private var adsLoaded = false // Biến trạng thái để tránh gọi lặp lại
    private var shimmerLayout: ShimmerFrameLayout? = null


    /**
     * Only toggles frAds visibility by whether nativeLanguage exists; it loads nothing.
     */
    override fun onAdUnavailable() {
        if (BannerAdLoader.nativeLanguage != null) {
            UiUtils.show(mBinding.frAds)
        } else {
            UiUtils.hide(mBinding.frAds)
        }
    }

    override fun onAdLoaded() {
        // initView sets adsLoaded when it loads the ad itself, so this callback loads only if the
        // ad was missing at initView and has since arrived.
        if (!adsLoaded && BannerAdLoader.nativeLanguage != null) {
            adsLoaded = true
            AdLoader.instance().loadNative(this@LanguageActivity, BannerAdLoader.nativeLanguage, mBinding.frAds, shimmerLayout = shimmerLayout)
        }

    }


    override fun initView() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        // Checks exactly the items whose languageName equals the tapped one and clears the rest,
        // so the check moves with each tap, then redraws the whole list.
        languageAdapter = LanguageAdapter(this) { itemSelect ->
            languageAdapter?.items?.forEach {
                it.isCheck = it.languageName == itemSelect.languageName
            }
            languageAdapter?.notifyDataSetChanged()
            selectedLanguage = itemSelect
        }
        mBinding.rclLanguage.adapter = languageAdapter
        val listLanguage = ArrayList<LanguageModel>()
        val language = sharedPreferences.getString("KEY_LANGUAGE", "en")

        listLanguage.add(LanguageModel("English", "en", isCheck = false, R.drawable.ic_english))
        listLanguage.add(LanguageModel("Hindi", "hi", isCheck = false, R.drawable.ic_hindi))
        listLanguage.add(LanguageModel("Spanish", "es", isCheck = false, R.drawable.ic_spanish))
        listLanguage.add(LanguageModel("French", "fr", isCheck = false, R.drawable.ic_france))
        listLanguage.add(LanguageModel("Portuguese", "pt", isCheck = false, R.drawable.ic_portugal))
        listLanguage.add(LanguageModel("Korean", "ko", isCheck = false, R.drawable.ic_korean))

        // A device language missing from the list replaces the last entry and goes first
        if (GlobalApp.findDeviceLanguage() != null) {
            if (!listLanguage.contains(GlobalApp.findDeviceLanguage())) {
                val lastLanguage = listLanguage.lastOrNull()
                if (lastLanguage != null) {
                    listLanguage.remove(lastLanguage)
                }
                GlobalApp.findDeviceLanguage()?.let { first ->
                    listLanguage.add(0, first)
                }
            }
        }
        // Moves the entry whose code matches the saved one to the front and checks it. For
        // example, with no device-language swap, saved "fr" gives French, English, Hindi, Spanish,
        // Portuguese, Korean. The loop breaks right after the remove and re-add, so shifted
        // indices are never read. With no match, nothing is checked.
        for (i in listLanguage.indices) {
            if (language == listLanguage[i].isoLanguage) {
                val lastLanguage = listLanguage[i]
                lastLanguage.isCheck = true
                listLanguage.remove(lastLanguage)
                listLanguage.add(0, lastLanguage)
                selectedLanguage = lastLanguage
                break
            }
        }

        languageAdapter?.items?.clear()
        languageAdapter?.items?.addAll(listLanguage)
        languageAdapter?.notifyDataSetChanged()

        // Registered before the ad check, so an ad that arrives after this point still reaches
        // onAdLoaded.
        BannerAdLoader.adListener = this // Add activity as listener

        if (BannerAdLoader.nativeLanguage != null) {
            AppLogger.info("initAdmob: ${BannerAdLoader.nativeLanguage}")
            adsLoaded = true
            AdLoader.instance().loadNative(this@LanguageActivity, BannerAdLoader.nativeLanguage, mBinding.frAds, shimmerLayout = shimmerLayout)

        } else {
            AppLogger.debug("LanguageActivity initAds nativeAdViewLanguage = ${BannerAdLoader.nativeLanguage} - nativeAdLanguage = ${BannerAdLoader.nativeLanguage}")
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun setListeners() {
        mBinding.ivDone.setOnClickListener {
            // Without a selection the saved code is left as it was, but KEY_SELECT_LANGUAGE is
            // still set and onboarding still opens, finishing this screen.
            if (selectedLanguage != null) {
                sharedPreferences.edit { putString("KEY_LANGUAGE", selectedLanguage?.isoLanguage) }
            }
            sharedPreferences.edit { putBoolean("KEY_SELECT_LANGUAGE", true) }
            goActivity(OnBoardingActivity::class.java, isFinish = true)
        }
    }


}
