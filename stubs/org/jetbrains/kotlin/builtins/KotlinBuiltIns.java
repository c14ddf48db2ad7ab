// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): KotlinBuiltIns, the classes Any and Nothing, the types Any? and Nothing, the checks
// isNothing and isAnyOrNullableAny, and its null report.
package org.jetbrains.kotlin.builtins;

import java.util.Collections;

import org.jetbrains.kotlin.types.KotlinType;
import org.jetbrains.kotlin.types.SimpleType;
import org.jetbrains.kotlin.types.TypeConstructor;

public final class KotlinBuiltIns {
    public static final KotlinBuiltIns INSTANCE = new KotlinBuiltIns();

    public final TypeConstructor any = new TypeConstructor("Any", Collections.emptyList());
    public final TypeConstructor nothing = new TypeConstructor("Nothing", Collections.emptyList());

    private KotlinBuiltIns() {
    }

    public KotlinType getNullableAnyType() {
        return new SimpleType(any, Collections.emptyList(), true);
    }

    public KotlinType getNothingType() {
        return new SimpleType(nothing, Collections.emptyList(), false);
    }

    public static boolean isNothing(KotlinType type) {
        return type.getConstructor() == INSTANCE.nothing && !type.isMarkedNullable();
    }

    public static boolean isAnyOrNullableAny(KotlinType type) {
        return type.getConstructor() == INSTANCE.any;
    }

    public static void reportNull(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " of KotlinBuiltIns must not be null");
    }
}
