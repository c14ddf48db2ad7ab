/*
 * When a player finishes, releases it and asks the activity to play again, so each completion
 * leads to a new playSound call.
 */
package listeners;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaySoundActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaySoundActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The finished player is released before playSound runs.
        mediaPlayer.release();
        activity.playSound();
    }

    public PlayerCompletionListener(PlaySoundActivity activity) {
        this.activity = activity;
    }
}
