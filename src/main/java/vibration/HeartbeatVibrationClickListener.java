package vibration;

import android.view.View;

import app.flashlight.SettingFragment;
import app.ui.helpers.PreferenceStore;

/**
 * The heartbeat vibration box of the settings panel (the target is the SettingFragment; kind is the
 * panel's handler number): stores vibration mode "THREE", previews rapidPattern and leaves only
 * this box checked.
 */
public final class HeartbeatVibrationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HeartbeatVibrationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = (SettingFragment) target;
        PreferenceStore.put("key_vibration_mode", "THREE", fragment.getAppPreferences());
        fragment.vibratePattern(fragment.getRapidPattern());
        fragment.getBinding().checkboxHeartbeat.setChecked(true);
        fragment.getBinding().checkboxStrongVibration.setChecked(false);
        fragment.getBinding().checkboxDefault.setChecked(false);
        fragment.getBinding().checkboxTicktock.setChecked(false);
    }
}
