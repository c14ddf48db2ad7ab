package text;

import kotlin.text.StringsKt;

/** Kotlin's String equality with optional case folding, handed on to the Kotlin runtime. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
