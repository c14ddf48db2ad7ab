/*
 * Drives the flashlight and vibration settings screen. setupUi restores saved choices from
 * preferences into the checkboxes, the sensitivity seek bar and the light-screen switch, then
 * obtains the camera and vibrator services. setListeners attaches one click listener per option
 * and writes seek-bar changes back to preferences. The torch helpers and vibratePattern are public
 * so those listeners can call them, and stopAll cancels pending runnables and switches the torch
 * off whenever the fragment pauses. Because handler, cameraManager and vibrator are lateinit,
 * setupUi must run before any of them is used.
 */
package app.flashlight

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.binding.FlashSettingsBinding
import app.rating.ClickActionListener
import app.ui.helpers.LanguageUtils
import app.ui.helpers.PreferenceStore
import com.ralrito.template.models.LanguageModel
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.whistle.find.phone.R
import listeners.ApplyOrLanguageClickListener
import listeners.LongDurationClickListener
import listeners.PlayPauseClickListener
import listeners.ShortDurationClickListener
import sosmode.SosModeClickListener
import ticktock.TicktockClickListener
import vibration.DefaultVibrationClickListener
import vibration.HeartbeatVibrationClickListener

class SettingFragment : BaseBindingFragment<FlashSettingsBinding>() {

    lateinit var cameraManager: CameraManager
    /**
     * Set true only after setTorchMode succeeds in turnFlashOn; stopAll reads it to decide whether
     * to call turnFlashOff.
     */
    var torchOn = false


    lateinit var handler: Handler
    lateinit var vibrator: Vibrator
    /**
     * sosHandler and flashHandler are separate from handler, so stopAll must remove sosRunnable
     * and flashRunnable from them explicitly; clearing handler does not reach their queues.
     */
    val sosHandler = Handler(Looper.getMainLooper()) // SOS logic
    val sosFlashDelays = arrayOf(100, 100, 100, 100, 500, 500, 100, 100, 100, 100)

    val sosTimings = arrayOf(100, 200, 100, 200, 100, 200)

