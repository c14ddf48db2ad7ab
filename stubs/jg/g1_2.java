// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeUtils.makeNullableIfNeeded.
package jg;

public final class g1_2 {
    private g1_2() {
    }

    public static z_2 k(z_2 type, boolean nullable) {
        if (!nullable || type.U0()) return type;
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            return new FlexibleType(k(flexible.lowerBound, true), k(flexible.upperBound, true));
        }
        return new SimpleType(type.T0(), type.R0(), true);
    }
}
