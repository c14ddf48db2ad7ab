/*
 * Covers when the rating dialog appears after the user starts and stops detection, and what each
 * part of the dialog does. Setup grants audio and installs Remote Config defaults as the helper's
 * source. It also marks the first-start tap as done and builds MainActivity. Tests steer the offer
 * through the prefs key_count_show_rate and key_show_rate and the remote flag on_show_rating_home.
 * They then read outcomes from dialogs, prefs, toasts, started intents and the analytics event
 * list.
 */
package app.rating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import analytics.AnalyticsSdk;
import app.ads.RemoteConfigHelper;
import app.ui.helpers.LanguageUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import configstore.ConfigContainer;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    MainActivity main;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(RemoteConfigHelper.defaultParams);
        // Holds no active remote values at start, and one test later stores a container here to
        // override a single flag.
        config.parameterHandler.activeCache.put(null);
        RemoteConfigHelper.remoteConfig = config;
        // Marked initialized so the helper reads this config; tearDown clears the flag so later
        // tests start uninitialized.
        RemoteConfigHelper.initialized = true;
        prefs.edit().putBoolean("key_show_case", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        RemoteConfigHelper.initialized = false;
    }

    void idle() {
        // Advances the main looper by a second, so posts that clicks delay also run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void click(View v) {
        v.performClick();
        idle();
    }

    /** Taps the detection toggle twice (start, stop) and returns the latest dialog. */
    Dialog startStop() {
        click(main.clappingFragment.getBinding().imageDisabled);
        click(main.clappingFragment.getBinding().imageDisabled);
        // Null when neither tap has opened a dialog in this test.
        return ShadowDialog.getLatestDialog();
    }

    RatingDialog open() {
        // Count 1 with key_show_rate false is the state just before a second stop, so the next
        // start and stop offers the rating.
        prefs.edit().putInt("key_count_show_rate", 1).putBoolean("key_show_rate", false).commit();
        return (RatingDialog) startStop();
    }

    @Test
    public void secondStopOpensRatingAtItsWidthInSavedLanguageAndLaterCloses() {
        prefs.edit().putString("KEY_LANGUAGE", "fr").commit();
        // The first start and stop offers nothing, and the dialog waits for the second.
        assertNull(startStop());
        RatingDialog d = (RatingDialog) startStop();
        assertTrue(d.isShowing());
        // Opens at its layout's 300dp width, so every star and button label shows whole.
        assertEquals(300 * main.getResources().getDisplayMetrics().density, d.getWindow().getDecorView().getWidth(), 1);
        // Both the helper's locale and the activity's configuration must follow the saved French
        // choice.
        assertEquals("fr", LanguageUtils.locale.getLanguage());
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        click(d.getBinding().laterButton);
        assertFalse(d.isShowing());
        assertEquals("MainActivity_click_rate_later", last().name);
        // Choosing later stores key_show_rate true, which blocks later offers.
        assertTrue(prefs.getBoolean("key_show_rate", false));
    }

    @Test
    public void ratingOfferedOnlyOnSecondStopWhenOnAndNotRated() throws Exception {
        Dialog d = open();
        d.dismiss();
        // A plain dismiss counts as well: the third stop finds the same dialog, not a new one.
        assertSame(d, startStop()); // third stop
        prefs.edit().putInt("key_count_show_rate", 1).commit();
        // Resetting the count alone is not enough while key_show_rate stays true.
        assertSame(d, startStop()); // key_show_rate stored by the dismissal
        RemoteConfigHelper.remoteConfig.parameterHandler.activeCache.put(
                new ConfigContainer(new JSONObject("{\"on_show_rating_home\":false}")));
        prefs.edit().putInt("key_count_show_rate", 1).putBoolean("key_show_rate", false).commit();
        // Even with both prefs reset, the remote flag set to false still blocks the offer.
        assertSame(d, startStop());
    }

    @Test
    public void starsRestyleTheDialog() {
        RatingDialog d = open();
        int[] icons = {R.drawable.rating_1, R.drawable.rating_2, R.drawable.rating_3,
                R.drawable.rating_4, R.drawable.rating_5, R.drawable.rating_0};
        float[] stars = {1, 2, 3, 4, 5, 0};
        for (int i = 0; i < stars.length; i++) {
            d.getBinding().ratingBar.setRating(stars[i]);
            // Stars 1 to 3 count as low.
            boolean low = i < 3;
            assertEquals(icons[i], shadowOf(d.getBinding().iconView.getDrawable()).getCreatedFromResId());
            assertEquals(low ? View.VISIBLE : View.GONE, d.getBinding().feedbackEdit.getVisibility());
            assertEquals(main.getString(low ? R.string.Send : R.string.rate), d.getBinding().rateButton.getText().toString());
            // Traced through the table, 4 and 5 stars give We_like_you_too. The last entry, 0
            // stars, is not low, so it gets rating_0, the rate label, a hidden feedback box and
            // We_are_working.
            assertEquals(main.getString(low ? R.string.Oh_no : i < 5 ? R.string.We_like_you_too : R.string.We_are_working),
                    d.getBinding().titleText.getText().toString());
        }
    }

    @Test
    public void rateButtonAsksSendsOrOpensStore() {
        RatingDialog d = open();
        // With no stars set, the rate button only shows a toast and keeps the dialog open.
        click(d.getBinding().rateButton);
        assertTrue(d.isShowing());
        assertEquals(main.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast());
        d.getBinding().ratingBar.setRating(2);
        d.getBinding().feedbackEdit.setText("  too loud ");
        click(d.getBinding().rateButton);
        assertFalse(d.isShowing());
        assertEquals("rate_feedback", last().name);
        // Feedback is trimmed, and the float rating is logged as text, so 2 becomes "2.0".
        assertEquals("too loud", last().params.getString("feedback"));
        assertEquals("2.0", last().params.getString("rating"));
        assertTrue(prefs.getBoolean("key_show_rate", false));

        // open resets both prefs, so a second dialog can be shown in the same test.
        d = open();
        d.getBinding().ratingBar.setRating(5);
        click(d.getBinding().rateButton);
        assertFalse(d.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars skip feedback and open the store details page for this package.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    AnalyticsSdk.Event last() {
        java.util.List<AnalyticsSdk.Event> e = AnalyticsSdk.getInstance().events;
        return e.get(e.size() - 1);
    }
}
