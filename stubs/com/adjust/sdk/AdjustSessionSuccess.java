// Stand-in for the Adjust SDK's AdjustSessionSuccess (adjust-android 4.x, not served): the stand-in has no server
// answer to carry.
package com.adjust.sdk;

public class AdjustSessionSuccess {
}
