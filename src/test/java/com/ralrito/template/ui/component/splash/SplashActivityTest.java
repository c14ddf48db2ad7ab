/*
 * Checks the splash screen's timing and routing under Robolectric. The first test finds a start
 * between 4.9 and 5.1 s while an ad is present. After the splash ad is cleared, the start comes
 * between 24.9 and 25.1 s instead. In both cases nothing more starts in the next 30 s. The second
 * test goes offline and checks that the route follows the stored flags and the record-audio
 * permission on the first idle. The helper started pops the next started class name or returns
 * null.
 */
package com.ralrito.template.ui.component.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import admob.AdmobManager;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's virtual clock and runs every delayed post that falls due.
     */
    void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Consumes the intent, so a second call sees only later starts.
     */
    String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashInterstitialShowsAtFiveSecondsOrTimesOutAtTwentyFiveThenRoutesOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects this flag to be set after the first idle, before any timer has fired.
        assertTrue(splash.getAdFinished());
        assertNotNull(((ImageView) splash.findViewById(R.id.img_splash)).getDrawable());
        // 4900 ms then 200 ms more brackets the 5 s point: nothing at 4.9 s, the language screen
        // by 5.1 s.
        idleFor(4900);
        assertNull(started());
        idleFor(200);
        assertEquals(LanguageActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
        // Thirty more seconds cover the 25 s timeout, so a second route from this splash would
        // show here.
        idleFor(30000);
        assertNull(started());

        // No ad arrives: the 25 s timeout still leads on, once.
        SplashActivity noFill = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the splash ad cleared only the timeout is left; its delay counts from this launch,
        // not from the first one.
        AdmobManager.Companion.getInstance().setSplashAd(null);
        idleFor(24900);
        assertNull(started());
        idleFor(200);
        assertEquals(LanguageActivity.class.getName(), started());
        idleFor(30000);
        assertNull(started());
    }

    @Test
    public void routeFollowsStoredChoicesAndPermissionWithoutAdsOffline() {
        // A null active network makes the splash treat the device as offline, so routing is
        // expected without any ad wait.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        var prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the activity sees the flag during setup.
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Language chosen but onboarding not yet seen leads to onboarding; the later steps add one
        // condition each.
        assertEquals(OnBoardingActivity.class.getName(), started());

        prefs.edit().putBoolean("KEY_FIRST_ON_BOARDING", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), started());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started());
        idleFor(30000);
        assertNull(started());
    }
}
