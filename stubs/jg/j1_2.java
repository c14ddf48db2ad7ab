// Stand-in for kotlin-reflect's type system (its internals are not public API): Variance, the variance of a type parameter or projection.
package jg;

public enum j1_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
