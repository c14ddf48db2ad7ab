// Stand-in for Firebase's optional component provider (not served): queues actions until the
// component is provided, then runs them in order, and runs later ones at once.
package tasks;

import deferred.DeferredHolder;
import deferred.DeferredProvider;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue<T> implements DeferredProvider<T>, DeferredHolder {
    private final List<DeferredProvider.Action> pending = new ArrayList<>();
    private volatile T component;

    @Override
    public T get() {
        return component;
    }

    public void whenAvailable(DeferredProvider.Action action) {
        synchronized (this) {
            if (component == null) {
                pending.add(action);
                return;
            }
        }
        action.execute(this);
    }

    /** Called by the host once the component exists: runs the queued actions. */
    public void provide(T value) {
        List<DeferredProvider.Action> toRun;
        synchronized (this) {
            if (component != null) throw new IllegalStateException("provide() can be called only once.");
            component = value;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (DeferredProvider.Action action : toRun) action.execute(this);
    }
}
