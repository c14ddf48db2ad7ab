// Stand-in for the ironSource SDK's SDKUtils (not served): the version of this stand-in SDK.
package com.ironsource.sdk.utils;

public final class SDKUtils {
    private static final String SDK_VERSION = "7.0.0";

    private SDKUtils() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
