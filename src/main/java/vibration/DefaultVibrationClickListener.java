package vibration;

import android.view.View;

import app.flashlight.SettingFragment;
import app.ui.helpers.PreferenceStore;

/**
 * The default vibration box of the settings panel (the target is the SettingFragment; kind is the
 * panel's handler number): stores vibration mode "ONE", previews shortPattern and leaves only this
 * box checked.
 */
public final class DefaultVibrationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DefaultVibrationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = (SettingFragment) target;
        PreferenceStore.put("key_vibration_mode", "ONE", fragment.getAppPreferences());
        fragment.vibratePattern(fragment.getShortPattern());
        fragment.getBinding().checkboxDefault.setChecked(true);
        fragment.getBinding().checkboxStrongVibration.setChecked(false);
        fragment.getBinding().checkboxHeartbeat.setChecked(false);
        fragment.getBinding().checkboxTicktock.setChecked(false);
    }
}
