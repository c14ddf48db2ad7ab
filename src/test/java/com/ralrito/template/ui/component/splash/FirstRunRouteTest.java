/*
 * Walks a new user's whole first run under Robolectric and then checks that a second launch skips
 * straight to the main screen. The route runs from splash to the language picker, onboarding, the
 * guide, the permission screen and main. The helper next reads the intent the previous screen
 * started, checks its target, then builds and resumes that screen. Every screen shares the app's
 * default SharedPreferences. The test reads those preferences after each step to confirm what was
 * stored, and the second splash depends on those values and the granted permission.
 */
package com.ralrito.template.ui.component.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.onboarding.GuideActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new user's first run, screen by screen, then a second launch. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunRouteTest {
    /**
     * Robolectric's application; its shadow records each activity start that next reads.
     */
    final Application app = RuntimeEnvironment.getApplication();

    <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each start can be consumed only
        // once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the received intent keeps its extras, and setup runs create, start and
        // resume in order.
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        // Draining the looper runs work the new screen posted, such as laying out its lists,
        // before the test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void newUserGoesThroughEveryStepAndSecondLaunchGoesToMain() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Thirty virtual seconds outlast the splash's 25 s ad timeout that SplashActivityTest
        // exercises, so the splash has routed by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        LanguageActivity language = next(splash, LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.rcl_language);
        // The test expects the row at position 2 to store "es"; this lookup returns null unless
        // the list has already been laid out.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child index matches adapter position only while the list is unscrolled; the loop asserts
        // that only the clicked row is checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean checked = ((CheckBox) list.getChildAt(i).findViewById(R.id.checkbox_language)).isChecked();
            assertEquals(i == 2, checked);
        }
        // Done must finish the picker and store both the language code and the chosen flag before
        // anything reads them.
        language.findViewById(R.id.iv_done).performClick();
        assertTrue(language.isFinishing());
        assertEquals("es", prefs.getString("KEY_LANGUAGE", null));
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false));

        OnBoardingActivity onBoarding = next(language, OnBoardingActivity.class);
        TextView button = onBoarding.findViewById(R.id.tv_get_start);
        // The first two clicks stay inside onboarding, so nothing is started, and the button then
        // reads get_started. The third click starts the guide and clears the first-onboarding
        // flag.
        button.performClick();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity looks without consuming, so this check leaves the queue
        // untouched.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(app.getString(R.string.get_started), button.getText().toString());
        button.performClick();
        assertFalse(prefs.getBoolean("KEY_FIRST_ON_BOARDING", true));

        GuideActivity guide = next(onBoarding, GuideActivity.class);
        guide.findViewById(R.id.img_Back).performClick();

        PermissionActivity permission = next(guide, PermissionActivity.class);
        permission.findViewById(R.id.btn_continue).performClick();
        // The first requested permission must be RECORD_AUDIO; the result below reports two grants
        // for it.
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        // Drops intents started before the result, so next sees only the start caused by the
        // grant.
        shadowOf(app).clearNextStartedActivities();
        // Granting on the app shadow makes later permission checks agree with the result, which
        // the second splash relies on.
        shadowOf(app).grantPermissions(asked);
        permission.onRequestPermissionsResult(shadowOf(permission).getLastRequestedPermission().requestCode,
                asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        next(permission, MainActivity.class);
        assertTrue(permission.isFinishing());

        // This splash reads the same preferences and the granted permission, so it should route to
        // main after its wait.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        next(again, MainActivity.class);
    }
}
