// Stand-in for the ironSource SDK's OMIDManager (not served): the OMID library version it reports.
package com.ironsource.sdk.analytics.omid;

public final class OMIDManager {
    public static String OMID_LIB_VERSION = "1.4.0";

    private OMIDManager() {
    }
}
