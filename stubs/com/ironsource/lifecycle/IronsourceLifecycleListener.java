// Stand-in for the ironSource SDK's IronsourceLifecycleListener (not served): told when the app
// goes to the background.
package com.ironsource.lifecycle;

public interface IronsourceLifecycleListener {
    void appStopped();
}
