// Stand-in for Play Core's asset-delivery update internals (not served): delivers an update to its listener on the given handler's thread after the delay.
package app.update;

import android.os.Handler;

public final class UpdateDispatcher {
    public final Handler handler;

    public UpdateDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void dispatch(UpdateListener listener, long delayMillis, String tag) {
        handler.postDelayed(() -> listener.onUpdate(tag), delayMillis);
    }
}
