/*
 * Drives the permission flow through Robolectric in two ways. The first test reports that a
 * RECORD_AUDIO rationale is due, taps continue on PermissionActivity and checks the rationale
 * AlertDialog. In it, Cancel only closes the dialog and OK issues the permission request. The
 * second test calls PermissionDialogListener directly with a recording Host and checks which
 * callbacks each dialog button reaches.
 */
package app.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.tools.whistle.find.phone.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import permissioncallback.PermissionCallbacks;
import permissionmodel.PermissionRequest;

@RunWith(RobolectricTestRunner.class)
public class RationaleDialogTest {
    @Test
    public void rationaleShowsRequestTextsCancelStaysOkRequests() {
        // Tells the activity that a RECORD_AUDIO rationale is due, so the continue tap below must
        // answer with the rationale dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_continue).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.txt_request_record_permission),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // Null here means Cancel asked for no permission, and the next check shows the activity
        // keeps running.
        assertNull(shadow.getLastRequestedPermission());
        assertFalse(activity.isFinishing());

        // A second tap must open a fresh rationale, so the latest dialog is read again rather than
        // reused.
        activity.findViewById(R.id.btn_continue).performClick();
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(android.R.string.ok),
                d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(6868, asked.requestCode);
        // One OK requests both permissions together, in this order, under request code 6868.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS},
                asked.requestedPermissions);
    }

    /** A host taking the rationale answers. */
    static class Host extends ContextWrapper implements PermissionCallbacks.GrantCallback, PermissionCallbacks.CancelCallback {
        /**
         * Records callback names in call order, so the test can compare the whole sequence at
         * once.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Wraps the test application, so the listener gets a real Context as well as the
         * callbacks.
         */
        Host() { super(RuntimeEnvironment.getApplication()); }
        public void onRationaleAccepted() { calls.add("accepted"); }
        public void onRationaleDenied() { calls.add("denied"); }
        public void onPermissionsDenied() { calls.add("permissionsDenied"); }
    }

    @Test
    public void buttonsReportToTheHostsCallbacks() {
        Host host = new Host();
        PermissionDialogListener listener = new PermissionDialogListener(host,
                new PermissionRequest(1, new String[]{Manifest.permission.RECORD_AUDIO}, "why", "ok", "no"));
        listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        listener.onClick(null, DialogInterface.BUTTON_NEUTRAL);
        // Negative yields two entries (rationale denied, then permissions denied), positive yields
        // one, and neutral adds none.
        assertEquals(List.of("denied", "permissionsDenied", "accepted"), host.calls);
    }
}
