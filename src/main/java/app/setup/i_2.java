package app.setup;

/** Short names of the Kotlin checks ({@link KotlinChecks}). */
public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return KotlinChecks.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        KotlinChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        KotlinChecks.checkNotNullParameter(value, paramName);
    }
}
