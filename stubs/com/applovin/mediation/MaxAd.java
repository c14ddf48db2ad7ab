// Stand-in for AppLovin MAX's MaxAd (applovin-sdk, not served).
package com.applovin.mediation;

public interface MaxAd {
}
