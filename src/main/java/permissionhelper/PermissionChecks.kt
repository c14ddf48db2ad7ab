package permissionhelper

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permissioncallback.PermissionCallbacks

/**
 * The permission checks the screens call: whether permissions are held, and the hand-on of a
 * request's result to the receivers that implement the callback types.
 */
object PermissionChecks {
    /** True when every permission in perms is granted. */
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * All granted → PermissionCallbacks.onPermissionsGranted; any denied → CancelCallback
     * .onPermissionsDenied. An empty result (the request was interrupted) reaches no one.
     */
    fun onRequestPermissionsResult(requestCode: Int, perms: Array<out String>, grantResults: IntArray, vararg receivers: Any) {
        if (perms.isEmpty()) return
        val denied = perms.indices.any { grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED }
        for (receiver in receivers) {
            if (!denied && receiver is PermissionCallbacks) receiver.onPermissionsGranted()
            if (denied && receiver is PermissionCallbacks.CancelCallback) receiver.onPermissionsDenied()
        }
    }
}
