package lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls b() on each listener of the tracker; iterating a CopyOnWriteArrayList walks a snapshot, so
 * changes during the loop do not disturb it.
 */
public final class ListenerNotifier implements Runnable {
    public final d_2 lifecycleTracker;

    public ListenerNotifier(d_2 lifecycleTracker) {
        this.lifecycleTracker = lifecycleTracker;
    }

    @Override
    public final void run() {
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) this.lifecycleTracker.h) {
            listener.b();
        }
    }
}
