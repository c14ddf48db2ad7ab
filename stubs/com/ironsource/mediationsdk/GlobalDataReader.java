// Stand-in for the ironSource SDK's global data reader (not served): one process-wide store of
// device and session values, read by key list.
package com.ironsource.mediationsdk;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalDataReader {
    /** The values the SDK has collected so far, by key. */
    public static final JSONObject globalData = new JSONObject();

    /** The entries of the store whose keys are asked for; keys it doesn't hold are left out. */
    public JSONObject getDataByKeys(List<String> keys) {
        JSONObject data = new JSONObject();
        synchronized (globalData) {
            for (String key : keys) {
                Object value = globalData.opt(key);
                if (value == null) continue;
                try {
                    data.put(key, value);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return data;
    }
}
