// Stand-in for the Adjust SDK's OnEventTrackingFailedListener (adjust-android 4.x, not served).
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure data);
}
