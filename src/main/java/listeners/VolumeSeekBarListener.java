package listeners;

import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.PreferenceStore;

/**
 * Sets the music stream volume from a seek bar and keeps the last value in the default shared
 * preferences.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekBarListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "arg0");
        // The bar's progress is used directly as the STREAM_MUSIC volume index; flags 0 shows no
        // system volume panel.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        // fromUser is ignored, so changes made in code are also applied and saved under
        // key_volume_state.
        PreferenceStore.putInt("key_volume_state", progress, PreferenceManager.getDefaultSharedPreferences(seekBar.getContext()));
    }

    /**
     * The touch start and stop callbacks only check that the seek bar is not null.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "arg0");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }
}
