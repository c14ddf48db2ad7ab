// Stand-in for the ad wrapper library's AppLovin MAX app-open manager (com.ads.control, not
// served): the same behaviour as the AdMob one, with its own instance.
package com.ads.control.applovin;

import com.ads.control.admob.AppOpenManager;

public class AppOpenMax extends AppOpenManager {
    private static AppOpenMax instance;

    private AppOpenMax() {
    }

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }
}
