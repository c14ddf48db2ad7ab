/*
 * Tests the permission screen that asks for the microphone and notification permissions. If both
 * are already granted, it moves straight to the main screen and finishes. Asking, or a result with
 * any denial, keeps it open.
 */
package com.ralrito.template.ui.component.permision;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The order matters: `assertArrayEquals` compares the requested array element by element.
     */
    final String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void alreadyGrantedGoesToMainAtOnce() {
        shadowOf(app).grantPermissions(perms);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void askingAndDenialStayOnTheScreen() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.fr_allow).performClick();
        var request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(perms, request.requestedPermissions);
        // Clears earlier starts so that the null check below sees only what the permission result
        // started.
        shadowOf(app).clearNextStartedActivities();
        screen.onRequestPermissionsResult(request.requestCode, perms,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
