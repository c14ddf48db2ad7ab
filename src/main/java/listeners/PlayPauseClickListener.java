/*
 * Handles a click on a target cast by kind code. Kind 0 toggles sound playback and its animation
 * on a PlaySoundActivity. Any other kind switches a SettingFragment to flash mode TWO and starts a
 * new SettingsRunnable on its flash handler.
 */
package listeners;

import android.view.View;

import app.flashlight.SettingFragment;
import app.flashlight.SettingsRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.PreferenceStore;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaySoundActivity activity = (PlaySoundActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The branch reads isPlaying before it is flipped: false starts the animation,
                // shows the pause icon and plays sound; true does the reverse and releases the
                // player.
                if (!activity.isPlaying) {
                    activity.getBinding().lottieView.playAnimation();
                    activity.getBinding().imgPlayPause.setImageResource(R.drawable.ic_pause_sound);
                    activity.playSound();
                } else {
                    activity.getBinding().lottieView.pauseAnimation();
                    activity.getBinding().imgPlayPause.setImageResource(R.drawable.ic_play_sound);
                    activity.releasePlayer();
                }
                // Flipping after the branch keeps the flag in step with the state the branch just
                // set.
                activity.isPlaying = !activity.isPlaying;
                break;
            }
            default:
                SettingFragment fragment = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceStore.put("key_flash_mode", "TWO", fragment.getAppPreferences());
                // Only the disco checkbox is left checked, so the three modes behave as one
                // choice.
                fragment.getBinding().checkboxDefaultLight.setChecked(false);
                fragment.getBinding().checkboxDiscoMode.setChecked(true);
                fragment.getBinding().checkboxSosMode.setChecked(false);
                // Whatever ran before is stopped first, then the runnable is kept in flashRunnable
                // and posted to run on flashHandler.
                fragment.stopAll();
                SettingsRunnable settingsRunnable = new SettingsRunnable(fragment);
                fragment.flashRunnable = settingsRunnable;
                fragment.flashHandler.post(settingsRunnable);
                break;
        }
    }

    public PlayPauseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
