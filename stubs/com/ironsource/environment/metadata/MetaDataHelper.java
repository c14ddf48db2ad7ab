// Stand-in for the ironSource SDK's metadata ("md") helper (not served): gives the readers their
// own copy of the publisher metadata, or null when there is none to put back.
package com.ironsource.environment.c;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(JSONObject metaData) {
        if (metaData == null || metaData.length() == 0) return null;
        try {
            return new JSONObject(metaData.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
