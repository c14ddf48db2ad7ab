// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeUtils.makeNullableIfNeeded.
package org.jetbrains.kotlin.types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static KotlinType makeNullableIfNeeded(KotlinType type, boolean nullable) {
        if (!nullable || type.isMarkedNullable()) return type;
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            return new FlexibleType(makeNullableIfNeeded(flexible.lowerBound, true), makeNullableIfNeeded(flexible.upperBound, true));
        }
        return new SimpleType(type.getConstructor(), type.getArguments(), true);
    }
}
