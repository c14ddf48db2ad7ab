// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): ApproximationBounds, a lower and an upper bound.
package org.jetbrains.kotlin.types.typesApproximation;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + lower + ", upper=" + upper + ")";
    }
}
