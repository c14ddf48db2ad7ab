package app.flashlight

import android.provider.Settings
import android.widget.CompoundButton
import app.ui.helpers.PreferenceStore

/**
 * Keeps action_light_screen in step with the light-screen switch. Switching on without the
 * overlay permission stores nothing: the permission dialog decides, and onActivityResult stores
 * the outcome.
 */
class LightScreenCheckListener(private val fragment: SettingFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked || Settings.canDrawOverlays(buttonView.context)) {
            PreferenceStore.putValue("action_light_screen", isChecked, fragment.getPreferences())
        }
    }
}
