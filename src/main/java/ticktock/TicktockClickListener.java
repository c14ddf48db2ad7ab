package ticktock;

import android.view.View;

import app.flashlight.SettingFragment;
import app.ui.helpers.PreferenceStore;

/**
 * The tick-tock vibration box of the settings panel (the target is the SettingFragment; kind is
 * the panel's handler number): stores vibration mode "FOUR", previews longPattern and leaves only
 * this box checked.
 */
public final class TicktockClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TicktockClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = (SettingFragment) target;
        PreferenceStore.put("key_vibration_mode", "FOUR", fragment.getAppPreferences());
        fragment.vibratePattern(fragment.getLongPattern());
        fragment.getBinding().checkboxTicktock.setChecked(true);
        fragment.getBinding().checkboxStrongVibration.setChecked(false);
        fragment.getBinding().checkboxHeartbeat.setChecked(false);
        fragment.getBinding().checkboxDefault.setChecked(false);
    }
}
