/*
 * Runs the onboarding pager, drives its page dots and button label from the selected page, and
 * shows a native ad taken from BannerAdLoader. initView sets up the pager and its three GuideModel
 * pages, registers this activity as the ad listener, and tries the ad once; onAdLoaded retries
 * through loadAdIfNeeded. currentPage is written by the page callback and read by the button, and
 * it decides whether a tap pages on or leaves. A separate permission native is requested by
 * loadNativePermissionAd under a remote config flag.
 */
package com.ralrito.template.ui.component.onboarding

import adbase.BaseAdActivity
import util.AdUtils as AdLoadCheck
import adcore.AdLoader
import app.ads.RewardedInterstitialAdCallback
import app.ads.AdStateListener
import app.ads.BannerAdLoader
import app.ads.RemoteConfigHelper
import util.AdUtils as AdDisplayCheck
import android.annotation.SuppressLint
import android.preference.PreferenceManager
import app.ui.helpers.PreferenceStore
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import com.ralrito.template.models.GuideModel
import com.tools.whistle.find.phone.R
import app.ui.helpers.UiUtils
import app.binding.OnboardingBinding
import onboardingadapter.OnBoardingAdapter
import transformer.OnBoardingPageTransformer

/**
 * Three onboarding pages. The button pages on, then opens GuideActivity; the native ad comes from
 * BannerAdLoader.appOpenAd, where the splash stores the onboarding native.
 */
class OnBoardingActivity : BaseAdActivity<OnboardingBinding>(), AdStateListener {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var onBoardingAdapter: OnBoardingAdapter? = null
    /**
     * Mirrors the pager position, but only for positions 0 to 2, as set in onPageSelected; both
     * swipes and button taps update it.
     */
    private var currentPage = 0
    private var nativeAdShown = false // Biến trạng thái để tránh gọi lặp lại
    /**
     * Only toggles frAds by whether appOpenAd exists; it does not load the ad.
     */
    override fun onAdUnavailable() {
        if (BannerAdLoader.appOpenAd != null) {
            UiUtils.show(mBinding.frAds)
        } else {
            UiUtils.hide(mBinding.frAds)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }


    override fun initView() {
        mBinding.tvGetStart.text = getString(R.string.next)
        onBoardingAdapter = OnBoardingAdapter()
        mBinding.viewPager.adapter = onBoardingAdapter
        mBinding.viewPager.clipToPadding = false
        mBinding.viewPager.clipChildren = false
        // With three pages, a limit of 3 keeps every page laid out while any one is shown.
        mBinding.viewPager.offscreenPageLimit = 3
        // The first child of a ViewPager2 is its internal RecyclerView, which is where the
        // over-scroll effect is set.
        mBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val transFormer = CompositePageTransformer()
        // The margin transformer adds 40 px between pages, and the custom transformer runs after
        // it, in the order they were added.
        transFormer.addTransformer(MarginPageTransformer(40))
        transFormer.addTransformer(OnBoardingPageTransformer())
        mBinding.viewPager.setPageTransformer(transFormer)

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Positions 0 and 1 fall through to the line after the when, which unselects
                // view3. Position 2 returns early after selecting it, and any other position
                // changes nothing. For example, swiping back from 2 to 1 selects view2, resets
                // view1 and view3, and restores the next label.
                when (position) {
                    0 -> {
                        currentPage = 0
                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.view1.setImageResource(R.drawable.ic_view_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        currentPage = 1
                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_select)
                    }

                    2 -> {
                        currentPage = 2
                        // On the last page the button reads get started and opens the guide.
                        mBinding.tvGetStart.text = getString(R.string.get_started)
                        mBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view3.setImageResource(R.drawable.ic_view_select)
                        return
                    }

                    else -> return
                }

                mBinding.view3.setImageResource(R.drawable.ic_view_un_select)

            }

        })
        val list = ArrayList<GuideModel>()
        list.add(
            GuideModel(
                image = R.drawable.ic_on_boarding_1,
                title = R.string.title_on_boarding_1,
                des = R.string.sub_text_on_boarding_1
            )
        )
        list.add(
            GuideModel(
                image = R.drawable.ic_on_boarding_2,
                title = R.string.title_on_boarding_2,
                des = R.string.sub_text_on_boarding_2
            )
        )
        list.add(
            GuideModel(
                image = R.drawable.ic_on_boarding_3,
                title = R.string.title_on_boarding_3,
                des = R.string.sub_text_on_boarding_3
            )
        )
        onBoardingAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // Set before the first loadAdIfNeeded, so an ad that finishes loading afterwards reaches
        // onAdLoaded.
        BannerAdLoader.adListener = this // Add activity as listener

        loadAdIfNeeded()
    }

    override fun loadNativePermissionAd() {
        // Loads only when rewardedInterstitialAd (the permission native) is null,
        // "on_native_permission" is true and AdLoadCheck allows it. Missing or failing config counts as false.
        if (BannerAdLoader.rewardedInterstitialAd == null) {
            val isOnNativePermission = try {
                if (RemoteConfigHelper.initialized) {
                    RemoteConfigHelper.remoteConfig.getBoolean("on_native_permission")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isOnNativePermission && AdLoadCheck.canLoad(this)) {
                // This method does not assign rewardedInterstitialAd itself; the result is handed
                // to RewardedInterstitialAdCallback.
                AdLoader.instance().loadNativeWithLayout(
                    this,
                    "ca-app-pub-0000000000000000/1111111111",
                    R.layout.layout_native_permission,
                    RewardedInterstitialAdCallback()
                )
            }
        }
    }

    private fun loadAdIfNeeded() {
        // When ads may not be shown, frAds is hidden and the method returns, even if a native was
        // already placed.
        if (!AdDisplayCheck.canShow(this)) {
            UiUtils.hide(mBinding.frAds)
            return
        }
        // nativeAdShown is set only after loadNative runs. Until the ad exists, each call repeats
        // UiUtils.show; afterwards, further calls do nothing.
        if (!nativeAdShown) {
            UiUtils.show(mBinding.frAds)
            if (BannerAdLoader.appOpenAd != null) {
                AdLoader.instance().loadNative(
                    this,
                    BannerAdLoader.appOpenAd,
                    mBinding.frAds,
                    shimmerLayout = mBinding.layoutNative.animationView
                )
                nativeAdShown = true
            }
        }
    }

    /**
     * Retries the display each time BannerAdLoader reports a load. Once nativeAdShown is set, a
     * retry can only hide frAds, when canShow fails.
     */
    override fun onAdLoaded() {
        loadAdIfNeeded()
    }

    override fun setListeners() {
        mBinding.tvGetStart.setOnClickListener {
            // For example, on page 1 a tap sets currentItem to 2, and onPageSelected then sets
            // currentPage to 2, so the next tap leaves.
            if (currentPage < 2) { mBinding.viewPager.currentItem = currentPage + 1; return@setOnClickListener }
            // GuideActivity is opened without finishing this activity, so back returns here,
            // unlike the language screen, which finishes itself.
            PreferenceStore.put("KEY_FIRST_ON_BOARDING", false, PreferenceManager.getDefaultSharedPreferences(this))
            goActivity(GuideActivity::class.java)
        }
    }


}
