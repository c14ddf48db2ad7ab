package app.listener;

/** Told when the lifecycle it listens to ends. */
public interface NotifyListener {
    void onNotify();
}
