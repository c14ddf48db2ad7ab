// Stand-in for the Open Measurement (OMID) SDK (not served): its device volume observer, which watches the system settings and hands each
// changed volume to the volume manager.
package l2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class b_2 extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final g.a_2 calculator;
    public final o2.f_2 manager;
    public float lastVolume;

    public b_2(Handler handler, Context context, g.a_2 calculator, o2.f_2 manager) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.manager = manager;
        this.lastVolume = calculator.a(audioManager);
        manager.a(lastVolume);
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        float volume = calculator.a(audioManager);
        if (volume != lastVolume) {
            lastVolume = volume;
            manager.a(volume);
        }
    }
}
