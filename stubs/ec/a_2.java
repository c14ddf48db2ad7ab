// Stand-in for kotlin-reflect's type system (its internals are not public API): isFlexible (C), lowerIfFlexible (I) and upperIfFlexible (N).
package ec;

import jg.FlexibleType;
import jg.z_2;

public final class a_2 {
    private a_2() {
    }

    public static boolean C(z_2 type) {
        return type instanceof FlexibleType;
    }

    public static z_2 I(z_2 type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : type;
    }

    public static z_2 N(z_2 type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : type;
    }
}
