// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): KotlinTypeFactory.flexibleType, one type for equal bounds, else a flexible one.
package org.jetbrains.kotlin.types;

public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    public static KotlinType flexibleType(KotlinType lowerBound, KotlinType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
