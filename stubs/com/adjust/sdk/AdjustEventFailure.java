// Stand-in for the Adjust SDK's AdjustEventFailure (adjust-android 4.x, not served): the stand-in has no server
// answer to carry.
package com.adjust.sdk;

public class AdjustEventFailure {
}
