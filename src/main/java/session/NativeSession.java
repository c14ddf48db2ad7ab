package session;

/** A native crash session handed out by a {@link NativeSessionProvider}. */
public interface NativeSession {
}
