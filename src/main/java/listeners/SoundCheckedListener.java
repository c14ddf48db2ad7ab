/*
 * Keeps the sound switch in step with the volume and duration controls of a PlaySoundActivity.
 * Turning it off disables the volume seek bar and gives it the off drawables. Turning it on
 * enables the seek bar and the four duration buttons, gives the bar its normal drawables and marks
 * the button that matches selectedDuration.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

public final class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySoundActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlaySoundActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is stored before any view changes, so it is set even if a lookup below fails.
        activity.soundEnabled = isChecked;
        View seekBar = activity.getBinding().seekbarVolume;
        View durationView;
        // The off branch changes only the seek bar; it leaves the duration buttons as they are.
        if (!isChecked) {
            seekBar.setEnabled(false);
            activity.getBinding().seekbarVolume.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_style_off));
            activity.getBinding().seekbarVolume.setThumb(activity.getDrawable(R.drawable.custom_thumb_setting_off));
        } else {
            seekBar.setEnabled(true);
            activity.getBinding().seekbarVolume.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_style));
            activity.getBinding().seekbarVolume.setThumb(activity.getDrawable(R.drawable.custom_thumb_setting));
            activity.getBinding().tv15s.setEnabled(true);
            activity.getBinding().tv15s.setClickable(true);
            activity.getBinding().tv30s.setEnabled(true);
            activity.getBinding().tv30s.setClickable(true);
            activity.getBinding().tv1m.setEnabled(true);
            activity.getBinding().tv1m.setClickable(true);
            activity.getBinding().tv2m.setEnabled(true);
            activity.getBinding().tv2m.setClickable(true);
            // Codes map as 1 to tv15s, 2 to tv30s, 3 to tv1m and 4 to tv2m; for example 3 gives
            // tv1m the active background.
            int selectedDuration = activity.selectedDuration;
            if (selectedDuration != 1) {
                if (selectedDuration != 2) {
                    if (selectedDuration != 3) {
                        if (selectedDuration != 4) {
                            // Any other code, such as 0 or 5, returns without marking any button.
                            return;
                        }
                        durationView = activity.getBinding().tv2m;
                    } else {
                        durationView = activity.getBinding().tv1m;
                    }
                } else {
                    durationView = activity.getBinding().tv30s;
                }
            } else {
                durationView = activity.getBinding().tv15s;
            }
            durationView.setBackgroundResource(R.drawable.bg_duration_active);
        }
    }

    public SoundCheckedListener(PlaySoundActivity activity) {
        this.activity = activity;
    }
}
