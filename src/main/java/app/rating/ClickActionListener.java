/*
 * Routes one click to one of three actions chosen by the type given at construction, casting the
 * shared owner to the class that action needs. Type 0 confirms a PermissionDialog, and type 1
 * selects the 30-second duration on a PlaySoundActivity. Any other value lets a SettingFragment
 * ask for the draw-over-other-apps permission. The owner must match its type, or the cast throws
 * ClassCastException on the first click.
 */
package app.rating;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.flashlight.LightScreenOffAction;
import app.flashlight.OverlayPermissionAction;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

import kotlin.jvm.internal.Intrinsics;

import app.flashlight.SettingFragment;

import app.ui.helpers.PreferenceStore;

// Shared click handler; the type selects which owner and action are used.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 takes the SettingFragment
     * branch.
     */
    public final int type;
    public final View.OnCreateContextMenuListener owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PermissionDialog permissionDialog = (PermissionDialog) owner;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                permissionDialog.onConfirm.invoke();
                permissionDialog.dismiss();
                return;
            case 1:
                PlaySoundActivity playSoundActivity = (PlaySoundActivity) owner;
                Intrinsics.checkNotNullParameter(playSoundActivity, "this$0");
                playSoundActivity.resetDurationButtons();
                playSoundActivity.getViewBinding().tv30s.setBackgroundResource(R.drawable.bg_duration_active);
                playSoundActivity.getViewBinding().tv30s.setTextColor(ContextCompat.getColor(playSoundActivity, R.color.white));
                // Duration code 2 is paired with 30 seconds in preferences, while the 1-minute
                // button in ClickTargetListener pairs code 3 with 60.
                playSoundActivity.selectedDuration = 2;
                SharedPreferences preferences = playSoundActivity.getPrefs();
                PreferenceStore.putInt("key_duration_state", 30, preferences);
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) owner;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                FragmentActivity activity = settingFragment.getActivity();
                // Stops when the fragment has no activity or overlay permission is already
                // granted, so the dialog appears only while permission is missing.
                if (activity == null || Settings.canDrawOverlays(activity)) {
                    return;
                }
                // In the dialog, LightScreenOffAction becomes onConfirm and
                // OverlayPermissionAction becomes onCancel.
                new PermissionDialog(activity, new LightScreenOffAction(settingFragment), new OverlayPermissionAction(activity, settingFragment)).show();
                return;
        }
    }

    public ClickActionListener(View.OnCreateContextMenuListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
