/*
 * Sends click events to analytics: each logClick call writes a debug log line, then logs an event
 * to the analytics SDK instance named source, "_click_" and eventName.
 */
package app.ui.helpers;

import android.util.Log;

import analytics.AnalyticsSdk;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that logs click events to the analytics SDK.
 */
public final class ClickTrackingHelper {
    public static final ClickTrackingHelper instance;

    static {
        ClickTrackingHelper obj = new ClickTrackingHelper();
        instance = obj;
        AnalyticsSdk.getInstance();
    }

    public final void logClick(
            String source,
            String eventName
    ) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Log.d("ITGTrackingHelper","logEvent: " + source + " click " + eventName);
        // For source "home" and eventName "save", the event is "home_click_save"; a null source
        // becomes "null".
        AnalyticsSdk.getInstance().logEvent(null, source + "_click_" + eventName);
    }
}
