package session;

import androidx.annotation.NonNull;

import report.SessionData;

/**
 * Provides a way to get a reference to a NativeSession.
 */
public interface NativeSessionProvider {
    /**
     * Never null; callers with no real session still get an object back.
     */
    @NonNull
    NativeSession getSession(@NonNull String sessionId);

    boolean isAvailable();

    boolean hasOpenSession(@NonNull String sessionId);

    void openSession(
            @NonNull String sessionId, @NonNull String generator, long timestamp, @NonNull SessionData sessionData);
}
