// Stand-in for the ad wrapper library's ad configuration (renamed package adconfig): what the
// application hands to the facade at start-up. A debuggable build counts as the dev variant.
package adconfig;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {
    public final Application application;
    /** 0 = AdMob, 1 = AppLovin MAX. */
    public final int mediationProvider;
    public final boolean variantDev;
    public final List<String> testDeviceIds = new ArrayList<>();
    public AdjustSettings adjustSettings;
    public String facebookClientToken;
    public String appOpenAdId;
    public boolean appOpenEnabled;

    public AdConfig(Application application, int mediationProvider) {
        this.application = application;
        this.mediationProvider = mediationProvider;
        this.variantDev = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The name SplashActivity and ClappingFragment read the provider under. */
    public int getProvider() {
        return mediationProvider;
    }
}
