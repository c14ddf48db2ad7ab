package sosmode;

import android.view.View;

import app.flashlight.SettingFragment;
import app.ui.helpers.PreferenceStore;

/**
 * The SOS box of the settings panel (the target is the SettingFragment; kind is the panel's
 * handler number): stores flash mode "THREE", leaves only this box checked and previews the SOS
 * pattern, switching the torch at each step of sosFlashDelays until stopAll ends it.
 */
public final class SosModeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SosModeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = (SettingFragment) target;
        PreferenceStore.put("key_flash_mode", "THREE", fragment.getAppPreferences());
        fragment.getBinding().checkboxDefaultLight.setChecked(false);
        fragment.getBinding().checkboxDiscoMode.setChecked(false);
        fragment.getBinding().checkboxSosMode.setChecked(true);
        // Without a flashlight only the mode and the boxes change.
        if (!fragment.hasFlashlight()) {
            return;
        }
        fragment.stopAll();
        Runnable sos = new Runnable() {
            private int step;

            @Override
            public void run() {
                // Even steps light the torch and odd steps darken it; each waits its delay.
                if (step % 2 == 0) {
                    fragment.turnFlashOn();
                } else {
                    fragment.turnFlashOff();
                }
                Integer[] delays = fragment.getSosFlashDelays();
                fragment.getSosHandler().postDelayed(this, delays[step]);
                step = (step + 1) % delays.length;
            }
        };
        fragment.setSosRunnable(sos);
        fragment.getSosHandler().post(sos);
    }
}
