// Stand-in for the ironSource SDK's IronLog (not served): logs under the channel's name.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void error(String message) {
        Log.e(name(), message == null ? "" : message);
    }
}
