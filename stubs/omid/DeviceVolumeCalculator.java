// Stand-in for the Open Measurement (OMID) SDK (not served): its device volume calculator, the music stream's volume as a share of its maximum.
package omid;

import android.media.AudioManager;

public final class DeviceVolumeCalculator {
    public float calculateVolume(int current, int max) {
        if (max <= 0 || current <= 0) return 0f;
        return current >= max ? 1f : (float) current / max;
    }

    public float getDeviceVolume(AudioManager audioManager) {
        if (audioManager == null) return 0f;
        return calculateVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
}
