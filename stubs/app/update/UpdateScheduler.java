// Stand-in for Play Core's asset-delivery update internals (not served): the scheduler whose requests run on its dispatcher (delegate).
package app.update;

public final class UpdateScheduler {
    public final UpdateDispatcher delegate;

    public UpdateScheduler(UpdateDispatcher delegate) {
        this.delegate = delegate;
    }
}
