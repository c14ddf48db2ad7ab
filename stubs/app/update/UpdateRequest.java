// Stand-in for Play Core's asset-delivery update internals (not served): one pending update: whom to tell (listener), after how long and with which tag.
package app.update;

public final class UpdateRequest {
    public final UpdateListener listener;
    public final long delayMillis;
    public final String tag;

    public UpdateRequest(UpdateListener listener, long delayMillis, String tag) {
        this.listener = listener;
        this.delayMillis = delayMillis;
        this.tag = tag;
    }
}
