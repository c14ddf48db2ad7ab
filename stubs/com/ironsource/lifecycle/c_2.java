// Stand-in for the ironSource SDK's app-lifecycle listener (not served): told when the app's
// lifecycle state changes.
package com.ironsource.lifecycle;

public interface c_2 {
    void b();
}
