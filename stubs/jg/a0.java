// Stand-in for kotlin-reflect's type system (its internals are not public API): KotlinTypeFactory.flexibleType, one type for equal bounds, else a flexible one.
package jg;

public final class a0 {
    private a0() {
    }

    public static z_2 c(z_2 lowerBound, z_2 upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
