/*
 * Checks three helpers. The first is a click listener that drops clicks within 300 ms of the
 * previous click. The second logs a click as a source_click_name event. The third shows the order
 * in which the app language is chosen.
 */
package app.ui.helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import analytics.AnalyticsSdk;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clicksWithin300msOfTheLastRunOnce() {
        int[] runs = {0};
        View view = new View(app);
        ViewClickUtils.setDebouncedClickListener(view, v -> runs[0]++);
        // Trace: the first click, at 1000 ms, runs. Clicks 0, 200 and 200 ms after the previous
        // one are dropped, though the last is 400 ms after the run. A click 301 ms later runs
        // again.
        int[] gaps = {1000, 0, 200, 200, 301};
        int[] expected = {1, 1, 1, 1, 2}; // an ignored click restarts the window too
        for (int i = 0; i < gaps.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gaps[i]));
            view.performClick();
            assertEquals(expected[i], runs[0]);
        }
    }

    @Test
    public void clickIsLoggedAsSourceClickEvent() {
        ClickTrackingHelper.instance.logClick("home", "share");
        List<AnalyticsSdk.Event> events = AnalyticsSdk.getInstance().events;
        assertEquals("home_click_share", events.get(events.size() - 1).name);
    }

    @Test
    public void savedLanguageElseSupportedSystemLanguageElseEnglish() {
        RuntimeEnvironment.setQualifiers("de");
        assertEquals("de", LanguageUtils.loadLanguage(app));
        RuntimeEnvironment.setQualifiers("ar");
        // Arabic is not a supported language here, so the English fallback applies.
        assertEquals("en", LanguageUtils.loadLanguage(app));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("KEY_LANGUAGE", "fr").commit();
        // A saved choice wins over the system language.
        assertEquals("fr", LanguageUtils.loadLanguage(app));
        LanguageUtils.supportedLanguages().remove("in");
        // Each call hands back its own collection, so changes to one result don't reach the next.
        assertTrue(LanguageUtils.supportedLanguages().contains("in"));
    }
}
