package com.applovin.exoplayer2.i;

import android.util.Log;

import deferred.DeferredHolder;
import deferred.DeferredProvider;
import session.DeferredNativeSessions;
import session.NativeSessionProvider;

/** DeferredNativeSessions' first action: once the provider arrives, queries go to it. */
public final class n_2 implements DeferredProvider.Action {
    public final DeferredNativeSessions sessions;

    public n_2(DeferredNativeSessions sessions) {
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
