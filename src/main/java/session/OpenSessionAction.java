/*
 * Holds the arguments of one session open and replays them on the provider once it is available,
 * so the open can be queued before any provider exists.
 */
package session;

import report.SessionData;

import deferred.DeferredHolder;
import deferred.DeferredProvider;

public final class OpenSessionAction implements DeferredProvider.Action {

    public final String sessionId;
    public final String generator;
    public final long timestamp;
    public final SessionData sessionData;

    public OpenSessionAction(
            String sessionId, String generator, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public final void execute(DeferredHolder provider) {
        ((NativeSessionProvider) provider
                .get())
                .openSession(sessionId, generator, timestamp, sessionData);
    }
}
