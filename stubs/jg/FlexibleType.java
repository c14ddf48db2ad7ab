// Stand-in for kotlin-reflect's type system (its internals are not public API): FlexibleType, a platform type ranging from a lower to an upper bound.
package jg;

import java.util.List;
import java.util.Objects;

public class FlexibleType extends z_2 {
    public final z_2 lowerBound;
    public final z_2 upperBound;

    public FlexibleType(z_2 lowerBound, z_2 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor T0() {
        return lowerBound.T0();
    }

    @Override
    public boolean U0() {
        return lowerBound.U0();
    }

    @Override
    public List<b1_2> R0() {
        return lowerBound.R0();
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
