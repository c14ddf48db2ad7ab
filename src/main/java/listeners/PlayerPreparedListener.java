package listeners;

import android.media.MediaPlayer;

import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;

/**
 * Starts playback as soon as preparation finishes.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        int defaultFlag = PlaySoundActivity.defaultFlag;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.start();
    }
}
