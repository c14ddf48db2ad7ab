// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): FlexibleType, a platform type ranging from a lower to an upper bound.
package org.jetbrains.kotlin.types;

import java.util.List;
import java.util.Objects;

public class FlexibleType extends KotlinType {
    public final KotlinType lowerBound;
    public final KotlinType upperBound;

    public FlexibleType(KotlinType lowerBound, KotlinType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public List<TypeProjectionImpl> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlexibleType && lowerBound.equals(((FlexibleType) other).lowerBound)
                && upperBound.equals(((FlexibleType) other).upperBound);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
