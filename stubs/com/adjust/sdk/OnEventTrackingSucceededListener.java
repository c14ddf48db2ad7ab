// Stand-in for the Adjust SDK's OnEventTrackingSucceededListener (adjust-android 4.x, not served).
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess data);
}