     /**
      * When passed to vibratePattern, each array plays once: element 0 is the 0 ms wait before the
      * first pulse, and later values alternate on and off spans in milliseconds, so ringPattern
      * gives three 400 ms pulses split by 200 ms pauses.
      */
     @JvmField val ringPattern = longArrayOf(0, 400, 200, 400, 200, 400)
    val rapidPattern = longArrayOf(0, 100, 100, 100, 100, 100, 500)
    val shortPattern = longArrayOf(0, 500)
    val longPattern = longArrayOf(0, 300, 300, 300, 600, 600, 600, 1200)
    @JvmField var flashRunnable: Runnable? = null
    @JvmField val flashHandler = Handler(Looper.getMainLooper())
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun setupUi() {
        val lnLanguage = getBinding().tvLanguage
        val languages = arrayListOf(
            LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi),
            LanguageModel("Spanish", "es", false, R.drawable.ic_spanish),
            LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia),
            LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic),
            LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch),
            LanguageModel("English", "en", false, R.drawable.ic_english),
            LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino),
            LanguageModel("French", "fr", false, R.drawable.ic_france),
            LanguageModel("German", "de", false, R.drawable.ic_german),
            LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian),
            LanguageModel("Italian", "it", false, R.drawable.ic_italian),
            LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese),
            LanguageModel("Korean", "ko", false, R.drawable.ic_korean),
            LanguageModel("Malay", "ms", false, R.drawable.ic_malay),
            LanguageModel("Polish", "pl", false, R.drawable.ic_polish),
            LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal),
            LanguageModel("Russian", "ru", false, R.drawable.ic_russian),
            LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian),
            LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish),
            LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish),
            LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese),
            LanguageModel("China", "zh", false, R.drawable.ic_china)
        )
        // loadLanguage runs inside the lambda, once per entry until a match. If the saved code
        // matches no entry, languageModel is null and the label text is set to null.
        val languageModel = languages.find {
            LanguageUtils.loadLanguage(requireContext()) == it.isoLanguage
        }
        lnLanguage.text = languageModel?.languageName
        val sharedSetting = getPreferences()
        val mode = sharedSetting.getString("key_flash_mode", "ONE")
        getBinding().apply {
            // The stored mode picks which box starts checked: "TWO" selects disco and "THREE" SOS.
            // The default "ONE" or any unknown string falls to default light. Only that one box is
            // set here, and the others keep their layout state.
            val checkboxes = when (mode) {

                "TWO" -> {
                    checkboxDiscoMode
                }

                "THREE" -> checkboxSosMode
                else -> checkboxDefaultLight
            }
            checkboxes.isChecked = true
        }

        val vibrationMode =
            sharedSetting.getString("key_vibration_mode", "ONE")
        getBinding().apply {
            // Same scheme for vibration: "TWO", "THREE" and "FOUR" map to their own boxes, and
            // anything else, including the default "ONE", checks checkboxDefault.
            val checkboxes = when (vibrationMode) {
                "TWO" -> checkboxStrongVibration
                "THREE" -> checkboxHeartbeat
                "FOUR" -> checkboxTicktock
                else -> checkboxDefault
            }
            checkboxes.isChecked = true
        }
        val sensitiveValue = sharedSetting.getInt("key_sensor_value", 200)
        getBinding().apply {
            // The stored sensitivity is inverted into steps of 100: the default 200 gives (500 -
            // 200) / 100 = 3, and 500 gives 0. Integer division drops any remainder.
            seekBarSensitive.progress = (500 - sensitiveValue) / 100
        }
        getBinding().switchLight.isChecked = sharedSetting.getBoolean("action_light_screen", false)


        // These are assigned only here, so stopAll, turnFlashOn, turnFlashOff and vibratePattern
        // throw on an uninitialised lateinit property if called before setupUi.
        handler = Handler(Looper.getMainLooper())
        cameraManager =
            context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A missing flash only shows a toast. The torch helpers check hasFlashlight again and then
        // do nothing.
        if (!hasFlashlight()) {
            Toast.makeText(
                activity,
                getString(R.string.txt_the_device_does_not_support_flash),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }


    override fun setListeners() {
        getBinding().lnLanguage.setOnClickListener(ApplyOrLanguageClickListener(this, 1))
        getBinding().checkboxSosMode.setOnClickListener(SosModeClickListener(this, 2))
        getBinding().checkboxDiscoMode.setOnClickListener(PlayPauseClickListener(this, 1))
        getBinding().checkboxDefaultLight.setOnClickListener(ShortDurationClickListener(this, 1))
        getBinding().switchLight.setOnClickListener(ClickActionListener(this, 2))
        // switchLight has both a click and a checked-change listener. The checked-change one also
        // fires when code calls setChecked, as onActivityResult and LightScreenOffAction do.
        getBinding().switchLight.setOnCheckedChangeListener(LightScreenCheckListener(this))
        getBinding().checkboxStrongVibration.setOnClickListener(LongDurationClickListener(this, 1))
        getBinding().checkboxTicktock.setOnClickListener(TicktockClickListener(this, 2))
        getBinding().checkboxHeartbeat.setOnClickListener(HeartbeatVibrationClickListener(this, 1))
        getBinding().checkboxDefault.setOnClickListener(DefaultVibrationClickListener(this, 1))

        val listener = object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }

            // Saving only when the drag ends writes one preference per gesture. It inverts the
            // setupUi mapping: progress 3 stores 500 - 300 = 200, progress 0 stores 500, and a
            // null seek bar counts as progress 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val value = 500 - ((seekBar?.progress ?: 0) * 100)
                PreferenceStore.putValue("key_sensor_value", value, getPreferences())
            }
        }
        getBinding().seekBarSensitive.setOnSeekBarChangeListener(listener)

    }

    /**
     * Pending flash and SOS runnables are removed first. The torch is then switched off only if
     * torchOn says this fragment lit it. Passing null clears every callback and message on
     * handler.
     */
    fun stopAll() {
            flashRunnable?.let { flashHandler.removeCallbacks(it) }
            sosRunnable?.let { sosHandler.removeCallbacks(it) }
            if (torchOn)turnFlashOff()
            handler.removeCallbacksAndMessages(null)
    }


    fun hasFlashlight(): Boolean {
        // Checks only the device feature, not the camera ids. It is false when the fragment has no
        // activity.
        return activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true
    }

    fun turnFlashOff() {
        try {
            // Returns early, leaving torchOn untouched, when there are no camera ids or no flash
            // feature. Otherwise torchOn is cleared even if no camera reports a flash.
            val camera =
                cameraManager.cameraIdList.takeIf { it.isNotEmpty() && hasFlashlight() } ?: return
            // Picks the first camera whose characteristics report FLASH_INFO_AVAILABLE, the same
            // search turnFlashOn uses, so both address the same id.
            val cameraId: String? = cameraManager.cameraIdList.find { id ->
                cameraManager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
            cameraId?.let {
                cameraManager.setTorchMode(it, false)
            }
            torchOn = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnFlashOn() {
        try {
            // If no camera reports a flash unit, nothing happens and torchOn is not set.
            if (hasFlashlight() && cameraManager.cameraIdList.isNotEmpty()) {
                val cameraId: String? = cameraManager.cameraIdList.find { id ->
                    cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                }
                cameraId?.let {
                    cameraManager.setTorchMode(it, true)
                    torchOn = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun vibratePattern(pattern: LongArray) {
        // From API 26 the VibrationEffect waveform is used, and older releases take the raw array.
        // In both, repeat index -1 plays the pattern once without looping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        super.onPause()
        // Pausing always calls stopAll, so flash, SOS and torch effects started from this screen
        // end when it leaves the foreground.
        stopAll()
    }
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6868 is the code OverlayPermissionAction passes to startActivityForResult. The outcome
        // is read from Settings.canDrawOverlays, not resultCode.
        if (requestCode == 6868) {
            if (Settings.canDrawOverlays(activity)) {
                getBinding().switchLight.setChecked(true)
                PreferenceStore.putValue("action_light_screen", true, getPreferences())
                // When permission is granted and the host is MainActivity, its clappingFragment
                // gets handleRateAndStop and then startRecording, in that order.
                if (activity is MainActivity) {
                    val fragment = (activity as MainActivity).clappingFragment
                    fragment.handleRateAndStop()
                    fragment.startRecording()
                }
            } else {
                // On denial, both the switch and the stored preference go back to false, so they
                // agree.
                getBinding().switchLight.setChecked(false)
                PreferenceStore.putValue("action_light_screen", false, getPreferences())
            }
        }
    }

    /**
     * Kept so stopAll can remove it from sosHandler. While it is null there is nothing to cancel.
     */
    var sosRunnable: Runnable? = null

    companion object {
        /** The request code of the overlay-permission screen that onActivityResult checks. */
        const val REQUEST_CODE_OVERLAY = 6868
        /** The default alarm length in seconds, key_duration_state's default. */
        const val RING_DURATION = 15
    }
}

/**
 * Callable that resets the light-screen switch. setChecked(false) also notifies
 * LightScreenCheckListener when the state actually changes.
 */
class LightScreenOffAction(private val fragment: SettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.getBinding().switchLight.setChecked(false)
    }
}

/**
 * Opens the system screen for granting this package permission to draw over other apps, addressed
 * by a package: URI. The result returns to the fragment's onActivityResult under 6868.
 */
class OverlayPermissionAction(
    private val activity: FragmentActivity,
    private val fragment: SettingFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )
        fragment.startActivityForResult(intent, 6868)
    }
}
