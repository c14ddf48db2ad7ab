package app.lifecycle;

/** A lifecycle that tells its {@link app.listener.NotifyListener}s when it ends. */
public interface ListenerHost {
    void notifyListeners();
}
