// Stand-in for the ad wrapper library's MAX start-up step (renamed package ads): once the AppLovin
// SDK is up, the MAX app-open manager is set up when the config enables app-open ads.
package ads;

import adconfig.AdConfig;
import adcore.AdLoader;
import com.ads.control.applovin.AppOpenMax;

public class MaxInitCallback {
    private final AdLoader adLoader;
    private final AdConfig config;

    public MaxInitCallback(AdLoader adLoader, AdConfig config) {
        this.adLoader = adLoader;
        this.config = config;
    }

    public void onInitialized() {
        if (config.appOpenEnabled) {
            AppOpenMax manager = AppOpenMax.getInstance();
            manager.application = config.application;
            manager.appOpenAdId = config.appOpenAdId;
            config.application.registerActivityLifecycleCallbacks(manager);
        }
    }
}
