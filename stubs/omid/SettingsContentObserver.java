// Stand-in for the Open Measurement (OMID) SDK (not served): its device volume observer, which watches the system settings and hands each
// changed volume to the volume manager.
package omid;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class SettingsContentObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final DeviceVolumeCalculator calculator;
    public final DeviceVolumeManager manager;
    public float lastVolume;

    public SettingsContentObserver(Handler handler, Context context, DeviceVolumeCalculator calculator, DeviceVolumeManager manager) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.manager = manager;
        this.lastVolume = calculator.getDeviceVolume(audioManager);
        manager.onDeviceVolumeChanged(lastVolume);
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        float volume = calculator.getDeviceVolume(audioManager);
        if (volume != lastVolume) {
            lastVolume = volume;
            manager.onDeviceVolumeChanged(volume);
        }
    }
}
