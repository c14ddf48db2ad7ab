/*
 * Calls onNotify on each registered listener, and only from the main thread; the main thread is
 * found through the main Looper and cached in a static field shared by all instances.
 */
package app.viewmodel;

import android.os.Looper;

import app.lifecycle.ListenerHost;
import app.listener.NotifyListener;

import java.util.HashSet;

public final class MainThreadNotifier implements ListenerHost {

    private static Thread mainThread;

    public final HashSet<NotifyListener> listeners = new HashSet<>();

    public void notifyListeners() {
        // The main thread is looked up once and cached
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Listeners sit in a HashSet, so each is called once per notify and in no fixed order.
        for (NotifyListener listener : listeners) {
            listener.onNotify();
        }
    }
}
