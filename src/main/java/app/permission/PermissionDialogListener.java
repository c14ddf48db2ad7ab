/*
 * Shows a rationale dialog for a permission request that cannot be cancelled, and routes its two
 * buttons to callbacks that the context implements. The negative button reports that the rationale
 * was declined and that the permissions were denied. The positive button reports acceptance, then
 * asks the host to request the permissions with the request's code. The context is both the host
 * and the receiver of the callbacks; any callback it does not implement is skipped.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import collections.PermissionUtils;

import permissioncallback.PermissionCallbacks.CancelCallback;
import permissioncallback.PermissionCallbacks.GrantCallback;
import permissionhelper.ActivityPermissionRequester;
import permissionhelper.AppCompatPermissionRequester;
import permissionmodel.PermissionRequest;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
   /**
    * Permissions are only requested when this is an Activity; any other Context type only receives
    * the callbacks.
    */
   public final Context context;
   public final PermissionRequest request;

   public final void showDialog() {
      // The request must not be null; the constructor checks only the context, so a null request
      // fails here with NullPointerException.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context, this.request.theme);
      // Because it cannot be cancelled, the dialog closes only through one of its two buttons, and
      // onClick handles both.
      builder.setCancelable(false);
      builder.setMessage(this.request.rationale);
      builder.setPositiveButton(this.request.positiveButtonText, this);
      builder.setNegativeButton(this.request.negativeButtonText, this);
      AlertDialog dialog = builder.create();
      dialog.show();
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Context context = this.context;
      CancelCallback cancelCallback = null;
      Object cancelTarget = null;
      // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other value does
      // nothing.
      switch(which) {
      case -2:
         GrantCallback grantCallback;
         if(context instanceof GrantCallback) {
            grantCallback = (GrantCallback) context;
         } else {
            grantCallback = null;
         }

         if(grantCallback != null) {
            // When the context implements both callbacks, onRationaleDenied runs before
            // onPermissionsDenied.
            grantCallback.onRationaleDenied();
         }

         if(context instanceof CancelCallback) {
            cancelCallback = (CancelCallback) context;
            cancelTarget = cancelCallback;
         }

         if(cancelTarget != null) {
            PermissionUtils.toList(this.request.permissions);
            cancelCallback.onPermissionsDenied();
         }
         break;
      case -1:
         if(context instanceof GrantCallback) {
            grantCallback = (GrantCallback) context;
         } else {
            grantCallback = null;
         }

         if(grantCallback != null) {
            // Acceptance is reported before the system permission prompt is requested.
            grantCallback.onRationaleAccepted();
         }

         if((Object) context instanceof Fragment) {
            Fragment fragment = (Fragment) (Object) context;
            Intrinsics.checkNotNullParameter(fragment, "host");
            fragment.getActivity();
            int requestCode = this.request.requestCode;
            String[] permissions = this.request.permissions;
            Intrinsics.checkNotNullParameter(permissions, "perms");
            fragment.requestPermissions(permissions, requestCode);
         } else if(context instanceof Activity) {
            Activity activity = (Activity) context;
            Intrinsics.checkNotNullParameter(activity, "host");
            // An AppCompatActivity host uses AppCompatPermissionRequester and any other Activity
            // uses ActivityPermissionRequester; both get the request's code and permissions.
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            (appCompatActivity != null ? new AppCompatPermissionRequester(appCompatActivity) : new ActivityPermissionRequester(activity))
                  .requestPermissions(this.request.requestCode, this.request.permissions);
         } else if(context instanceof AppCompatActivity) {
            Activity activity = (Activity) context;
            Intrinsics.checkNotNullParameter(activity, "host");
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            (appCompatActivity != null ? new AppCompatPermissionRequester(appCompatActivity) : new ActivityPermissionRequester(activity))
                  .requestPermissions(this.request.requestCode, this.request.permissions);
         }
      }

   }

   public PermissionDialogListener(Context context, PermissionRequest request) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.request = request;
   }
}
