// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): Utility (one instance, a) and its GraphMeRequestWithCacheCallback (a_2), told
// the "Me" response (b) or the failure (a).
package com.facebook.internal;

import org.json.JSONObject;

public final class h0_2 {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }

    public interface a_2 {
        void b(JSONObject userInfo);

        void a(c5.l_2 error);
    }
}
