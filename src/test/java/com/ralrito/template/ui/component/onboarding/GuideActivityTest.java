/*
 * Checks that the guide's back image opens the main screen and finishes the guide once the
 * microphone permission is already granted.
 */
package com.ralrito.template.ui.component.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void backImageGoesToMainOnceMicrophoneIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the activity is built, so the guide sees it from the
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.img_Back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
