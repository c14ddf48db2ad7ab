/*
 * Hosts the settings and clapping fragments under a toolbar and switches between a main mode and a
 * settings mode by swapping the back and settings icons and the title. onBackPressed leaves
 * settings mode first and only then falls back to the default back handling. A home banner is
 * loaded as the remote flag allows. A notification intent that reaches the already running
 * activity sends a local broadcast.
 */
package com.ralrito.template.ui.component.main

import app.ads.BannerAdLoader
import app.ads.RemoteConfigHelper
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import clapping.ui.ClappingFragment
import com.tools.whistle.find.phone.R
import app.binding.MainBinding
import mainbase.BaseToolbarActivity
import app.flashlight.SettingFragment

class MainActivity : BaseToolbarActivity<MainBinding>() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    lateinit var clappingFragment: ClappingFragment
    private lateinit var settingFragment: SettingFragment
    private val fragments = ArrayList<Fragment>()


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


    override fun setListeners() {
        mBinding.btnHowToUse.setOnClickListener {
            goActivity(HowToUseActivity::class.java)
        }
        mBinding.imageSetting.setOnClickListener {
            mBinding.imageBack.visibility = View.VISIBLE
            mBinding.imageSetting.visibility = View.GONE
            // Both this path and the back path call hideFragment on clappingFragment and stopAll
            // on settingFragment; only the icons and title differ.
            hideFragment(clappingFragment)
            mBinding.textToolbar.text = getString(R.string.settings)
            settingFragment.stopAll()
        }
        mBinding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The back icon is visible only in settings mode, so its visibility decides whether back
        // leaves settings or closes as usual.
        if (mBinding.imageBack.isVisible) {
            mBinding.imageBack.visibility = View.GONE
            mBinding.imageSetting.visibility = View.VISIBLE
            hideFragment(clappingFragment)
            mBinding.textToolbar.text = getString(R.string.app_name)
            settingFragment.stopAll()
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {

        mBinding.textToolbar.text = getString(R.string.txt_title_main)

        baseFragments = fragments
        clappingFragment = ClappingFragment()
        settingFragment = SettingFragment()

        addFragment(settingFragment)
        addFragment(clappingFragment)

        // Counts as false when remote config is not initialized or reading it throws.
        val isOnBannerHome = try {
            if (RemoteConfigHelper.initialized) {
                RemoteConfigHelper.remoteConfig.getBoolean("on_banner_home")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        BannerAdLoader.loadBanner(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            mBinding.frBanner,
            isOnBannerHome
        )

        Log.d("AppTag", "${intent?.action}")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only intents delivered to an already running activity are checked here; the launching
        // intent's action is just logged in initView. The broadcast stays inside the app process.
        if (intent?.action == "ACTION_NOTIFICATION_CLICKED") {
            LocalBroadcaster.getInstance(this).sendBroadcast(Intent("action_disable_service"))
        }
    }

}
