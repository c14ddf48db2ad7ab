// Stand-in for AppLovin MAX's MaxAdListener (applovin-sdk, not served): the events the stand-in
// ad reports.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
