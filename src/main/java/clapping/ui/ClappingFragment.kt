/*
 * Runs a screen that turns the ServiceRecordAudio service on and off and lets the user preview and
 * pick sounds, with native and interstitial ad slots. setupContent builds everything in order:
 * loadSounds fills sounds from AppBootstrap.createSoundList, and refreshAdapters splits it between
 * two SoundAdapters, the first item in one and the rest in the other. Row taps either preview a
 * raw resource through a single MediaPlayer or open PlaySoundActivity through playLauncher, whose
 * result is saved to prefs. Every stop path (a toggle tap, a local broadcast, or a notification or
 * disable intent) goes through handleRateAndStop, which may also offer a rating dialog. The native
 * ad is shown at most once per fragment, from whichever of setupContent or onAdLoaded finds it
 * first.
 */
package clapping.ui

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralrito.template.models.SoundModel
import com.ralrito.template.service.ServiceRecordAudio
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.ralrito.template.ui.component.play_sound.PlaySoundActivity
import com.tools.whistle.find.phone.R

import adapter.SoundAdapter
import admanager.AdManager
import admanager.AdmobInterstitialLoadCallback
import admanager.MaxInterstitialListener
import admob.AdmobManager
import admodel.AdStatus
import admodel.AdInstance as InterstitialAdHolder
import app.ads.AdStateListener
import app.ads.BannerAdLoader
import app.ads.InterstitialAdCallback as InterstitialLoadCallback
import app.ads.RemoteConfigHelper
import app.binding.SoundListBaseBinding
import config.AdConfig
import app.rating.RatingDialog
import app.rating.TapToActiveDialog
import app.ui.helpers.UiUtils
import app.ui.helpers.ClickTrackingHelper
import extensions.putValue
import extensions.setDebouncedClickListener
import applovin.AppLovinManager as MaxAdManager
import rating.RateDismissListener
import rating.RateOptionListener
import rating.RateStarListener
import rating.RateSubmitListener
import util.AdUtils

import java.util.ArrayList

