package lifecycle;

import com.ironsource.lifecycle.IronsourceLifecycleListener;
import com.ironsource.lifecycle.IronsourceLifecycleManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls appStopped() on each listener; iterating a CopyOnWriteArrayList walks a snapshot, so
 * changes during the loop do not disturb it.
 */
public final class ListenerNotifier implements Runnable {
    public final IronsourceLifecycleManager lifecycleTracker;

    public ListenerNotifier(IronsourceLifecycleManager lifecycleTracker) {
        this.lifecycleTracker = lifecycleTracker;
    }

    @Override
    public final void run() {
        for (IronsourceLifecycleListener listener : (CopyOnWriteArrayList<IronsourceLifecycleListener>) this.lifecycleTracker.mObservers) {
            listener.appStopped();
        }
    }
}
