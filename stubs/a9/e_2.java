// Stand-in for kotlin-reflect's type system (its internals are not public API): inheritEnhancement (p; this model has no enhanced types) and replace (w, the
// same type with new arguments).
package a9;

import java.util.List;

import jg.FlexibleType;
import jg.SimpleType;
import jg.b1_2;
import jg.z_2;

public final class e_2 {
    private e_2() {
    }

    public static z_2 p(z_2 type, z_2 origin) {
        return type;
    }

    public static z_2 w(z_2 type, List<b1_2> arguments, Object annotations, int defaultsMask) {
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            return new FlexibleType(w(flexible.lowerBound, arguments, annotations, defaultsMask),
                    w(flexible.upperBound, arguments, annotations, defaultsMask));
        }
        if (arguments.isEmpty() && type.R0().isEmpty()) return type;
        return new SimpleType(type.T0(), arguments, type.U0());
    }
}
