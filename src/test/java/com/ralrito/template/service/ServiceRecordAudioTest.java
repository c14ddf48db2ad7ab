/*
 * Runs the clap and whistle detection service under Robolectric with synthetic audio. Samples
 * queued for FeedAudioRecord are read by the service's loop on the main looper while the test
 * idles it, and the Scores shadow can replace the classifier's output. Tests check which sounds
 * raise the alarm and what it does, with player, volume, vibration, torch and alarm screen taken
 * from preferences. They also check how the service stops on destroy, a missing permission, a
 * failing recorder or a notification tap.
 */
package com.ralrito.template.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import com.ralrito.template.ui.component.alarm.AlarmActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import config.AdConfig;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.audio.classifier.AudioClassifier;
import org.tensorflow.lite.task.audio.classifier.Classifications;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FeedAudioRecord.class, ServiceRecordAudioTest.Scores.class},
        instrumentedPackages = "org.tensorflow.lite.task.audio.classifier")
public class ServiceRecordAudioTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private final List<MediaPlayer> players = new ArrayList<>();
    // A fixed seed makes the synthetic noise, and so each detection result, the same on every run.
    private final Random rnd = new Random(1);
    private Application app;
    private SharedPreferences prefs;
    private CameraManager camera;
    private ShadowVibrator vib;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        FeedAudioRecord.reset();
        Scores.next = null;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        camera = app.getSystemService(CameraManager.class);
        shadowOf(camera).addCamera("0", flash);
        // Camera 0 has a flash and starts with the torch off, so torch() reports only what the
        // service switches.
        camera.setTorchMode("0", false);
        vib = shadowOf(app.getSystemService(Vibrator.class));
    }

    private ServiceController<ServiceRecordAudio> start() {
        return Robolectric.buildService(ServiceRecordAudio.class).create().startCommand(0, 1);
    }

    /** One second of quiet noise (with a clap burst and/or a 1800 Hz tone) reaches the mic; 200 ms pass. */
    private void hear(double clap, double tone) {
        // At 16000 samples per second this is one second of noise at 0.001 plus the tone at 1800
        // Hz. From sample 8000 comes a clap whose envelope falls by e every 200 samples, e.g. to
        // about 0.37 of clap at sample 8200.
        for (int i = 0; i < 16000; i++) {
            double s = rnd.nextGaussian() * 0.001 + tone * Math.sin(2 * Math.PI * 1800 * i / 16000.0);
            if (i >= 8000) s += clap * rnd.nextGaussian() * Math.exp((8000 - i) / 200.0);
            FeedAudioRecord.queue.add((float) s);
        }
        main.idleFor(Duration.ofMillis(200));
    }

    /** seconds of signal(i) over quiet noise reach the mic 200 ms at a time, as they would live. */
    private void hearLive(java.util.function.IntToDoubleFunction signal, int seconds) {
        for (int i = 0; i < seconds * 16000; i++) {
            FeedAudioRecord.queue.add((float) (signal.applyAsDouble(i) + rnd.nextGaussian() * 0.002));
            // 3200 samples are 200 ms at 16 kHz, so the service never sees more than a fifth of a
            // second ahead.
            if (i % 3200 == 3199) main.idleFor(Duration.ofMillis(200));
        }
    }

    private boolean torch() {
        return shadowOf(camera).getTorchMode("0");
    }

    @Test
    public void clapThenWhistleRingStoredAlarmForStoredDurationAndSilenceStaysQuiet() {
        prefs.edit().putInt("key_sounds_source", R.raw.sound_harp).putInt("key_volume_state", 7)
                .putInt("key_duration_state", 2).putString("key_vibration_mode", "TWO")
                .putString("key_flash_mode", "TWO").putBoolean("action_light_screen", true).commit();
        start();
        hear(0, 0);
        assertTrue(players.isEmpty());

        hear(0.5, 0);
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying() && player.isLooping());
        assertEquals(R.raw.sound_harp, shadowOf(player).getSourceResId());
        int max = app.getSystemService(AudioManager.class).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume 7 out of the music stream's maximum becomes the player's level 7 / max.
        assertEquals(7f / max, shadowOf(player).getLeftVolume(), 1e-6);
        assertArrayEquals(AdConfig.INSTANCE.getVibrationPatternTwo(), vib.getPattern());
        assertEquals(0, vib.getRepeat());
        assertTrue(torch());
        // With flash mode TWO the torch is on when the alarm starts and off 100 ms later.
        main.idleFor(Duration.ofMillis(100));
        assertFalse(torch());
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals(2, alarm.getIntExtra("key_duration_state", 0));

        // Nine more 200 ms steps leave the alarm ringing and the tenth ends it, about two seconds
        // in all for duration 2. Quiet steps never start a second player.
        for (int i = 0; i < 9; i++) hear(0, 0);
        assertTrue(vib.isVibrating() && player.isPlaying());
        hear(0, 0);
        assertFalse(vib.isVibrating() || torch());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(1, players.size());

        hear(0, 0.3); // a later alarm shows the alarm screen again
        // The 0.3 tone at 1800 Hz alone triggers the alarm, while a 440 Hz tone of the same
        // strength in the next test does not.
        assertTrue(players.get(1).isPlaying() && vib.isVibrating());
        assertEquals(AlarmActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speechLikeSyllablesAndToneBelowWhistleBandStayQuiet() {
        start();
        double[] white = new double[1];
        hearLive(i -> { // after quiet, an "s" (80 ms of white noise high-passed at 4 kHz, rising and falling
            // smoothly) 10 ms before voiced syllables of 150, 200 and 250 ms (150 Hz and its harmonics, breath) with gaps
            if (i < 2960) {
                double previous = white[0];
                white[0] = rnd.nextGaussian();
                // Differencing successive white samples gives the high-pass, and the sine window
                // over 1280 samples rises and falls across the s.
                return i < 1520 || i >= 2800 ? 0 : 0.016 * Math.sin(Math.PI * (i - 1520) / 1280) * (white[0] - previous);
            }
            i -= 2960;
            // Syllables repeat every 6400 samples (400 ms), with lengths of 2400, 2800 and 3200
            // samples in turn. The first therefore lasts 150 ms and leaves a 250 ms gap.
            int t = i % 6400, len = 2400 + 800 * (i / 6400 % 3);
            double v = rnd.nextGaussian() * 0.5;
            for (int h = 1; h <= 20; h++) v += Math.sin(2 * Math.PI * 150 * h * i / 16000.0) / h;
            // The envelope rises over 320 samples (20 ms) and falls over the last 640 (40 ms),
            // scaled to 0.05.
            return t >= len ? 0 : 0.05 * Math.min(1, Math.min(t / 320.0, (len - t) / 640.0)) * v;
        }, 5);
        assertTrue(players.isEmpty());
        hearLive(i -> 0.3 * Math.sin(2 * Math.PI * 440 * i / 16000.0), 3);
        assertTrue(players.isEmpty());
    }

    @Test
    public void notificationTapStopsTheRunningService() {
        prefs.edit().putBoolean("key_show_case", true).commit();
        ServiceController<ServiceRecordAudio> service = start();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ServiceRecordAudio.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        // The foreground notification's content intent opens MainActivity, and with the service
        // listed as running, that launch stops it.
        Robolectric.buildActivity(MainActivity.class,
                shadowOf(shadowOf(service.get()).getLastForegroundNotification().contentIntent).getSavedIntent()).setup();
        assertEquals(running.service, shadowOf(app).getNextStoppedService().getComponent());
    }

    @Test
    public void destroyEndsAlarmLoopRecorderAndScreenReceiver() {
        ServiceController<ServiceRecordAudio> service = start();
        hear(0.5, 0);
        service.destroy();
        assertFalse(vib.isVibrating() || torch());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(FeedAudioRecord.stopped);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
        // After destroy nothing reads the recorder: the whole second stays queued and no new
        // player appears.
        hear(0.5, 0);
        assertEquals(16000, FeedAudioRecord.queue.size());
        assertEquals(1, players.size());
    }

    @Test
    public void startWithoutPermissionOrWithFailingRecorderClearsActiveAndStops() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // The first pass has no mic permission. The second grants it but makes the minimum buffer
        // size an error, and both end the same way.
        for (int attempt = 0; attempt < 2; attempt++) {
            prefs.edit().putBoolean("KEY_ACTIVE_SOUND", true).commit();
            ServiceRecordAudio service = start().get();
            assertFalse(prefs.getBoolean("KEY_ACTIVE_SOUND", true));
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertNull(shadowOf(service).getLastForegroundNotification());
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            FeedAudioRecord.minBuffer = AudioRecord.ERROR_BAD_VALUE;
        }
    }

    @Test
    public void readErrorEndsTheLoop() {
        start();
        FeedAudioRecord.readError = AudioRecord.ERROR_DEAD_OBJECT;
        // The read error comes out of idleFor as an IllegalStateException, so the failing read
        // runs on the main looper.
        try {
            hear(0.5, 0);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("AudioRecord.ERROR_DEAD_OBJECT", e.getMessage());
        }
        FeedAudioRecord.readError = 0;
        hear(0.5, 0);
        // 32000 queued samples mean neither second was read: the loop stopped after the error
        // instead of resuming.
        assertEquals(32000, FeedAudioRecord.queue.size());
        assertTrue(players.isEmpty());
    }

    @Test
    public void unknownModesFallBackSoundOffMutesAndSwitchesDecideFlashAndVibration() {
        // FIVE and FOUR are unknown modes. Vibration uses the default pattern and the torch stays
        // on past 100 ms, unlike mode TWO. A false sound state sets the volume to 0.
        prefs.edit().putString("key_vibration_mode", "FIVE").putString("key_flash_mode", "FOUR")
                .putBoolean("key_sound_state", false).commit();
        start();
        hear(0.5, 0);
        assertArrayEquals(AdConfig.INSTANCE.getVibrationPatternDefault(), vib.getPattern());
        assertEquals(0f, shadowOf(players.get(0)).getLeftVolume(), 0);
        main.idleFor(Duration.ofMillis(100));
        assertTrue(torch());
        // No alarm screen starts here, whereas the first test, with action_light_screen set, got
        // one.
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.edit().putBoolean("key_flash_state", false).putBoolean("key_vibration_state", false).commit();
        hear(0, 0.3);
        assertTrue(players.get(1).isPlaying());
        assertFalse(vib.isVibrating() || torch());
    }

    /** Hands the service the categories a test sets, else the classifier's. */
    @Implements(AudioClassifier.class)
    public static class Scores {
        static List<Category> next;
        @RealObject AudioClassifier real;

        @ForType(AudioClassifier.class)
        interface Real {
            @Direct List<Classifications> classify(TensorAudio tensor);
        }

        @Implementation
        public List<Classifications> classify(TensorAudio tensor) {
            // With no categories set, the reflector's Direct method calls AudioClassifier's own
            // classify and bypasses this shadow. Otherwise one Classifications is built
            // reflectively around the given list.
            return next == null ? reflector(Real.class, real).classify(tensor)
                    : List.of(ReflectionHelpers.callConstructor(Classifications.class, ClassParameter.from(List.class, next)));
        }
    }

    private void classify(Category... categories) {
        Scores.next = List.of(categories);
        // Idling 300 ms lets the service's loop classify with these categories.
        main.idleFor(Duration.ofMillis(300));
    }

    @Test
    public void alarmsOnlyWhenTopScoreAboveThresholdIsInClapOrWhistleGroup() {
        // With key_sensor_value 300, each listed index at 0.31 starts a new alarm player, while
        // 0.3 does not.
        prefs.edit().putInt("key_sensor_value", 300).commit();
        start();
        for (int index : new int[] {56, 57, 58, 426, 479, 396, 79, 35}) {
            classify(new Category(index, 0.31f));
            assertTrue(players.get(players.size() - 1).isPlaying());
        }
        assertEquals(8, players.size());
        classify(new Category(58, 0.3f));
        // Only the top category decides: index 58 at 0.6 under a 0.9 top score does not alarm, and
        // neither does a top index outside the listed ones.
        classify(new Category(0, 0.9f), new Category(58, 0.6f));
        classify(new Category(59, 0.5f), new Category(1, 0.1f));
        assertEquals(8, players.size());
    }
}
