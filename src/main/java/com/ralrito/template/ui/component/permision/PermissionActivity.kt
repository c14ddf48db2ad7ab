/*
 * Sends the user to MainActivity once the microphone permission is held, plus the notification
 * permission on API 33 and above, while showing BannerAdLoader's shared ad object in frAds with a
 * shimmer placeholder. setupContent forwards at once when RECORD_AUDIO is already granted, and it
 * registers this activity as BannerAdLoader's listener. checkPermission does one of three things:
 * navigate, show a rationale dialog, or ask the system. The system's answer goes to
 * PermissionChecks with this activity as its PermissionCallbacks target, and onPermissionsGranted
 * reruns checkPermission.
 */
package com.ralrito.template.ui.component.permision

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import app.ads.AdStateListener
import app.ads.BannerAdLoader
import app.binding.PermissionFrameBinding
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.whistle.find.phone.R
import app.ui.helpers.UiUtils
import base.BaseActivity
import logging.Logger
import adcore.AdLoader
import permissioncallback.PermissionCallbacks
import permissionhelper.PermissionChecks

class PermissionActivity : BaseActivity<PermissionFrameBinding>(), AdStateListener, PermissionCallbacks {
    /**
     * Set once the ad has been handed to AdLoader, either in setupContent or in onAdLoaded, so a
     * later load callback does not load it into frAds again.
     */
    var adInitialized = false

    override fun onAdLoaded() {
        if (!adInitialized && BannerAdLoader.rewardedInterstitialAd != null) {
            adInitialized = true
            AdLoader.getInstance().loadAd(
                this,
                BannerAdLoader.rewardedInterstitialAd,
                binding.frAds,
                binding.includedShimmer.shimmerView
            )
        }

    }

    /**
     * frAds stays visible only while BannerAdLoader still holds an ad object; with none it is
     * hidden.
     */
    override fun onAdUnavailable() {
        if (BannerAdLoader.rewardedInterstitialAd != null) {
            UiUtils.show(binding.frAds)
        } else {
            UiUtils.hide(binding.frAds)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_permission
    }

    override fun setupContent() {
        // finish() does not end this method, so the ad setup below still runs even when the user
        // is forwarded to MainActivity.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        }

        // Registering before the null check lets onAdLoaded pick up an ad that arrives after this
        // screen opens. If the ad is already present, it is loaded here and adInitialized stops
        // the callback from repeating it.
        BannerAdLoader.adListener = this
        if (BannerAdLoader.rewardedInterstitialAd != null) {
            Logger.info("initAdmob: " + BannerAdLoader.rewardedInterstitialAd)
            adInitialized = true
            AdLoader.getInstance().loadAd(this, BannerAdLoader.rewardedInterstitialAd, binding.frAds, binding.includedShimmer.shimmerView)
        } else {
            binding.frAds.removeAllViews()
            Logger.error(
                "LanguageActivity initAds nativeAdViewLanguage = " + BannerAdLoader.interstitialAd + " - nativeAdLanguage = " + BannerAdLoader.interstitialAd

            )
        }
    }

    override fun setupListeners() {

    }
    fun checkPermission(view: View) {
        // API 33 is where POST_NOTIFICATIONS became a runtime permission, so it is requested only
        // from there up; older devices ask for RECORD_AUDIO alone.
        val versionCodes = Build.VERSION.SDK_INT >= 33

        val mPermissions = if (versionCodes) {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        if (PermissionChecks.hasPermissions(this, *mPermissions)) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // Clearing the task removes this screen from the back stack, so Back from
                // MainActivity does not return here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", "PermissionActivity")
            }
            startActivity(intent)
            finish()

        } else {
            val rationale = getString(R.string.txt_request_record_permission)
            getString(R.string.rationale_ask)
            val request = permissionmodel.PermissionRequest(
                6868,
                mPermissions,
                rationale,
                getString(android.R.string.ok),
                getString(android.R.string.cancel)
            )
            val requestedPerms = request.permissions
            if (!PermissionChecks.hasPermissions(this, *requestedPerms)) {
                // Show the rationale dialog when any permission was denied before
                val showRationale = requestedPerms.any { perm ->
                    ActivityCompat.shouldShowRequestPermissionRationale(this, perm)
                }
                // shouldShowRequestPermissionRationale is true only after an earlier denial. A
                // first request therefore goes straight to the system prompt, while a repeat one
                // shows PermissionDialogListener's dialog first.
                if (showRationale) {
                    app.permission.PermissionDialogListener(this, request).showDialog()
                    return
                }
                ActivityCompat.requestPermissions(this, requestedPerms, request.requestCode)
                return
            }
            // Already granted: report every permission as granted
            val grantResults = IntArray(requestedPerms.size) { PackageManager.PERMISSION_GRANTED }
            PermissionChecks.onRequestPermissionsResult(request.requestCode, requestedPerms, grantResults, this)
        }
    }
    // Every requested permission was granted: the same check now leads to Main.
    override fun onPermissionsGranted() = checkPermission(binding.root)

    public override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        PermissionChecks.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
}
