package androidx.activity;

/**
 * The app's string join that the shrinker moved into this package: the binding mapper builds its
 * error messages with it.
 */
public final class k_2 {
    private k_2() {
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
