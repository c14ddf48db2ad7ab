// Stand-in for the Adjust SDK's LogLevel (adjust-android 4.x, not served).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO
}
