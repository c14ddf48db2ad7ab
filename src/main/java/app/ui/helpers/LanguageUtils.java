/*
 * Works out the app's language code. loadLanguage reads the KEY_LANGUAGE string from the default
 * shared preferences. When nothing is stored, it falls back to the system's first locale language
 * if supportedLanguages lists it, and otherwise to English.
 */
package app.ui.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class LanguageUtils {
    public static Locale locale;

    @SuppressLint({"ObsoleteSdkInt"})
    public static String loadLanguage(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        Locale.getDefault().getDisplayLanguage();
        // The language comes from the system resources' configuration, so it reflects the device
        // locale, not a locale the app set on its own context.
        String pref_def_value = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        Intrinsics.checkNotNullExpressionValue(pref_def_value, "{\n            Resources.\u2026les[0].language\n        }");
        // An unsupported system language falls back to English as the default value
        if (!supportedLanguages().contains(pref_def_value)) {
            pref_def_value = "en";
        }
        Object defaultValue = pref_def_value;
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        Object value;
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // This returns the stored value when KEY_LANGUAGE exists; otherwise it returns
            // pref_def_value. With nothing stored, a system language of "de" gives "de", and "ar"
            // gives "en".
            return sharedPreferences.getString("KEY_LANGUAGE", pref_def_value);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            value = sharedPreferences.getInt("KEY_LANGUAGE", defaultValue instanceof Integer ? (Integer) defaultValue : -1);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            value = sharedPreferences.getBoolean("KEY_LANGUAGE", defaultValue instanceof Boolean ? (Boolean) defaultValue : false);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            value = sharedPreferences.getFloat("KEY_LANGUAGE", defaultValue instanceof Float ? (Float) defaultValue : -1f);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            value = sharedPreferences.getLong("KEY_LANGUAGE", defaultValue instanceof Long ? (Long) defaultValue : -1L);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        return (String) value;
    }

    /**
     * Each call builds a new mutable list, so a caller can change it without affecting later
     * calls.
     */
    public static ArrayList supportedLanguages() {
        String[] listArr = {"cs","de","en","es","fil","fr","hi","hr","in","it","ko","ja","ms","nl","pl","pt","ru","sr","sv","tr","vi","zh"};
        return new ArrayList(Arrays.asList(listArr));
    }
}
