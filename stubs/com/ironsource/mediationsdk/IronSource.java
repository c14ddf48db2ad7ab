// Stand-in for the ironSource SDK's IronSource class (not served): only the ad-unit enum its callers name.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {REWARDED_VIDEO, INTERSTITIAL, OFFERWALL}
}