@Suppress("unused")
class ClappingFragment : BaseFragment<SoundListBaseBinding>(), AdStateListener {
    /**
     * Registered on the local broadcast manager in setupContent and removed in onDestroy, so other
     * components can switch detection off while this screen exists. The status UI is reset even
     * when no service was running.
     */
    private val disableReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == "action_disable_service") {
                // The flag is cleared when a running service was actually stopped, so it
                // keeps matching the service state.
                if (isServiceRunning()) {
                    handleRateAndStop()
                    active = false
                }
                // Parks the animation at its halfway frame (Lottie progress runs 0 to 1), which is
                // the idle look used on every stop path.
                binding.animationView.apply {
                    pauseAnimation()
                    progress = 0.5f
                }
                binding.textStatus.text = getString(R.string.txt_tap_to_active)
                if (context != null) {
                    binding.textStatus.setTextColor(context.getColor(R.color.colorPrimary))
                }
            }
        }
    }
    /**
     * Created as a field initializer because androidx requires result launchers to be registered
     * before the fragment is started.
     */
    val playLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // PlaySoundActivity's apply returns the chosen sound's index in the full list.
            val position = it.data?.getIntExtra("KEY_SEND_POSITION", -1) ?: -1
            // A missing extra gives -1, and a cancel gives another result code; both skip the
            // save, and the range check guards sounds[position].
            if (it.resultCode == Activity.RESULT_OK && position in sounds.indices) {
                putValue("position_ringtone", position, prefs)
                putValue("key_sounds_source", sounds[position].sourceSound, prefs)
                // Reloads so that isChoose moves to the newly saved source id before the lists
                // redraw.
                loadSounds()
                binding.animationView.setAnimation(sounds[position].lottieFileSound)
            }
            // Runs for every result with default arguments, so it only rebuilds both lists.
            updateSoundState()
        }
    /**
     * Whether detection is on as far as this screen knows; toggleActive flips it and the stop
     * paths clear it.
     */
    private var active = false
    private lateinit var soundAdapter: SoundAdapter
    private lateinit var soundAdapter2: SoundAdapter
    /**
     * Counts row taps toward the interstitial threshold. Because it starts at 2, the first tap
     * already compares 3.
     */
    private var clickCount = 2
    /**
     * A var because loadSounds replaces it with a new list instead of refilling it.
     */
    private var sounds = ArrayList<SoundModel>()
    /**
     * Holds only sounds[0] and backs the first list.
     */
    private val firstSounds = ArrayList<SoundModel>()
    /**
     * Holds sounds[1] onward and backs the second list.
     */
    private val otherSounds = ArrayList<SoundModel>()

    /**
     * Index in sounds of the sound whose animation is shown, read from prefs in setupContent.
     */
    private var ringtonePosition = DEFAULT_INDEX
    /**
     * Set once the native ad is placed in frAds, so it is not shown a second time.
     */
    private var adShown = false
    /**
     * Holds at most one preview; each new preview or reset releases the previous one.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId() = R.layout.fragment_clapping

    /**
     * The image and the status text lead to the same toggle.
     */
    override fun setClickListeners() {
        binding.imageDisabled.setDebouncedClickListener {
            toggleActive()
        }
        binding.textStatus.setDebouncedClickListener {
            toggleActive()
        }
    }

    override fun onAdUnavailable() = updateNativeAdVisibility()

    /**
     * Shows the ad container only while the shared loader holds a native ad.
     */
    override fun updateNativeAdVisibility() {
        if (BannerAdLoader.nativeAd != null) {
            UiUtils.show(binding.frAds)
        } else {
            UiUtils.hide(binding.frAds)
        }
    }

    override fun setupContent() {
        // Must run before refreshAdapters and the animation setup below, because both index
        // sounds.
        loadSounds()
        activity?.also {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                disableReceiver,
                IntentFilter("action_disable_service")
            )
        }

        // A launch from the notification stops a running service and shows the idle state.
        val action =
            activity?.takeIf { it.intent != null }?.intent?.action

        if (action == "ACTION_NOTIFICATION_CLICKED") {
            if (isServiceRunning()) {
                handleRateAndStop()
                active = false
            }
            binding.animationView.apply {
                pauseAnimation()
                progress = 0.5f
            }
            binding.textStatus.text = getString(R.string.txt_tap_to_active)
            context?.let {
                binding.textStatus.setTextColor(it.getColor(R.color.colorPrimary))
            }
        }

        // Does the same stop for an intent carrying key_disable_service; only the key's presence
        // is checked, not its value.
        val disable =
            activity?.takeIf { it.intent != null }?.intent?.hasExtra("key_disable_service") == true
        if (disable) {
            if (isServiceRunning()) {
                handleRateAndStop()
                active = false
            }
            binding.animationView.apply {
                pauseAnimation()
                progress = 0.5f
            }
            binding.textStatus.text = getString(R.string.txt_tap_to_active)
            context?.let {
                binding.textStatus.setTextColor(it.getColor(R.color.colorPrimary))
            }
        }

        activity?.let { activity ->
            val interClick = try {
                if (RemoteConfigHelper.initialized) {
                    RemoteConfigHelper.remoteConfig.getBoolean("on_inter_click")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Preloads only when the flag is on, ads are allowed for this activity and
            // BannerAdLoader holds no interstitial yet.
            if (interClick && AdUtils.canShowAds(activity) && BannerAdLoader.interstitialAd == null) {
                val adManager = AdManager.getInstance()
                val loadCallback = InterstitialLoadCallback()
                val interstitialHolder = InterstitialAdHolder()
                val provider = adManager.adConfig.provider
                // Provider 0 loads through AdMob and provider 1 through AppLovin MAX; any other
                // value loads nothing.
                if (provider != 0) {
                    // Provider 1 loads the interstitial through AppLovin MAX
                    if (provider == 1) {
                        val ad = MaxAdManager.getInstance()
                            .createInterstitialAd(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID")
                        ad.setListener(MaxInterstitialListener(interstitialHolder, ad, loadCallback))
                        interstitialHolder.maxInterstitialAd = ad
                        interstitialHolder.status = AdStatus.AD_LOADED
                    }
                } else {
                    AdmobManager.getInstance().loadInterstitial(
                        activity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        AdmobInterstitialLoadCallback(interstitialHolder, loadCallback)
                    )
                }
            }
        }

        // Shown until key_show_case is saved; confirming starts detection and saves the key so the
        // prompt does not return.
        if (!prefs.getBoolean("key_show_case", false)) {
            activity?.let { activity ->
                TapToActiveDialog(activity) {
                    ClickTrackingHelper.instance.logClick(ClappingFragment::class.java.simpleName, "TapToActiveDialog")
                    startRecording()
                    active = true
                    putValue("key_show_case", true, prefs)
                }.show()
            }
        }

        // The first list holds only sounds[0], so its row position already equals the index in
        // sounds and is sent as is.
        soundAdapter = SoundAdapter(
            { _, position ->
                clickCount++
                updateSoundState(isReset = true)
                // Shows the interstitial only when it is ready and clickCount has reached
                // AdConfig.interClickThreshold, passing the position to the ad callback. Otherwise
                // PlaySoundActivity opens at once with the full list.
                if (BannerAdLoader.interstitialAd?.isReady() == true && clickCount >= AdConfig.interClickThreshold) {
                    activity?.also { activity ->
                        AdManager.getInstance().showInterstitial(
                            activity,
                            BannerAdLoader.interstitialAd,
                            ShowPlaySoundAdCallback(activity, this@ClappingFragment, position)
                        )
                    }
                } else {
                    playLauncher.launch(Intent(activity, PlaySoundActivity::class.java).also {
                        it.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", sounds)
                        it.putExtra("KEY_SEND_POSITION", position)
                    })
                }
            },
            {
                // isPlay is read before the reset clears it. Tapping a playing row therefore only
                // stops it, while tapping another row stops the current preview and starts this
                // one.
                val isPlay = it.isPlay
                updateSoundState(isReset = true)
                if (!isPlay) {
                    playSound(it.sourceSound)
                    updateSoundState(it.sourceSound)
                }
            }
        )

        // The second list holds sounds[1] onward, so row position p maps to index p + 1. For
        // example, row 0 here is sounds[1].
        soundAdapter2 = SoundAdapter(
            { _, position ->
                clickCount++
                updateSoundState(isReset = true)
                if (BannerAdLoader.interstitialAd?.isReady() == true && clickCount >= AdConfig.interClickThreshold) {
                    activity?.also { activity ->
                        AdManager.getInstance().showInterstitial(
                            activity,
                            BannerAdLoader.interstitialAd,
                            ShowSecondPlaySoundAdCallback(activity, this@ClappingFragment, position)
                        )
                    }
                } else {
                    playLauncher.launch(Intent(context, PlaySoundActivity::class.java).also {
                        it.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", sounds)
                        it.putExtra("KEY_SEND_POSITION", position + 1)
                    })
                }
            },
            {
                val isPlay = it.isPlay
                updateSoundState(isReset = true)
                if (!isPlay) {
                    playSound(it.sourceSound)
                    updateSoundState(it.sourceSound)
                }
            }
        )
        refreshAdapters()
        binding.list.adapter = soundAdapter
        binding.secondaryList.adapter = soundAdapter2

        // The saved index must lie within sounds, or the indexing below throws; it defaults to 0.
        ringtonePosition = prefs.getInt("position_ringtone", 0)
        // Alpha 0 hides the image's drawable while the view still takes clicks.
        binding.imageDisabled.imageAlpha = 0
        binding.animationView.apply {
            setAnimation(sounds[ringtonePosition].lottieFileSound)
            // Plays only when the service is already running, such as when returning to this
            // screen while detection is on.
            if (isServiceRunning()) {
                playAnimation()
            } else {
                pauseAnimation()
            }
            progress = 0.5f
        }

        // Makes the shared loader call onAdLoaded and onAdUnavailable here; onDestroy clears it.
        BannerAdLoader.adListener = this@ClappingFragment
        // When ads are disallowed or adShown is already true, the container is emptied. Otherwise
        // a cached native ad is shown now, and if none is cached yet, onAdLoaded shows it later.
        if ((activity?.let { !AdUtils.canShowAds(it) } == true) || adShown) {
            binding.frAds.removeAllViews()
        } else if (BannerAdLoader.nativeAd != null && activity != null) {
            AdManager.getInstance().showNativeAd(
                activity,
                BannerAdLoader.nativeAd,
                binding.frAds,
                binding.shimmerAds.animationView
            )
            adShown = true
        }

    }

    /**
     * Called when the shared loader finishes; it places the ad only if this fragment has not shown
     * one.
     */
    override fun onAdLoaded() {
        if ((activity?.let { !AdUtils.canShowAds(it) } == true)) {
            binding.frAds.removeAllViews()
        } else  if (!adShown && BannerAdLoader.nativeAd != null && activity != null) {
            AdManager.getInstance().showNativeAd(
                activity,
                BannerAdLoader.nativeAd,
                binding.frAds,
                binding.shimmerAds.animationView
            )
            adShown = true
        }
    }

    /**
     * Counts stops in key_count_show_rate, may offer a rating dialog, resets the UI and stops
     * ServiceRecordAudio. With the counter starting at 0, the first stop saves 1, and the second
     * stop reads 1, so it is the one that can show the dialog.
     */
    fun handleRateAndStop() {
        val count = prefs.getInt("key_count_show_rate", 0)
        if (count == 1) {
            // Reads the remote flag on_show_rating_home, which is false when the config is missing
            // or the read throws.
            val adRate = try {
                if (RemoteConfigHelper.initialized) {
                    RemoteConfigHelper.remoteConfig.getBoolean("on_show_rating_home")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // The dialog also needs key_show_rate unset and a MainActivity host, since the
            // listeners take it.
            if (adRate && !prefs.getBoolean("key_show_rate", false)) {
                val activity = activity
                if (activity != null && getActivity() is MainActivity) {
                    val mainActivity = activity as MainActivity
                    val notShowRateDismiss = RateDismissHandler(this)
                    val optionListener = RateOptionListener(activity, mainActivity)
                    val starListener = RateStarListener(mainActivity, activity)
                    val submitListener = RateSubmitListener(activity, mainActivity)
                    val dialog = RatingDialog(activity, optionListener, starListener, submitListener)
                    dialog.setOnDismissListener(RateDismissListener(notShowRateDismiss))
                    // show() throws BadTokenException once the activity window is gone; catching
                    // it lets the stop go on.
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }
                }
            }
            putValue("key_count_show_rate", -100, prefs)
        }
        putValue("key_count_show_rate", count + 1, prefs)

        binding.animationView.apply {
            pauseAnimation()
            progress = 0.5f
        }
        binding.textStatus.text = getString(R.string.txt_tap_to_active)
        context?.let {
            binding.textStatus.setTextColor(it.getColor(R.color.colorPrimary))
        }
        // The service is stopped last, after the idle UI is already set.
        context?.stopService(Intent(context, ServiceRecordAudio::class.java))
    }

    /**
     * Without an activity or a RECORD_AUDIO grant, opens PermissionActivity in a new, cleared task
     * and returns before changing any UI.
     */
    fun startRecording() {
        val activity = activity
        if (activity == null ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(activity, PermissionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            return
        }

        binding.animationView.playAnimation()
        // Skips the start when the service already runs, so a running service gets no second start
        // command.
        if (!isServiceRunning()) {
            val intent = Intent(activity, ServiceRecordAudio::class.java)
            activity.also {
                // From API 26, startForegroundService is used, and the service must then call
                // startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= 26) {
                    it.startForegroundService(intent)
                } else {
                    it.startService(intent)
                }
            }
        }

        binding.textStatus.text = getString(R.string.txt_tap_to_deactive)
        context?.let {
            binding.textStatus.setTextColor(it.getColor(R.color.colorGray))
        }
    }

    /**
     * Throws on an empty sounds because of sounds[DEFAULT_INDEX]. notifyDataSetChanged redraws
     * every row, because isPlay or isChoose may have changed anywhere.
     */
    private fun refreshAdapters() {
        firstSounds.clear()
        otherSounds.clear()
        firstSounds.add(sounds[DEFAULT_INDEX])
        for (i in 1 until sounds.size) {
            otherSounds.add(sounds[i])
        }

        soundAdapter.items.run {
            clear()
            addAll(firstSounds)
            soundAdapter.notifyDataSetChanged()
        }

        soundAdapter2.items.run {
            clear()
            addAll(otherSounds)
            soundAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * getRunningServices is deprecated, but from API 26 it still returns the caller's own
     * services, which is enough for this check by class name.
     */
    @Suppress("DEPRECATION")
    private fun isServiceRunning(): Boolean {
        val manager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ServiceRecordAudio::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(disableReceiver) }
        // A native ad that loads later no longer reaches this fragment, and a preview stops.
        BannerAdLoader.adListener = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Reads the saved source id (default R.raw.sound_piano), takes a fresh list from
     * AppBootstrap.createSoundList and sets isChoose on every item whose sourceSound matches it.
     */
    private fun loadSounds() {
        sounds.clear()
        val id = prefs.getInt("key_sounds_source", R.raw.sound_piano)
        sounds = app.setup.AppBootstrap.createSoundList()
        for (i in 0 until sounds.size) {
            if (id == sounds[i].sourceSound) {
                sounds[i].isChoose = true
            }
        }
    }

    /**
     * active flips after the call, whichever branch ran, and is saved under KEY_ACTIVE_SOUND.
     */
    private fun toggleActive() {
        if (active) {
            handleRateAndStop()
        } else {
            startRecording()
        }
        active = !active
        putValue("KEY_ACTIVE_SOUND", active, prefs)
    }

    /**
     * newIndex receives a sourceSound raw resource id, which goes straight to MediaPlayer.create.
     */
    private fun playSound(newIndex: Int) {

        // Releases the earlier player first so two previews never overlap.
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            // create() can return null, in which case nothing starts and the let block is skipped.
            mediaPlayer = MediaPlayer.create(activity, newIndex)
            mediaPlayer?.let { mp ->
                mp.setOnPreparedListener {
                }

                mp.setOnCompletionListener {
                    // The clip ended: clears the playing mark and releases the player, so the row
                    // shows play again and one tap replays it.
                    updateSoundState(isReset = true)
                }
                // create() returns the player prepared, so it is started here.
                mp.start()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * newId is a raw resource id, and 0 means none because Android resource ids are never 0.
     * Marking runs before the reset, so callers pass the two in separate calls: reset first, then
     * the new id.
     */
    private fun updateSoundState(newId: Int = 0, isReset:Boolean = false) {
        if (newId != 0) {
            for (i in 0 until sounds.size) {
                if (newId == sounds[i].sourceSound) {
                    sounds[i].isPlay = true
                }
            }
        }

        if (isReset) {
            try {
                //stop sound
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            for (i in 0 until sounds.size) {
                sounds[i].isPlay = false
            }
        }

        // Every state change ends by rebuilding both lists, so the rows' play marks follow sounds.
        refreshAdapters()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
