/*
 * Lets the user preview a bundled sound and adjust alert settings kept in prefs(): volume, a
 * duration choice, and the flash, sound and vibration switches. setupContent restores these
 * values, builds the sound list, opens on the position passed in the intent, registers
 * VolumeReceiver and requests a banner. Play/pause, duration and switch taps go to separate
 * listener classes that get this activity; the @JvmField fields and the getters expose its state
 * to them as plain Java fields and methods. One MediaPlayer at a time lives in mediaPlayer,
 * released before a new one is built, on a sound change, in onPause and in onDestroy.
 */
package com.ralrito.template.ui.component.play_sound

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.SeekBar
import app.ads.BannerAdLoader
import app.ads.RemoteConfigHelper
import app.binding.SoundSettingsBinding
import adapter.SoundAdapter
import androidx.core.content.ContextCompat
import app.rating.ClickActionListener
import app.rating.ClickTargetListener
import app.setup.AppBootstrap
import com.ralrito.template.models.SoundModel
import com.tools.whistle.find.phone.R
import listeners.ApplyOrLanguageClickListener
import listeners.FlashCheckedListener
import listeners.LongDurationClickListener
import listeners.PlayPauseClickListener
import listeners.PlayerCompletionListener
import listeners.PlayerPreparedListener
import listeners.ShortDurationClickListener
import listeners.SoundCheckedListener
import listeners.VibrationCheckedListener
import listeners.VolumeSeekBarListener
import base.BaseActivity
import app.ui.helpers.PreferenceStore

class PlaySoundActivity : BaseActivity<SoundSettingsBinding>() {
    /**
     * Reset to false together with the play icon wherever playback is torn down (sound change,
     * onPause), so the two stay in step.
     */
    @JvmField var isPlaying = false
    lateinit var soundList: ArrayList<SoundModel>
    var soundAdapter: SoundAdapter? = null
    @JvmField var selectedPosition: Int = 0

    var volumeReceiver: VolumeReceiver? = null
    /**
     * Index of the highlighted duration button, set from key_duration_state: 1 for 15, 2 for 30, 3
     * for 60, 4 for 120.
     */
    @JvmField var selectedDuration = 1
    var mediaPlayer: MediaPlayer? = null
    @JvmField var flashEnabled = false
    @JvmField var vibrationEnabled = false
    @JvmField var soundEnabled = false


