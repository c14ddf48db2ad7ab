/*
 * Tests the language picker against the default shared preferences. The stored `KEY_LANGUAGE` code
 * decides which row comes first and is checked. The device locale adds its own row. Pressing done
 * stores the choice, sets `KEY_SELECT_LANGUAGE` and hands over to onboarding, and that screen then
 * runs in the chosen locale.
 */
package com.ralrito.template.ui.component.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrito.template.models.LanguageModel;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.tools.whistle.find.phone.R;
import java.util.ArrayList;
import java.util.List;
import languageadapter.LanguageAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Reads the rows the list actually holds. It relies on the list's adapter being a
     * `LanguageAdapter`.
     */
    List<LanguageModel> shown(LanguageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rcl_language);
        return ((LanguageAdapter) list.getAdapter()).getItems();
    }

    /**
     * The "hr" qualifier sets the device locale to Croatian.
     */
    @Test
    @Config(qualifiers = "hr")
    public void supportedDeviceLanguageIsAddedAndStoredLanguageGoesFirstChecked() {
        prefs.edit().putString("KEY_LANGUAGE", "fr").commit();
        List<String> codes = new ArrayList<>();
        List<Boolean> checks = new ArrayList<>();
        for (LanguageModel m : shown(Robolectric.buildActivity(LanguageActivity.class).setup().get())) {
            codes.add(m.getIsoLanguage());
            checks.add(m.isCheck());
        }
        // The stored "fr" is moved to the front, the device's "hr" follows, and the remaining
        // fixed languages keep their order.
        assertEquals(List.of("fr", "hr", "en", "hi", "es", "pt"), codes);
        // Only the stored language's row starts checked.
        assertEquals(List.of(true, false, false, false, false, false), checks);
    }

    @Test
    public void doneWithoutSelectionKeepsStoredLanguageAndGoesOn() {
        // "xx" matches no row, so no row is checked and the list keeps its six entries.
        prefs.edit().putString("KEY_LANGUAGE", "xx").commit();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        List<LanguageModel> items = shown(activity);
        assertEquals(6, items.size());
        for (LanguageModel m : items) assertFalse(m.isCheck());
        // Pressing done with nothing chosen must leave the stored code as it was, yet still mark
        // the choice as made and move on.
        activity.findViewById(R.id.iv_done).performClick();
        assertEquals("xx", prefs.getString("KEY_LANGUAGE", null));
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false));
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenLanguageIsStoredAndTheNextScreenUsesIt() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcl_language);
        // Without a measure and layout pass the list binds no view holders, and
        // `findViewHolderForAdapterPosition` would return null. A height of 5000 leaves room for
        // all six rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // The row is found by its code because the order depends on the stored and device
        // languages.
        int pt = shown(activity).stream().map(LanguageModel::getIsoLanguage).toList().indexOf("pt");
        list.findViewHolderForAdapterPosition(pt).itemView.performClick();
        activity.findViewById(R.id.iv_done).performClick();
        assertEquals("pt", prefs.getString("KEY_LANGUAGE", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Building onboarding from the recorded intent shows whether the stored "pt" reaches the
        // next screen's configuration.
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertEquals("pt", onBoarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
