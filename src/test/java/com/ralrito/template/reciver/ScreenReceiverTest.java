/*
 * Checks that the recording service listens for screen broadcasts. Once the main looper is idled,
 * each screen-off or screen-on broadcast starts the service again, with key_screen_state true for
 * off and false for on.
 */
package com.ralrito.template.reciver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ralrito.template.service.ServiceRecordAudio;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenReceiverTest {
    @Test
    public void screenOffAndOnRestartTheServiceWithTheScreenState() {
        Application app = RuntimeEnvironment.getApplication();
        // Only onCreate runs here, so each started-service entry below comes from a broadcast.
        Robolectric.buildService(ServiceRecordAudio.class).create();
        for (String action : new String[] {Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(ServiceRecordAudio.class.getName(), started.getComponent().getClassName());
            assertEquals(action.equals(Intent.ACTION_SCREEN_OFF), started.getExtras().get("key_screen_state"));
        }
    }
}