    /**
     * Follows volume changes on the music stream made outside this screen. Each broadcast rescales
     * the seek bar to the stream maximum and moves it to the current level.
     */
    inner class VolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                try {
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    val max: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    binding.seekbarVolume.max = max

                    val current: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    binding.seekbarVolume.progress = current

                    // This replaces the preference-saving listener from setupListeners; after the
                    // first volume broadcast, seek bar moves set the stream volume and are still
                    // written to key_volume_state.
                    binding.seekbarVolume.setOnSeekBarChangeListener(
                        VolumeSeekBarListener(audioManager)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_play_sound
    }

    override fun setupContent() {


        try {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            binding.seekbarVolume.max =
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            // key_volume_state defaults to 15 when unset, and a stored 0 falls back to the live
            // stream volume. SeekBar clamps a value above the stream maximum, so a saved 15 on a
            // stream whose max is 10 shows as 10.
            val savedVolume = prefs().getInt("key_volume_state", 15)
            if (savedVolume == 0) {
                binding.seekbarVolume.progress =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            } else {
                binding.seekbarVolume.progress = savedVolume
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        volumeReceiver = VolumeReceiver()
        @Suppress("DEPRECATION")
        val intentFilter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }

        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(volumeReceiver, intentFilter)

        // switchVibrate shows key_sound_state and switchSound shows key_vibration_state. When the
        // sound flag is off, the volume bar is disabled and given its off drawables.
        soundEnabled = prefs().getBoolean("key_sound_state", true)
        binding.switchVibrate.isChecked = soundEnabled


        if (!soundEnabled) {
            binding.seekbarVolume.isEnabled = false
            val off = getDrawable(R.drawable.seekbar_style_off)
            binding.seekbarVolume.progressDrawable = off

            val thumb = getDrawable(R.drawable.custom_thumb_setting_off)
            binding.seekbarVolume.thumb = thumb
        }

        flashEnabled = prefs().getBoolean("key_flash_state", true)
        binding.switchFlash.isChecked = flashEnabled

        vibrationEnabled = prefs().getBoolean("key_vibration_state", true)
        binding.switchSound.isChecked = vibrationEnabled


        // Only 15, 30, 60 and 120 are recognised. Any other stored value, e.g. 45, falls to the
        // else branch, which highlights 15, sets selectedDuration to 1 and writes 15 back, so the
        // next launch takes the 15 branch.
        val savedDuration = prefs().getInt("key_duration_state", 15)
        when (savedDuration) {
            15 -> {
                resetDurationButtons()
                binding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
                binding.tv15s.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                selectedDuration = 1
            }

            30 -> {
                resetDurationButtons()
                binding.tv30s.setBackgroundResource(R.drawable.bg_duration_active)
                binding.tv30s.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                selectedDuration = 2
            }

            60 -> {
                resetDurationButtons()
                binding.tv1m.setBackgroundResource(R.drawable.bg_duration_active)
                binding.tv1m.setTextColor(ContextCompat.getColor(this, R.color.white))
                selectedDuration = 3
            }

            120 -> {
                resetDurationButtons()
                binding.tv2m.setBackgroundResource(R.drawable.bg_duration_active)
                binding.tv2m.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                selectedDuration = 4
            }

            else -> {
                resetDurationButtons()
                binding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
                binding.tv15s.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                selectedDuration = 1
                PreferenceStore.putInt("key_duration_state", 15, prefs())
            }
        }

        // KEY_SEND_POSITION defaults to 0 and must be a valid index into the new list, because it
        // is used here before the isNotEmpty check below; an out-of-range value throws.
        soundList = AppBootstrap.createSoundList()
        selectedPosition = intent.getIntExtra("KEY_SEND_POSITION", 0)
        val sound: SoundModel = soundList[selectedPosition]
        binding.tvNameAudio.text = getString(sound.nameSound)

        // Choosing another sound only releases the current player, swaps the animation and shows
        // the play icon; nothing plays until play is pressed again.
        soundAdapter = SoundAdapter { model: SoundModel, position: Int ->

            binding.tvNameAudio.text = getString(model.nameSound)

            releasePlayer()
            isPlaying = false
            binding.lottieView.setAnimation(model.lottieFileSound)
            selectedPosition = position
            binding.lottieView.pauseAnimation()
            binding.imgPlayPause.setImageResource(R.drawable.ic_play_sound)


        }
        binding.rcvSound.adapter = soundAdapter

        if (soundList.isNotEmpty()) {
            val lottieFileName: Int = soundList[selectedPosition].lottieFileSound
            binding.lottieView.setAnimation(lottieFileName)
            // Progress 0.5 leaves the paused animation on its midpoint frame rather than its
            // first.
            binding.lottieView.setProgress(0.5f)
            // The adapter's own items list is refilled from soundList and its selectedPosition is
            // set afterwards. The list then scrolls so the sound opened from the intent is
            // highlighted and visible.
            soundAdapter?.let { adapter ->
                val items = adapter.items
                items.clear()
                items.addAll(soundList)
                adapter.notifyDataSetChanged()

            }
            soundAdapter?.selectedPosition = selectedPosition

            binding.rcvSound.scrollToPosition(selectedPosition)
        }

        val frAds = binding.frBanner
        // Stays false when remote config is not initialised or reading on_banner_detail throws,
        // and that is the value loadBanner receives.
        var isShowRemote = false
        try {
            if (RemoteConfigHelper.initialized) {
                val remoteHelper = RemoteConfigHelper.remoteConfig
                isShowRemote = remoteHelper.getBoolean("on_banner_detail")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        BannerAdLoader.loadBanner(
            this,
            "YOUR_AD_UNIT_ID",
            frAds,
            isShowRemote,
        )
    }


    /**
     * Returns all four duration buttons to the inactive background and black text, so a caller can
     * then highlight exactly one.
     */
    fun resetDurationButtons() {
        binding.tv15s.setBackgroundResource(R.drawable.bg_duration)
        binding.tv30s.setBackgroundResource(R.drawable.bg_duration)
        binding.tv1m.setBackgroundResource(R.drawable.bg_duration)
        binding.tv2m.setBackgroundResource(R.drawable.bg_duration)
        binding.tv15s.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tv30s.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tv1m.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tv2m.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Returns early on an empty list; otherwise it releases any earlier player before building one
     * for the selected sound. MediaPlayer.create returns null when the resource cannot be opened,
     * which leaves mediaPlayer null with no listeners attached. start() is not called here.
     */
    fun playSound() {

        try {
            if (soundList.isEmpty()) return

            val selectedSound = soundList[selectedPosition]

            releasePlayer()

            mediaPlayer = MediaPlayer.create(
                this,
                selectedSound.sourceSound
            )?.apply {
                setOnPreparedListener(PlayerPreparedListener())
                setOnCompletionListener(PlayerCompletionListener(this@PlaySoundActivity))
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Nulling the field after release makes a repeated call a no-op, since several paths call
     * this: sound change, playSound, onPause and onDestroy.
     */
    fun releasePlayer() {
        try {
            mediaPlayer?.apply {
                release()
                mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setupListeners() {
        binding.btnApply.setOnClickListener(ApplyOrLanguageClickListener(this, 0))
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.imgPlayPause.setOnClickListener(PlayPauseClickListener(this, 0))
        binding.tv15s.setOnClickListener(ShortDurationClickListener(this, 0))
        binding.tv30s.setOnClickListener(ClickActionListener(this, 1))
        binding.tv1m.setOnClickListener(ClickTargetListener(this, 1))

        binding.tv2m.setOnClickListener(LongDurationClickListener(this, 0))
        binding.switchFlash.setOnCheckedChangeListener(FlashCheckedListener(this))
        binding.switchVibrate.setOnCheckedChangeListener(SoundCheckedListener(this))

        binding.seekbarVolume.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // fromUser is not checked, so any progress change, including one set from code, is
                // saved until VolumeReceiver swaps this listener out.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    PreferenceStore.putInt("key_volume_state", seekBar?.progress ?: 0, prefs())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )

        binding.switchSound.setOnCheckedChangeListener(VibrationCheckedListener(this))
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in setupContent; the null check covers a run where it
        // was never created.
        volumeReceiver?.let { unregisterReceiver(it) }
        releasePlayer()
    }

    /**
     * Leaving the screen stops playback fully: the animation pauses, the icon and isPlaying return
     * to the stopped state, and the player is released, so coming back requires pressing play.
     */
    override fun onPause() {
        super.onPause()
        binding.lottieView.pauseAnimation()
        isPlaying = false
        binding.imgPlayPause.setImageResource(R.drawable.ic_play_sound)

        releasePlayer()
    }

    // The names the Java listeners use for prefs() and binding.
    fun getAppPreferences() = prefs()
    fun getPrefs() = prefs()
    fun getViewBinding() = binding

    companion object {
        const val defaultFlag = 0
    }
}
