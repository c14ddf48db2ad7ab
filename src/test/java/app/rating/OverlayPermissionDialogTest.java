/*
 * Checks the light switch in the settings screen when the app may not draw over other apps.
 * Turning it on opens PermissionDialog. Deny leaves the switch off, and allow sends the user to
 * this app's overlay settings page. The returned result is judged by whether the permission now
 * holds. Once it holds, the switch turns on with no dialog.
 */
package app.rating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Switch;
import app.flashlight.SettingFragment;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionDialogTest {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void lightSwitchWithoutOverlayAsksDenyUnchecksAllowOpensSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Marks the first-start tap dialog as done (see TapToActiveDialogTest), so the latest
        // dialog below is the permission dialog.
        prefs.edit().putBoolean("key_show_case", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.image_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the settings fragment as the first fragment listed after the gear tap.
        SettingFragment settings = (SettingFragment) main.getSupportFragmentManager().getFragments().get(0);
        Switch light = settings.getBinding().switchLight;

        light.performClick();
        PermissionDialog d = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getBinding().subtitleText.performClick(); // deny
        assertFalse(d.isShowing());
        assertFalse(light.isChecked());
        // Deny also writes false to action_light_screen, not just unchecks the view.
        assertFalse(prefs.getBoolean("action_light_screen", true));

        light.performClick();
        d = (PermissionDialog) ShadowDialog.getLatestDialog();
        d.getBinding().titleText.performClick(); // allow
        assertFalse(d.isShowing());
        // The settings page is started for a result, which is how the answer comes back to the
        // activity.
        Intent open = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, open.getAction());
        assertEquals("package:" + main.getPackageName(), open.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        // A cancelled result still turns the switch on, because canDrawOverlays is now true.
        shadowOf(main).receiveResult(open, Activity.RESULT_CANCELED, null); // read under 6868
        assertTrue(light.isChecked());
        assertTrue(prefs.getBoolean("action_light_screen", false));

        light.performClick(); // off, and on again with the permission: no dialog
        light.performClick();
        // The same dialog object as before proves that no new PermissionDialog was created.
        assertSame(d, ShadowDialog.getLatestDialog());
        assertTrue(prefs.getBoolean("action_light_screen", false));
    }
}
