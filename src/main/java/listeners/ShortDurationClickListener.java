/*
 * Handles a click on a target cast by kind code. Kind 0 selects the shortest duration button on a
 * PlaySoundActivity. Any other kind picks flash mode ONE on a SettingFragment and, if the device
 * has a flashlight, lights it and schedules a DelayedAction.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import app.binding.SoundSettingsBinding;
import app.flashlight.SettingFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.PreferenceStore;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

import colors.ColorResources;
import actions.DelayedAction;

public final class ShortDurationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaySoundActivity activity = (PlaySoundActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing all duration buttons first leaves tv15s as the only active one.
                activity.resetDurationButtons();
                activity.getBinding().tv15s.setBackgroundResource(R.drawable.bg_duration_active);
                SoundSettingsBinding binding = activity.getBinding();
                Object colorInstance = ColorResources.instance;
                binding.tv15s.setTextColor(ColorResources.ColorReader.getColor(activity, R.color.white));
                // Code 1 is what SoundCheckedListener maps back to tv15s, while 15 is the value
                // kept in preferences.
                activity.selectedDuration = 1;
                SharedPreferences appPreferences = activity.getAppPreferences();
                PreferenceStore.put("key_duration_state", 15, appPreferences);
                break;
            }
            default:
                SettingFragment fragment = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mode and checkboxes are updated even without a flashlight; only the torch steps
                // below are skipped.
                PreferenceStore.put("key_flash_mode", "ONE", fragment.getAppPreferences());
                fragment.getBinding().checkboxDefaultLight.setChecked(true);
                fragment.getBinding().checkboxDiscoMode.setChecked(false);
                fragment.getBinding().checkboxSosMode.setChecked(false);
                if (fragment.hasFlashlight()) {
                    // Stops any running flash mode before turning the light on, so the two do not
                    // overlap.
                    fragment.stopAll();
                    fragment.turnFlashOn();
                    Handler handler = fragment.handler;
                    if (handler != null) {
                        // DelayedAction gets the fragment and runs 5000 ms after the light goes
                        // on.
                        handler.postDelayed(new DelayedAction(fragment), 5000L);
                        break;
                    } else {
                        // A handler that was never set ends in an
                        // UninitializedPropertyAccessException, so no DelayedAction is posted.
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                }
                break;
        }
    }

    public ShortDurationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
