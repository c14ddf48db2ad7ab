/*
 * Reports the SDK, OMID and protocol versions; each getter re-reads its source on every access,
 * and the protocol is fixed at "7".
 */
package com.ironsource.version

import com.ironsource.sdk.analytics.omid.OMIDManager
import com.ironsource.sdk.utils.SDKUtils

object SdkInfo {

    val sdkVersion: String
        get() = SDKUtils.getSDKVersion()

    val omidLibVersion: String
        get() = OMIDManager.OMID_LIB_VERSION

    val protocolVersion: String
        get() = "7"
}
