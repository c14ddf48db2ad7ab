/*
 * Second click router, with targets in common with ClickActionListener. Type 0 cancels a
 * PermissionDialog by running onCancel and then dismissing it. Any other type selects the 1-minute
 * duration on a PlaySoundActivity and saves it. The target is cast according to the type, so a
 * mismatched pair throws ClassCastException on click.
 */
package app.rating;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.PreferenceStore;

// Shared click handler; the type selects which target and action are used.
public final class ClickTargetListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PermissionDialog permissionDialog = (PermissionDialog) target;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                permissionDialog.onCancel.invoke();
                permissionDialog.dismiss();
                return;
            default:
                PlaySoundActivity playSoundActivity = (PlaySoundActivity) target;
                Intrinsics.checkNotNullParameter(playSoundActivity, "this$0");
                playSoundActivity.resetDurationButtons();
                playSoundActivity.getViewBinding().tv1m.setBackgroundResource(R.drawable.bg_duration_active);
                playSoundActivity.getViewBinding().tv1m.setTextColor(ContextCompat.getColor(playSoundActivity, R.color.white));
                // Duration code 3 matches the 60 stored under key_duration_state, while the
                // 30-second button stores code 2 and the value 30.
                playSoundActivity.selectedDuration = 3;
                SharedPreferences preferences = playSoundActivity.getPrefs();
                PreferenceStore.putInt("key_duration_state", 60, preferences);
                return;
        }
    }

    public ClickTargetListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
