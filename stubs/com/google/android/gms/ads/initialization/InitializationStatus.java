// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not served): the
// stand-in has no mediation adapters, so the status carries nothing beyond its arrival.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
