// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (applovin-sdk, not served).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
