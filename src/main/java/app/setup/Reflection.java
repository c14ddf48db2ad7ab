package app.setup;

import kotlin.reflect.KClass;

/** The Kotlin class lookup that compiled Kotlin code makes, handed on to the Kotlin runtime. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
