// Stand-in for the ad wrapper library's AppLovin init listener (renamed package max; the second
// argument is the id of the compiler's lambda group, 0 for this one).
package max;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import ads.MaxInitCallback;

public class MaxInitListener implements AppLovinSdk.SdkInitializationListener {
    private final MaxInitCallback callback;

    public MaxInitListener(MaxInitCallback callback, int id) {
        this.callback = callback;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        callback.onInitialized();
    }
}
