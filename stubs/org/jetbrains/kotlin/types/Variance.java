// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): Variance, the variance of a type parameter or projection.
package org.jetbrains.kotlin.types;

public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
