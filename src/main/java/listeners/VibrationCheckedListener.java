/*
 * Copies each check change of the vibration switch into the activity's vibrationEnabled field,
 * which the apply click later saves.
 */
package listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;

public final class VibrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySoundActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlaySoundActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the field changes; nothing is persisted here.
        activity.vibrationEnabled = isChecked;
    }

    public VibrationCheckedListener(PlaySoundActivity activity) {
        this.activity = activity;
    }
}
