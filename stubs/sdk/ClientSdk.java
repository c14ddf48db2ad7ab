// Stand-in for the Facebook SDK's start-up (FacebookSdk.setClientToken / sdkInitialize; renamed
// package sdk, not served): keeps the client token and the application context.
package sdk;

import android.content.Context;

public final class ClientSdk {
    public static String clientToken;
    private static Context applicationContext;

    private ClientSdk() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
