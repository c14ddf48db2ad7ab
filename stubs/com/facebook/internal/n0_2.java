// Stand-in for the Facebook SDK's GraphRequest.Callback (not served): told the response of a request.
package com.facebook.internal;

import org.json.JSONObject;

public interface n0_2 {
    void a(JSONObject response);
}
