// Stand-in for the Adjust SDK entry point (adjust-android 4.x, not served): no attribution server;
// onCreate keeps the config, and each resume of a started SDK counts as a tracked session that is
// reported to the session listener the app set.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        if (config != null && !resumed) {
            resumed = true;
            if (config.sessionSucceededListener != null) {
                config.sessionSucceededListener.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess());
            }
        }
    }

    public static void onPause() {
        resumed = false;
    }
}
