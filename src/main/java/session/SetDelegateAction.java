/*
 * Runs once the deferred native component arrives. It logs at debug level when the
 * FirebaseCrashlytics tag allows it, then stores the holder's value in sessions.delegate. The
 * value is cast to NativeSessionProvider, so any other type throws there.
 */
package session;

import android.util.Log;

import deferred.DeferredHolder;
import deferred.DeferredProvider;

/** DeferredNativeSessions' first action: once the provider arrives, queries go to it. */
public final class SetDelegateAction implements DeferredProvider.Action {
    public final DeferredNativeSessions sessions;

    public SetDelegateAction(DeferredNativeSessions sessions) {
        this.sessions = sessions;
    }

    @Override
    public final void execute(DeferredHolder provider) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        sessions.delegate.set((NativeSessionProvider) provider.get());
    }
}
