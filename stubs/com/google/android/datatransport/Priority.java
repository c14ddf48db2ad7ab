// Stand-in for Google datatransport's Priority (not served): the priorities an event can be sent with.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
