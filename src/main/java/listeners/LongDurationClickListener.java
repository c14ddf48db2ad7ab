/*
 * Handles a click on a target cast by kind code. Kind 0 selects the longest duration button on a
 * PlaySoundActivity. Any other kind picks vibration mode TWO on a SettingFragment.
 */
package listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.binding.SoundSettingsBinding;
import app.flashlight.SettingFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.PreferenceStore;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

import colors.ColorResources;

public final class LongDurationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaySoundActivity activity = (PlaySoundActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The reset runs first so that only tv2m is left with the active background.
                activity.resetDurationButtons();
                activity.getBinding().tv2m.setBackgroundResource(R.drawable.bg_duration_active);
                SoundSettingsBinding binding = activity.getBinding();
                Object colorInstance = ColorResources.instance;
                binding.tv2m.setTextColor(ColorResources.ColorReader.getColor(activity, R.color.white));
                // The in-memory code 4 and the stored value 120 differ; SoundCheckedListener reads
                // code 4 to highlight tv2m again.
                activity.selectedDuration = 4;
                SharedPreferences appPreferences = activity.getAppPreferences();
                PreferenceStore.put("key_duration_state", 120, appPreferences);
                break;
            }
            // Any kind other than 0 lands here.
            default:
                SettingFragment fragment = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The mode is stored before the sample vibration, so it is saved even if
                // vibratePattern fails.
                PreferenceStore.put("key_vibration_mode", "TWO", fragment.getAppPreferences());
                fragment.vibratePattern(fragment.ringPattern);
                // The four checkboxes act as a single choice: strong vibration is set and the
                // other three are cleared by hand.
                fragment.getBinding().checkboxStrongVibration.setChecked(true);
                fragment.getBinding().checkboxHeartbeat.setChecked(false);
                fragment.getBinding().checkboxDefault.setChecked(false);
                fragment.getBinding().checkboxTicktock.setChecked(false);
                break;
        }
    }

    public LongDurationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
