// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): Utility's GraphMeRequestWithCacheCallback, told
// the "Me" response or the failure.
package com.facebook.internal;

import com.facebook.FacebookException;

import org.json.JSONObject;

public final class Utility {
    private Utility() {
    }

    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject userInfo);

        void onFailure(FacebookException error);
    }
}
