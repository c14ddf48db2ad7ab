package permissioncallback;

/**
 * Results of a permission request, handed to the host (activity or fragment) that implements these.
 */
public interface PermissionCallbacks {
    /** Every requested permission was granted. */
    void onPermissionsGranted();

    /** At least one requested permission was denied, or the rationale was refused. */
    interface CancelCallback {
        void onPermissionsDenied();
    }

    /** The user's answer to the rationale dialog. */
    interface GrantCallback {
        void onRationaleAccepted();

        void onRationaleDenied();
    }
}
