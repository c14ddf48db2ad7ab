/*
 * Robolectric tests of SettingFragment inside MainActivity. setUp grants microphone access and
 * provides a camera with a flash. Each test then opens a new activity, takes its first fragment
 * and drives the fragment's binding. The tests check that stored preferences are shown and that
 * each flash or vibration box stores its mode, stays alone checked and previews the torch or a
 * pattern. They also check that sensitivity and vibration mode reach ServiceRecordAudio, and that
 * the overlay result sets the light-screen option.
 */
package app.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.hardware.camera2.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import app.binding.FlashSettingsBinding;
import com.ralrito.template.service.ServiceRecordAudio;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.audio.classifier.*;

/** Issue 5, job 4: the settings panel, kept across reopening and read by the detection service. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final CameraManager camera = app.getSystemService(CameraManager.class);
    private MainActivity main;
    private SettingFragment s;

    @Before
    public void setUp() {
        prefs.edit().putBoolean("key_show_case", true).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Both the system feature and camera "0" with FLASH_INFO_AVAILABLE are set, so the
        // fragment sees a flash and the torch state can be read back on camera "0".
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(camera).addCamera("0", flash);
    }

    private FlashSettingsBinding open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call builds a new MainActivity and takes its first fragment, so main and s always
        // refer to the latest pair.
        s = (SettingFragment) main.getSupportFragmentManager().getFragments().get(0);
        return s.getBinding();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Passes only when on is checked and every other box in group is not; on must belong to group.
     */
    private static void assertOnlyChecked(RadioButton on, RadioButton... group) {
        for (RadioButton r : group) assertEquals(r == on, r.isChecked());
    }

    @Test
    public void showsStoredOrDefaultSettingsAndLanguageRowOpensLanguages() {
        prefs.edit().putString("KEY_LANGUAGE", "fr").putString("key_flash_mode", "TWO")
                .putString("key_vibration_mode", "FOUR").putInt("key_sensor_value", 300)
                .putBoolean("action_light_screen", true).commit();
        FlashSettingsBinding b = open();
        assertEquals("French", b.tvLanguage.getText().toString());
        assertOnlyChecked(b.checkboxDiscoMode, b.checkboxDefaultLight, b.checkboxDiscoMode, b.checkboxSosMode);
        assertOnlyChecked(b.checkboxTicktock, b.checkboxDefault, b.checkboxStrongVibration, b.checkboxHeartbeat, b.checkboxTicktock);
        assertEquals(2, b.seekBarSensitive.getProgress());
        assertTrue(b.switchLight.isChecked());

        // Clearing everything but key_show_case exposes the defaults: English, the first box of
        // each group, progress 3, switch off and no toast.
        prefs.edit().clear().putBoolean("key_show_case", true).commit();
        b = open();
        assertEquals("English", b.tvLanguage.getText().toString());
        assertOnlyChecked(b.checkboxDefaultLight, b.checkboxDefaultLight, b.checkboxDiscoMode, b.checkboxSosMode);
        assertOnlyChecked(b.checkboxDefault, b.checkboxDefault, b.checkboxStrongVibration, b.checkboxHeartbeat, b.checkboxTicktock);
        assertEquals(3, b.seekBarSensitive.getProgress()); // the service's default 200 ms
        assertFalse(b.switchLight.isChecked());
        assertNull(ShadowToast.getLatestToast());

        b.lnLanguage.performClick();
        assertEquals("com.ralrito.template.ui.component.language.LanguageActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Clicks a flash mode: it is stored, alone checked, and its preview lights the torch for onMs. */
    private void flashMode(RadioButton box, String mode, long onMs, RadioButton... group) {
        box.performClick();
        assertEquals(mode, prefs.getString("key_flash_mode", null));
        assertOnlyChecked(box, group);
        // Idling onMs − 1 and then 1 more ms checks just before and at the first off step; for SOS
        // that is on at 99 ms and off at 100 ms.
        idleFor(onMs - 1);
        assertTrue(shadowOf(camera).getTorchMode("0"));
        idleFor(1); // an earlier preview still running would have switched it already
        assertFalse(shadowOf(camera).getTorchMode("0"));
    }

    @Test
    public void flashModesStoreCheckOneAndPreviewTheTorch() {
        FlashSettingsBinding b = open();
        RadioButton[] group = {b.checkboxDefaultLight, b.checkboxDiscoMode, b.checkboxSosMode};
        // The calls run in sequence on one fragment, so each preview starts while the previous one
        // was running; default light is expected to stay lit for 5000 ms.
        flashMode(b.checkboxSosMode, "THREE", 100, group);
        flashMode(b.checkboxDiscoMode, "TWO", 200, group);
        flashMode(b.checkboxDefaultLight, "ONE", 5000, group);

        // Without the flash feature a freshly opened panel shows the unsupported-flash toast.
        // Clicking SOS still stores THREE but leaves the torch off.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        b = open();
        assertEquals(main.getString(R.string.txt_the_device_does_not_support_flash), ShadowToast.getTextOfLatestToast());
        b.checkboxSosMode.performClick();
        idleFor(0);
        assertEquals("THREE", prefs.getString("key_flash_mode", null));
        assertFalse(shadowOf(camera).getTorchMode("0"));
    }

    @Test
    public void vibrationModesStoreCheckOneAndPreviewThePattern() {
        FlashSettingsBinding b = open();
        RadioButton[] group = {b.checkboxStrongVibration, b.checkboxHeartbeat, b.checkboxTicktock, b.checkboxDefault};
        String[] modes = {"TWO", "THREE", "FOUR", "ONE"};
        // patterns[i] lines up with group[i] and modes[i], so each click is checked against its
        // own mode and pattern.
        long[][] patterns = {s.ringPattern, s.getRapidPattern(), s.getLongPattern(), s.getShortPattern()};
        for (int i = 0; i < group.length; i++) {
            group[i].performClick();
            assertEquals(modes[i], prefs.getString("key_vibration_mode", null));
            assertOnlyChecked(group[i], group);
            assertArrayEquals(patterns[i], shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        }
    }

    /** Counts the service's classification runs and reports a clap (class 56) when asked. */
    @Implements(AudioClassifier.class)
    public static class CountingClassifier {
        /**
         * Static, so the test can reset runs and flip clap while the service's classifier calls
         * into the shadow.
         */
        static int runs;
        static boolean clap;

        @Implementation
        public List<Classifications> classify(org.tensorflow.lite.support.audio.TensorAudio tensor) {
            runs++;
            List<Category> c = clap ? List.of(new Category(56, 0.9f)) : List.of();
            // Classifications is built by reflection through its constructor taking a list,
            // holding either no category or category 56 at 0.9.
            return List.of(ReflectionHelpers.callConstructor(Classifications.class, ClassParameter.from(List.class, c)));
        }
    }

    @Test
    @Config(shadows = CountingClassifier.class, instrumentedPackages = "org.tensorflow.lite.task.audio.classifier")
    public void sensitivityAndVibrationModeAreKeptAndReadByTheService() {
        FlashSettingsBinding b = open();
        // onStopTrackingTouch is called by hand, as the end of a drag would call it, so progress 1
        // is stored and a reopened panel shows 1.
        b.seekBarSensitive.setProgress(1);
        shadowOf(b.seekBarSensitive).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBarSensitive);
        b.checkboxHeartbeat.performClick();
        assertEquals(1, open().seekBarSensitive.getProgress());

        Robolectric.buildService(ServiceRecordAudio.class).create().startCommand(0, 1);
        idleFor(0);
        CountingClassifier.runs = 0;
        // After the counter is reset at time zero, 1200 ms at one run per 400 ms gives 1200 / 400
        // = 3 runs.
        idleFor(1200);
        assertEquals(3, CountingClassifier.runs); // one run each 400 ms
        CountingClassifier.clap = true;
        idleFor(400);
        // After a clap the service vibrates with AdConfig's pattern three, the mode the heartbeat
        // box stored above.
        assertArrayEquals(config.AdConfig.INSTANCE.getVibrationPatternThree(), shadowOf(app.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void overlayResultStoresLightScreenAndRestartsDetection() {
        ShadowSettings.setCanDrawOverlays(false);
        FlashSettingsBinding b = open();
        b.switchLight.performClick();
        // Each round replays the dialog's allow action and returns a result for the activity it
        // started. A refusal leaves the switch and action_light_screen false and starts no
        // service. A grant sets both true and starts detection.
        for (boolean allowed : new boolean[] {false, true}) {
            new OverlayPermissionAction(main, s).invoke(); // the dialog's allow (OverlayPermissionDialogTest)
            ShadowSettings.setCanDrawOverlays(allowed);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 0, null);
            assertEquals(allowed, b.switchLight.isChecked());
            // The default is !allowed, so the assertion fails if the key was never written.
            assertEquals(allowed, prefs.getBoolean("action_light_screen", !allowed));
            assertEquals(allowed, shadowOf(app).getNextStartedService() != null);
        }
        // The grant round stopped a service as detection restarted, and a reopened panel shows the
        // stored switch as on.
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertTrue(open().switchLight.isChecked());
    }
}
