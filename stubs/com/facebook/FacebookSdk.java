// Stand-in for the Facebook SDK's start-up (FacebookSdk.setClientToken / sdkInitialize; not served):
// keeps the client token and the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String clientToken;
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    public static String getClientToken() {
        return clientToken;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
