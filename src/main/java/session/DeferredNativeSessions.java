/*
 * Stands in for a native session provider until the deferred provider supplies one. The
 * constructor registers a SetDelegateAction that fills the delegate. Until then, queries answer
 * false or a no-op session. Session opens are always queued on the deferred provider, not sent to
 * the delegate directly.
 */
package session;

import android.util.Log;

import androidx.annotation.NonNull;

import report.SessionData;

import java.util.concurrent.atomic.AtomicReference;

import deferred.DeferredProvider;
import tasks.TaskQueue;

/**
 * A {@link NativeSessionProvider} that handles native session requests until a {@link NativeSessionProvider}
 * is available.
 */
public final class DeferredNativeSessions implements NativeSessionProvider {
    /**
     * Cast to TaskQueue wherever it is used, so any other implementation fails with a
     * ClassCastException.
     */
    public final DeferredProvider<NativeSessionProvider> deferredProvider;

    public static final NoOpSession noOpSession = new NoOpSession();

    /**
     * Null until a provider arrives; reads take one snapshot so a null check and its call see the
     * same value.
     */
    public final AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);

    @Override
    public boolean hasOpenSession(@NonNull String sessionId) {
        final NativeSessionProvider provider = delegate.get();
        // With no delegate yet the answer is false, whatever the session id.
        return provider != null && provider.hasOpenSession(sessionId);
    }

    @Override
    public void openSession(@NonNull String sessionId, @NonNull String generator, long timestamp, @NonNull SessionData sessionData) {
        String message = "Deferring native open session: " + sessionId;
        // The message is only logged when verbose logging is on for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((TaskQueue) deferredProvider).whenAvailable(
                new OpenSessionAction(sessionId, generator, timestamp, sessionData));
    }

    public DeferredNativeSessions(DeferredProvider<NativeSessionProvider> deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((TaskQueue) deferredProvider).whenAvailable(
                new SetDelegateAction(this));
    }

    @NonNull
    @Override
    public NativeSession getSession(@NonNull String sessionId) {
        final NativeSessionProvider delegate = this.delegate.get();
        // A null delegate yields the shared noOpSession instead of null.
        return delegate == null ? noOpSession : delegate.getSession(sessionId);
    }

    @Override
    public boolean isAvailable() {
        final NativeSessionProvider delegate = this.delegate.get();
        // Both a delegate must exist and it must report itself available.
        return delegate != null && delegate.isAvailable();
    }

    public static final class NoOpSession implements NativeSession {
    }
}
