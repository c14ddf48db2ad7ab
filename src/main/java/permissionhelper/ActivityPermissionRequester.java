package permissionhelper;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for permissions on behalf of an activity; the answer arrives in its
 * onRequestPermissionsResult.
 */
public class ActivityPermissionRequester {
    public final Activity host;

    public ActivityPermissionRequester(Activity host) {
        this.host = host;
    }

    public void requestPermissions(int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(host, permissions, requestCode);
    }
}
