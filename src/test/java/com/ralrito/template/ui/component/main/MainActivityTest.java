/*
 * Drives the main screen through its toolbar and its settings panel. The settings fragment is
 * shown and hidden in place of the clapping fragment, and the toolbar title and icons swap with
 * it. The test also covers the how-to-use screen and a notification tap, which stops a running
 * `ServiceRecordAudio` and resets the clapping status. Running services are faked through the
 * `ActivityManager` shadow.
 */
package com.ralrito.template.ui.component.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import app.binding.MainBinding;
import app.flashlight.SettingFragment;
import clapping.ui.ClappingFragment;
import com.ralrito.template.service.ServiceRecordAudio;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/** Issue 5, job 1: the main screen's toolbar, panels, how-to-use and notification tap (banner: BannerAdLoaderTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Stored before every test, so each `MainActivity` built here starts with this flag
        // already set.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_show_case", true).commit();
    }

    private static void idle() {
        // Lets transitions and delayed work posted to the main looper run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void settingsIconOpensPanelAndBackReturns() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding b = m.getBinding();
        // Assumes the settings fragment is the first fragment the activity adds.
        SettingFragment s = (SettingFragment) m.getSupportFragmentManager().getFragments().get(0);
        CharSequence title = b.textToolbar.getText();
        assertEquals(m.getString(R.string.txt_title_main), title);
        // The panel is opened twice and closed once with the back image and once with system back,
        // so each way of closing is shown to restore the same state.
        for (int i = 0; i < 2; i++) {
            assertFalse(m.clappingFragment.isHidden());
            assertTrue(s.isHidden());
            b.imageSetting.performClick();
            idle();
            assertEquals(View.VISIBLE, b.imageBack.getVisibility());
            assertEquals(View.GONE, b.imageSetting.getVisibility());
            assertEquals(m.getString(R.string.settings), b.textToolbar.getText());
            assertTrue(m.clappingFragment.isHidden());
            assertFalse(s.isHidden());
            s.getBinding().checkboxDiscoMode.performClick();
            // Disco mode posts `flashRunnable` on `flashHandler`. Closing the panel has to remove
            // it.
            assertTrue(s.flashHandler.hasCallbacks(s.flashRunnable));
            if (i == 0) b.imageBack.performClick(); else m.onBackPressed();
            idle();
            assertFalse(s.flashHandler.hasCallbacks(s.flashRunnable)); // the preview stopped
            assertEquals(title, b.textToolbar.getText());
            assertEquals(View.GONE, b.imageBack.getVisibility());
            assertEquals(View.VISIBLE, b.imageSetting.getVisibility());
            assertFalse(m.isFinishing());
        }
        // With the panel closed, back is no longer used up by the panel and finishes the activity.
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }

    @Test
    public void howToUseOpensAndItsBackCloses() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.getBinding().btnHowToUse.performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), next.getComponent().getClassName());
        HowToUseActivity h = Robolectric.buildActivity(HowToUseActivity.class, next).setup().get();
        h.getBinding().imgBack.performClick();
        assertTrue(h.isFinishing());
    }

    /**
     * Makes `ActivityManager` report `ServiceRecordAudio` as running, or no service at all, which
     * is what the main screen checks.
     */
    private void running(boolean on) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, ServiceRecordAudio.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(on ? List.of(info) : List.of());
    }

    @Test
    public void notificationTapToRunningMainResetsDetection() {
        // Granting the microphone permission lets the clapping fragment treat detection as able to
        // run.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        running(true); // left running by an earlier visit
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ClappingFragment f = c.get().clappingFragment;
        f.getBinding().animationView.getDrawable().setVisible(true, false); // Robolectric leaves the window GONE
        assertTrue(f.getBinding().animationView.isAnimating());
        // A plain intent with no action must not stop the service.
        c.newIntent(new Intent(app, MainActivity.class));
        idle();
        assertNull(shadowOf(app).getNextStoppedService());
        // Only an intent with this action stops the service and resets the status text and the
        // animation.
        c.newIntent(new Intent(app, MainActivity.class).setAction("ACTION_NOTIFICATION_CLICKED"));
        idle();
        assertEquals(ServiceRecordAudio.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(f.getString(R.string.txt_tap_to_active), f.getBinding().textStatus.getText().toString());
        assertFalse(f.getBinding().animationView.isAnimating());
        // The service is reported as stopped, so the next tap takes the path that starts it again.
        running(false);
        f.getBinding().imageDisabled.performClick(); // the next tap starts it again
        assertNotNull(shadowOf(app).getNextStartedService());
    }
}
