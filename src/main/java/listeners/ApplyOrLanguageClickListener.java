/*
 * Handles two kinds of click, chosen by the kind code given to the constructor, on a target that
 * is cast to the matching screen type. Kind 0 saves the flash, sound and vibration switches of a
 * PlaySoundActivity to its preferences, returns the selected position to the caller and closes the
 * screen. Any other kind opens LanguageActivity from a SettingFragment and closes every activity
 * under it. A target that does not match its kind fails with a ClassCastException.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.flashlight.SettingFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.ClickTrackingHelper;
import app.ui.helpers.PreferenceStore;

import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;

public final class ApplyOrLanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched on its own; any other value, such as 1 or 7, takes the default branch.
        switch (kind) {
            case 0: {
                PlaySoundActivity activity = (PlaySoundActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ClickTrackingHelper clickTrackingHelper = ClickTrackingHelper.instance;
                clickTrackingHelper.logClick("PlaySoundActivity", "apply");
                SharedPreferences flashPreferences = activity.getAppPreferences();
                // The three flags are saved as they stand, so what is persisted is the last state
                // the switch listeners wrote.
                PreferenceStore.put("key_flash_state", activity.flashEnabled, flashPreferences);
                SharedPreferences soundPreferences = activity.getAppPreferences();
                PreferenceStore.put("key_sound_state", activity.soundEnabled, soundPreferences);
                SharedPreferences vibrationPreferences = activity.getAppPreferences();
                PreferenceStore.put("key_vibration_state", activity.vibrationEnabled, vibrationPreferences);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("KEY_SEND_POSITION", activity.selectedPosition);
                // -1 is Activity.RESULT_OK, and the intent carries selectedPosition under
                // KEY_SEND_POSITION for the caller.
                activity.setResult(-1, resultIntent);
                activity.finish();
                break;
            }
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent languageIntent = new Intent(fragment.getActivity(), LanguageActivity.class);
                fragment.startActivity(languageIntent);
                // getActivity() can be null once the fragment is detached, so finishAffinity is
                // skipped then while the new screen is still started.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                return;
        }
    }

    public ApplyOrLanguageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
