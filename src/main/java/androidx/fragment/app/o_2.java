package androidx.fragment.app;

/** Outlined concatenation of a text and a number. */
public final class o_2 {
    private o_2() {
    }

    public static String b(String text, int value) {
        return text + value;
    }
}
