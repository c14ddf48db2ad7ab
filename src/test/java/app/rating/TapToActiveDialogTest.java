/*
 * Checks the first-start dialog on MainActivity. It keeps appearing on each launch until the user
 * taps its animation. The tap saves key_show_case, starts the audio detection service and logs a
 * click event.
 */
package app.rating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import analytics.AnalyticsSdk;
import com.ralrito.template.service.ServiceRecordAudio;
import com.ralrito.template.ui.component.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TapToActiveDialogTest {
    Application app = RuntimeEnvironment.getApplication();

    TapToActiveDialog launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call builds a new MainActivity and returns whatever dialog was shown last, which
        // may be an older one.
        return (TapToActiveDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsItUntilTappedAndTapStartsDetection() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TapToActiveDialog d = launch();
        assertTrue(d.isShowing());
        d.cancel(); // closed without the tap: shown again next time
        TapToActiveDialog again = launch();
        // A cancel does not count as done, so the next launch creates a new dialog.
        assertNotSame(d, again);
        again.getBinding().animationView.performClick();
        assertFalse(again.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_show_case", false));
        assertEquals(ServiceRecordAudio.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        java.util.List<AnalyticsSdk.Event> e = AnalyticsSdk.getInstance().events;
        assertEquals("ClappingFragment_click_TapToActiveDialog", e.get(e.size() - 1).name);
        // After the tap, launching again shows nothing new, so the latest dialog is still the
        // tapped one.
        assertSame(again, launch());
    }
}
