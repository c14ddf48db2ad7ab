package com.facebook.internal;

import android.view.View;

import app.flashlight.SettingFragment;
import app.ui.helpers.PreferenceStore;

/**
 * The app's own heartbeat vibration listener that landed under this name: on the settings panel
 * (the target is the SettingFragment; kind is the panel's handler number) it stores vibration
 * mode "THREE", previews rapidPattern and leaves only the heartbeat box checked.
 */
public final class l0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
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
