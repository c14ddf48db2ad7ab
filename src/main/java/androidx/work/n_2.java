package androidx.work;

/** Outlined string concatenation. */
public final class n_2 {
    private n_2() {
    }

    public static String c(String first, String second) {
        return first + second;
    }
}
