// Stand-in for the Adjust SDK's OnAttributionChangedListener (adjust-android 4.x, not served).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution data);
}
