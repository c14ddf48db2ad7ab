/*
 * Runs a foreground service that listens to the microphone, classifies the audio with a bundled
 * TensorFlow Lite model, and raises an alarm when certain categories score above 0.3. The alarm is
 * sound, vibration, torch flashing and an optional alarm screen. When RECORD_AUDIO is granted,
 * onStartCommand calls initClassifier, which builds the classifier and a float-PCM AudioRecord,
 * starts recording and posts a ClassifyTask. ClassifyTask reposts itself every intervalMs on one
 * main-thread Handler, which also runs the flash and stop-sound runnables. Each alarm first clears
 * the previous one through stopPlayback, and onDestroy removes every pending callback before
 * dropping the recorder and classifier.
 */
package com.ralrito.template.service

import android.Manifest.permission.RECORD_AUDIO
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.annotation.RequiresApi
import android.os.VibrationEffect
import androidx.core.app.NotificationCompat

import com.ralrito.template.reciver.ScreenReceiver
import com.ralrito.template.ui.component.alarm.AlarmActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.whistle.find.phone.R

import config.AdConfig
import flash.FlashPatternRunnable
import app.ui.helpers.PreferenceStore.put as savePreference
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.audio.TensorAudio
import org.tensorflow.lite.support.audio.TensorAudio.TensorAudioFormat
import org.tensorflow.lite.support.common.SupportPreconditions
import org.tensorflow.lite.support.label.Category
import org.tensorflow.lite.task.audio.classifier.AudioClassifier
import org.tensorflow.lite.task.core.TaskJniUtils

import java.util.ArrayList
import java.util.Comparator

import kotlin.math.max

class ServiceRecordAudio : Service() {
    /**
     * Notification channel id shared by the builder in createNotification and the channel
     * registered there on Android O and later; both must use the same id.
     */
    private val channelId = "MyForegroundServiceChannel"
    /**
     * Constant true, so the second detection branch in ClassifyTask always alarms exactly like the
     * first.
     */
    private val alertEnabled = true

    companion object {
        /**
         * Action of the broadcast sent from onStartCommand when the start intent carries the
         * notification-click action.
         */
        const val ACTION_DISABLE_SERVICE = "action_disable_service"
        const val defaultState = 0
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()
        screenReceiver = ScreenReceiver()
        val screenFilter = IntentFilter().apply {
            addAction("android.intent.action.SCREEN_OFF")
            addAction("android.intent.action.SCREEN_ON")
        }
        // Registered for screen on and off events for the service's whole life; onDestroy
        // unregisters this same instance.
        registerReceiver(screenReceiver, screenFilter)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Classification period in milliseconds, read once per service instance: with the default
        // 200, ClassifyTask runs about every 200 ms plus its own run time. It replaces the field's
        // initial 100.
        val delay = prefs.getInt("key_sensor_value", 200)
        intervalMs=delay.toLong()
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Runnable that playAlarmSound schedules to end an alarm after the configured duration; it
        // is only posted and removed through handler.
        stopSoundTask = StopSoundTask(this)
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so classification, flash patterns and the stop runnable run there one after
        // another.
        handler = Handler()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only a non-null action is inspected; its comparison with the click action decides
        // whether ACTION_DISABLE_SERVICE is sent as a local broadcast.
        if (intent?.action != null) {
            val action = intent.action
            if (action.equals("action_notification_clicked", false)) {
                val broadcast = Intent(ACTION_DISABLE_SERVICE)
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
            }
        }
        try {
            // initClassifier runs before startForeground, so any exception from loading the model
            // or setting up AudioRecord lands in the catch below and the service stops without
            // going foreground.
            if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                initClassifier()
                startForeground(100, createNotification())
            } else {
                // Without the permission the stored KEY_ACTIVE_SOUND flag is cleared, so the saved
                // state does not claim listening is on.
                savePreference("KEY_ACTIVE_SOUND", false, prefs)
                stopSelf()
            }
        } catch (e: Exception) {
            savePreference("KEY_ACTIVE_SOUND", false, prefs)
            stopSelf()
        }

