/*
 * Checks that the alarm screen shows over the lock screen, turns the screen on and keeps it on,
 * holds a wake lock for as many seconds as the duration extra gives, then releases it. Tapping the
 * animation closes the screen.
 */
package com.ralrito.template.ui.component.alarm;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
    @Test
    public void showsOverLockScreenKeepsScreenOnForTheDurationAndTapCloses() {
        // A duration of 3 is expected to mean three seconds: the wake lock must still be held at
        // 2900 ms and released by 3100 ms.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class)
                .putExtra("key_duration_state", 3);
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, start).setup().get();
        int flags = alarm.getWindow().getAttributes().flags;
        // Only these two bits are compared, so other window flags the activity sets do not affect
        // the check.
        assertEquals(FLAG_SHOW_WHEN_LOCKED | FLAG_KEEP_SCREEN_ON, flags & (FLAG_SHOW_WHEN_LOCKED | FLAG_KEEP_SCREEN_ON));
        assertTrue(shadowOf(alarm).getShowWhenLocked() && shadowOf(alarm).getTurnScreenOn());
        // The lock is taken before idling so that the same instance can be checked after the time
        // runs out.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // These 2900 ms plus the next 200 ms make 3100 ms, which brackets the 3000 ms limit on
        // both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(lock.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(lock.isHeld());

        alarm.findViewById(R.id.animationView).performClick();
        assertTrue(alarm.isFinishing());
    }
}
