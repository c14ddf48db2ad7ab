// Stand-in for Firebase Remote Config's client (firebase-config, not served), under the renamed
// type and handler field RemoteConfigHelper reads. There is no server: the defaults the app sets
// are served, and fetchAndActivate completes at once with nothing new activated.
package configclient;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import configstore.ConfigContainer;
import configstore.ConfigParameterHandler;

public class RemoteConfigClient {
    public final ConfigParameterHandler parameterHandler = new ConfigParameterHandler();
    private FirebaseRemoteConfigSettings settings;

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return new Task<>(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        parameterHandler.defaultsCache.put(new ConfigContainer(new JSONObject(defaults)));
        return new Task<>(null);
    }

    /** Completes at once; with no server nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false);
    }

    /** The active value first, then the default, then false. */
    public boolean getBoolean(String key) {
        for (ConfigContainer container : new ConfigContainer[]{
                ConfigParameterHandler.getContainer(parameterHandler.activeCache),
                ConfigParameterHandler.getContainer(parameterHandler.defaultsCache)}) {
            if (container != null && container.configs.has(key)) {
                try {
                    return container.configs.getBoolean(key);
                } catch (JSONException e) {
                    return false;
                }
            }
        }
        return false;
    }
}
