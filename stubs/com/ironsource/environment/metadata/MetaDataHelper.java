// Stand-in for the ironSource SDK's metadata ("md") helper (not served): gives the readers their
// own copy of the publisher metadata, or null when there is none to put back.
package com.ironsource.environment.metadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaDataHelper {
    private MetaDataHelper() {
    }

    public static JSONObject copy(JSONObject metaData) {
        if (metaData == null || metaData.length() == 0) return null;
        try {
            return new JSONObject(metaData.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
