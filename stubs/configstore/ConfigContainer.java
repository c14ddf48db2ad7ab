// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config, not served): the values
// as JSON, under the renamed field RemoteConfigHelper reads.
package configstore;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
