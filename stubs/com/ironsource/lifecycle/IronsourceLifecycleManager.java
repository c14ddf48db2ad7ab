// Stand-in for the ironSource SDK's IronsourceLifecycleManager (not served): the listeners it
// notifies.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronsourceLifecycleManager {
    public final List<IronsourceLifecycleListener> mObservers = new CopyOnWriteArrayList<>();
}