        // START_STICKY asks the system to recreate the service after it is killed; a repeated
        // onStartCommand does no harm because initClassifier returns early once a classifier
        // exists.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // screenReceiver is null only if onCreate never assigned it; the let avoids unregistering
        // a receiver that was never registered.
        screenReceiver?.let { unregisterReceiver(it) }
        stopPlayback()
        stopSelf()
        // Removing every callback ends the ClassifyTask loop, which would otherwise keep reposting
        // itself, and drops any pending flash or stop runnables before the recorder is stopped.
        handler.removeCallbacksAndMessages(null)
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        audioClassifier?.close()
        audioClassifier = null
    }

    private var mediaPlayer: MediaPlayer? = null
    private var stopSoundTask: StopSoundTask? = null
    lateinit var handler: Handler
    private lateinit var prefs: SharedPreferences
    private lateinit var vibrator: Vibrator
    private lateinit var cameraManager: CameraManager
    /**
     * Holds the flash pattern runnable posted by playAlarmSound, not the classification task;
     * stopRecognitionTask removes it from handler.
     */
    var classifyTask: FlashPatternRunnable? = null
    private var screenReceiver: ScreenReceiver? = null
    private var audioClassifier: AudioClassifier? = null
    private var audioRecord: AudioRecord? = null
    private var intervalMs: Long = 100 // Mặc định là 100ms
    /**
     * Replaced by a new wake lock on every wakeScreenAndAlarm call.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set true once AlarmActivity is launched, so later detections skip the launch while it stays
     * true; the stop task clears it when the alarm's duration is over.
     */
    var alarmStarted = false


    /**
     * One classification step bound to a single recorder, classifier and the spec buffer that
     * collects samples between runs; because run() reposts itself, one posted instance becomes the
     * whole listening loop.
     */
    private class ClassifyTask(
        private val spec: TensorAudio,
        private val record: AudioRecord,
        private val classifier: AudioClassifier,
        private val audio: ServiceRecordAudio
    ) :
        Runnable {

        override fun run() {
            val start = System.currentTimeMillis()
            val format = record.format

            // A format is built from the recorder's channel count and sample rate and compared
            // with spec.format under the "Incompatible audio format." message.
            val formatBuilder = TensorAudioFormat.Builder()
            formatBuilder.channels = 1
            formatBuilder.channels = format.channelCount
            formatBuilder.sampleRate = format.sampleRate
            val modelAudioFormat = formatBuilder.build()
            SupportPreconditions.checkArgument(spec.format == modelAudioFormat, "Incompatible audio format.")

            // Reads without blocking, so the call returns whatever is buffered right now, possibly
            // 0 samples; only positive counts reach spec.load. The float branch is the one taken for
            // the recorder from initClassifier.
            val numberOfSamplesRead = when (record.audioFormat) {
                AudioFormat.ENCODING_PCM_FLOAT -> {
                    // Room for one full recorder buffer, channels times frames: 1 channel and
                    // 31200 frames gives 31200 floats.
                    val size = record.channelCount * record.bufferSizeInFrames
                    val buffer = FloatArray(size)
                    val flag = AudioRecord.READ_NON_BLOCKING
                    val readSamples = record.read(buffer, 0, buffer.size, flag)
                    if (readSamples > 0) {
                        spec.load(buffer, 0, readSamples)
                    }
                    readSamples
                }

                AudioFormat.ENCODING_PCM_16BIT -> {
                    val size = record.channelCount * record.bufferSizeInFrames
                    val buffer = ShortArray(size)
                    val flag = AudioRecord.READ_NON_BLOCKING
                    val readSamples = record.read(buffer, 0, buffer.size, flag)
                    if (readSamples > 0) {
                        SupportPreconditions.checkArgument(
                            0 + readSamples <= buffer.size,
                            String.format(
                                "Index out of range. offset (%d) + size (%d) should <= newData.length (%d)",
                                0,
                                readSamples,
                                buffer.size
                            )
                        )
                        // 16-bit samples become floats by dividing by Short.MAX_VALUE: 32767
                        // becomes 1.0, 16384 about 0.5, and -32768 slightly below -1.0.
                        val floatBuffer = FloatArray(readSamples)
                        for (i in floatBuffer.indices) {
                            floatBuffer[i] = buffer[i].toFloat() / Short.MAX_VALUE
                        }
                        spec.load(floatBuffer, 0, readSamples)
                    }
                    readSamples
                }

                else -> throw IllegalArgumentException("Unsupported encoding. Requires ENCODING_PCM_16BIT or ENCODING_PCM_FLOAT.")
            }

            // Negative AudioRecord error codes become exceptions that leave run() before the
            // postDelayed at the end, so the loop stops. Counts of zero or more fall through and
            // the model runs on whatever spec already holds.
            when (numberOfSamplesRead) {
                AudioRecord.ERROR_DEAD_OBJECT -> throw IllegalStateException("AudioRecord.ERROR_DEAD_OBJECT")
                AudioRecord.ERROR_INVALID_OPERATION -> throw IllegalStateException("AudioRecord.ERROR_INVALID_OPERATION")
                AudioRecord.ERROR_BAD_VALUE -> throw IllegalStateException("AudioRecord.ERROR_BAD_VALUE")
                AudioRecord.ERROR -> throw IllegalStateException("AudioRecord.ERROR")
            }

            val output = classifier.classify(spec)
            val categories = output[0].categories
            val filteredList = ArrayList<Category>()

            // Filter category by Threshold
            for (category in categories) {
                // Strict comparison: a category whose score is exactly 0.3 is dropped, and 0.31 is
                // kept.
                if (category.score > 0.3f) {
                    filteredList.add(category)
                }
            }
            // Only the first entry of finalOutput is examined below, so the order ScoreComparator
            // gives decides which category counts.
            val finalOutput = filteredList.sortedWith(ScoreComparator())

            val detectedItem = finalOutput.isNotEmpty()
            val end = System.currentTimeMillis()

            if (detectedItem) {
                // Both listed groups of index values lead to the same alarm path; any other value, or
                // an empty list, leaves the loop just rescheduling itself.
                when (finalOutput[0].index) {
                    56, 57, 58 -> {
                        // The wake lock and alarm screen depend on action_light_screen; sound,
                        // vibration and flash start whatever that setting is.
                        if (audio.prefs.getBoolean("action_light_screen", false)) {
                            wakeScreenAndAlarm(audio)
                        }
                        playAlarmSound(audio)
                    }


                    426, 479, 396, 79, 35 -> {
                        Log.w("alex_dev", "Huýt sáo null")
                        if (audio.alertEnabled) {
                            if (audio.prefs.getBoolean("action_light_screen", false)) {
                                wakeScreenAndAlarm(audio)
                            }
                            playAlarmSound(audio)
                        }
                    }


                    else -> {}
                }
            }
            Log.d("alex_dev", "Latency = ${end - start}ms")
            // Reposting after an alarm keeps listening on, so a new detection while the alarm
            // plays goes through stopPlayback and restarts the alarm from the beginning.
            audio.handler.postDelayed(this, audio.intervalMs)

        }

        /**
         * Compares categories by their negated scores; the resulting order decides which entry
         * becomes finalOutput[0].
         */
        class ScoreComparator : Comparator<Category> {
            override fun compare(category1: Category, category2: Category): Int {
                return (-category1.score).compareTo(-category2.score)
            }
        }

        companion object {
            /**
             * Builds a new wake lock on each call with ACQUIRE_CAUSES_WAKEUP and ON_AFTER_RELEASE,
             * then launches AlarmActivity only while alarmStarted is false.
             */
            private fun wakeScreenAndAlarm(audio: ServiceRecordAudio) {
                val powerManager = audio.getSystemService(Context.POWER_SERVICE) as PowerManager

                // Tạo WakeLock với cờ PARTIAL_WAKE_LOCK
                audio.wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP or
                            PowerManager.ON_AFTER_RELEASE,
                    "YourWakeLockTag:${audio.packageName}"
                )


                // key_duration_state is in seconds: the default 15 gives a 15000 ms timeout, the
                // same figure playAlarmSound uses for the sound's lifetime.
                val timeoutMillis =
                    audio.getPrefs().getInt("key_duration_state", 15) * 1000L
                audio.wakeLock?.apply {
                    if (!isHeld) {
                        acquire(timeoutMillis)
                        if (isHeld) {
                            release()
                        }
                    }
                }

                if (!audio.alarmStarted) {
                    Log.e("sam_dev", "acquireWakeLock: startActivity")
                    val intent = Intent(audio, AlarmActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                    // Service context, which has no task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("key_duration_state", audio.getPrefs().getInt("key_duration_state", 15))
                    audio.startActivity(intent)
                    audio.alarmStarted = true
                }
            }


            /**
             * Restarts the alarm from scratch: the earlier sound, vibration, flash runnable and
             * pending stop are cleared first, then each output starts as the saved preferences
             * say.
             */
            private fun playAlarmSound(audio: ServiceRecordAudio) {
                audio.stopPlayback()
                audio.stopRecognitionTask()
                val prefs = audio.getPrefs()
                // The preference holds a raw resource id, defaulting to R.raw.sound_piano.
                val soundSource = prefs.getInt("key_sounds_source", R.raw.sound_piano)
                val progressVolume = prefs.getInt("key_volume_state", 15)
                val duration = prefs.getInt("key_duration_state", 15)
                val flashOn = prefs.getBoolean("key_flash_state", true)
                val vibOn = prefs.getBoolean("key_vibration_state", true)
                val vibMode = prefs.getString("key_vibration_mode", "ONE")
                val flashMode = prefs.getString("key_flash_mode", "ONE")
                val soundOn = prefs.getBoolean("key_sound_state", true)
                // Unknown or missing mode strings fall back to the default patterns.
                val flashPattern = when (flashMode) {
                    "TWO" -> AdConfig.flashPatternTwo
                    "THREE" -> AdConfig.flashPatternThree
                    else -> AdConfig.flashPatternDefault
                }
                val vibPattern = when (vibMode) {
                    "TWO" -> AdConfig.vibrationPatternTwo
                    "THREE" -> AdConfig.vibrationPatternThree
                    "FOUR" -> AdConfig.vibrationPatternFour
                    else -> AdConfig.vibrationPatternDefault
                }

                // turnOnFlash lights the torch at once, then the runnable plays the chosen
                // pattern; storing it in classifyTask lets stopRecognitionTask cancel it.
                if (flashOn) {
                    audio.turnOnFlash()
                    audio.classifyTask = FlashPatternRunnable(audio, flashPattern)
                    audio.handler.post(audio.classifyTask!!)
                }

                if (vibOn) {
                    // On O and later the pattern becomes a waveform repeating from index 0; on older
                    // versions vibrate(pattern, 0) repeats the pattern from index 0 until cancel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val timings = VibrationEffect.createWaveform(vibPattern, 0)
                        audio.vibrator.vibrate(timings)
                    } else {
                        audio.vibrator.vibrate(vibPattern, 0)
                    }
                }

                val am = audio.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // MediaPlayer.create returns null when the resource cannot be prepared, so later
                // uses go through ?. and the alarm still flashes and vibrates.
                audio.mediaPlayer = MediaPlayer.create(audio, soundSource)?.apply { isLooping = true }
                // Player volume is the stored level as a fraction of the music stream's maximum:
                // level 15 of 15 gives 1.0, level 7 of 15 about 0.47. With sound off it is 0 while
                // the player still runs.
                var vol = progressVolume * 1.0f / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                if (!soundOn) {
                    vol = 0f
                }
                audio.mediaPlayer?.setVolume(vol, vol)
                // The stream is set to its maximum without UI flags, so the player's own volume
                // fraction sets the actual loudness.
                am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)

                // A new player is not playing, so start() runs; with a null player the comparison
                // is false and the else branch logs.
                if (audio.mediaPlayer?.isPlaying == false) {
                    audio.mediaPlayer?.start()
                    Log.w("alex_dev", "Huýt sáo play sound detected")
                } else {
                    Log.w("alex_dev", "Huýt sáo not sound detected")
                }

                // Removing before posting keeps a single pending stop; with duration 15 it runs
                // 15000 ms after this call.
                audio.stopSoundTask?.let { audio.handler.removeCallbacks(it) }
                val delay = duration * 1000L
                audio.stopSoundTask?.let { audio.handler.postDelayed(it, delay) }
            }


        }
    }


    /**
     * Returns early once a classifier exists. audioClassifier and audioRecord are assigned only
     * after every step succeeds, so a failed attempt leaves them null and a later start tries
     * again.
     */
    private fun initClassifier() {
        if (audioClassifier != null) return

        val options = AudioClassifier.AudioClassifierOptions(AudioClassifier.AudioClassifierOptions.Builder())

        // Load the bundled model and create the native classifier from it
        val nativeHandle = assets.openFd("cmcm.tflite").use { descriptor ->
            try {
                // The native library must be loaded before the classifier handle is created; a
                // failure is rethrown so the catch in onStartCommand stops the service.
                System.loadLibrary("task_audio_jni")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("TaskJniUtils", "Error loading native library: task_audio_jni", e)
                throw UnsatisfiedLinkError("Error loading native library: task_audio_jni")
            }
            try {
                // The model is passed as the asset's file descriptor with its length and start
                // offset, which locate it inside the packaged file; use closes the descriptor when
                // the block ends.
                AudioClassifier.initJniWithModelFdAndOptions(
                    descriptor.parcelFileDescriptor.fd,
                    descriptor.length,
                    descriptor.startOffset,
                    options,
                    TaskJniUtils.createProtoBaseOptionsHandle(options.baseOptions)
                )
            } catch (e: RuntimeException) {
                Log.e("TaskJniUtils", "Error getting native address of native library: task_audio_jni", e)
                throw IllegalStateException("Error getting native address of native library: task_audio_jni", e)
            }
        }
        val classifier = AudioClassifier(nativeHandle)

        val format = classifier.requiredTensorAudioFormat
        val inputLength = classifier.requiredInputBufferSize

        // Samples per channel: an inputLength of 15600 gives 15600 when format.channels is 1 and 7800 when
        // it is 2.
        val numOfSamples = (inputLength / format.channels).toInt()

        // spec is the buffer ClassifyTask fills through spec.load and hands to the classifier on
        // every run.
        val spec = TensorAudio.create(format, numOfSamples)

        val requiredInputBufferSize = classifier.requiredInputBufferSize.toInt()
        val numOfChannels = format.channels
        val sampleRateHz = format.sampleRate

        // Only mono and stereo models can be recorded; any other channel count throws, and the
        // service stops from the catch in onStartCommand.
        val audioFormat = when (numOfChannels) {
            1 -> AudioFormat.CHANNEL_IN_MONO
            2 -> AudioFormat.CHANNEL_IN_STEREO
            else -> {
                throw IllegalArgumentException(
                    String.format(
                        "Number of channels required by the model is %d. " +
                                "getAudioRecord method only supports 1 or 2 audio channels.",
                        numOfChannels
                    )
                )
            }
        }

        val minBufferSize = AudioRecord.getMinBufferSize(
            sampleRateHz,
            audioFormat,
            AudioFormat.ENCODING_PCM_FLOAT
        )

        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            throw IllegalStateException(
                String.format(
                    "AudioRecord.getMinBufferSize failed. Returned: %d",
                    minBufferSize
                )
            )
        }

        // We use at least the minBufferSize and the model's requiredInputBufferSize
        // for the internal AudioRecord buffer. So when the model's required input
        // size is bigger, we will have a larger internal AudioRecord buffer and a
        // larger audio record reading chunk size.

        // requiredInputBufferSize is in # of float elements. Convert it to bytes.
        val bufferSizeInBytes = DataType.FLOAT32.byteSize() * requiredInputBufferSize * 2
        // Whichever size is larger wins: a minimum of 7680 bytes against a computed 124800 gives
        // the recorder 124800.
        val audioRecordBufferSize = max(minBufferSize, bufferSizeInBytes)
        // Capture uses the VOICE_RECOGNITION source with float PCM, matching ClassifyTask's float
        // branch.
        val audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION

        val localAudioRecord = AudioRecord(
            audioSource,
            sampleRateHz,
            audioFormat,
            AudioFormat.ENCODING_PCM_FLOAT,
            audioRecordBufferSize
        )

        // Check the initialization of AudioRecord
        if (localAudioRecord.state != AudioRecord.STATE_INITIALIZED) {
            throw IllegalStateException("AudioRecord failed to initialize")
        }

        // Start recording
        localAudioRecord.startRecording()

        val task = ClassifyTask(
            spec,
            localAudioRecord,
            classifier,
            this
        )

        // Posting the first run starts the loop; from then on ClassifyTask reposts itself every
        // intervalMs.
        handler.post(task)
        audioClassifier = classifier
        audioRecord = localAudioRecord

    }

    /**
     * The tap intent opens MainActivity with action ACTION_NOTIFICATION_CLICKED; request code 0
     * means every call reuses the same PendingIntent slot.
     */
    private fun createNotification(): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java).apply {
            action = "ACTION_NOTIFICATION_CLICKED"
            putExtra("alex_dev", true)
        }

        // Android S and later require an explicit mutability flag on a PendingIntent; older
        // versions get FLAG_UPDATE_CURRENT, which refreshes an existing intent's extras.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        val nb = NotificationCompat.Builder(this, channelId)
        nb.setContentTitle(getString(R.string.txt_tap_to_deactive))
        nb.setSmallIcon(R.mipmap.ic_launcher)
        nb.setPriority(NotificationCompat.PRIORITY_HIGH)
        nb.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        nb.setContentIntent(pendingIntent)

        // Channels exist only on O and later; the channel uses channelId, the same id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = "chanel_app"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        return nb.build()
    }

    /**
     * Public accessor through which the ClassifyTask helpers read settings.
     */
    fun getPrefs(): SharedPreferences {
        return this.prefs
    }


    /**
     * Cancels only the flash runnable held in classifyTask, not the classification loop, and turns
     * the torch off only if this service turned it on.
     */
    fun stopRecognitionTask() {
        classifyTask?.let {
            handler.removeCallbacks(it)
        }
        if (torchOn) turnOffFlash()
    }

    /**
     * Stops and releases the player before clearing the field so the next alarm can create a new
     * one; the isInitialized check keeps the call valid even if vibrator was never assigned.
     */
    fun stopPlayback() {
        mediaPlayer?.let {
            it.stop(); it.release(); mediaPlayer = null
        }
        stopRecognitionTask()
        if (::vibrator.isInitialized) vibrator.cancel()
        stopSoundTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * Records whether turnOnFlash succeeded, so stopRecognitionTask calls turnOffFlash only after
     * a torch was lit here.
     */
    private var torchOn = false
    /**
     * Picks the first camera reporting FLASH_INFO_AVAILABLE as true; devices without a flash are
     * left untouched. Camera errors are printed and swallowed, and torchOn stays unchanged.
     */
    fun turnOnFlash() {
        try {
            val packageManager = packageManager
            if (packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val cameraManager = cameraManager
                val cameraIds = cameraManager.cameraIdList

                if (cameraIds.isNotEmpty()) {
                    // Get the id of the camera with flash
                    val flashCameraId = cameraIds.firstOrNull {
                        cameraManager.getCameraCharacteristics(it)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                    }

                    // Turn on a flashlight with an id
                    flashCameraId?.let {
                        cameraManager.setTorchMode(it, true)
                        torchOn = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the same camera choice as turnOnFlash, so it switches off the torch that was switched
     * on; torchOn is cleared only after setTorchMode succeeds.
     */
    fun turnOffFlash() {
        try {
            val packageManager = packageManager
            if (packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val cameraManager = cameraManager
                val cameraIds = cameraManager.cameraIdList

                if (cameraIds.isNotEmpty()) {
                    // Get ID of camera with flash
                    val flashCameraId = cameraIds.firstOrNull {
                        cameraManager.getCameraCharacteristics(it)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                    }

                    // Turn off flash with id
                    flashCameraId?.let {
                        cameraManager.setTorchMode(it, false)
                        torchOn = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
