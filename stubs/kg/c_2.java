// Stand-in for kotlin-reflect's KotlinTypeChecker.DEFAULT (its internals are not public API):
// isSubtypeOf (d) over the stand-in types: nullability, Any and Nothing, captured and flexible
// types, arguments by variance, then declared supertypes.
package kg;

import java.util.List;

import jg.BuiltIns;
import jg.FlexibleType;
import jg.TypeParameter;
import jg.b1_2;
import jg.f1_2;
import jg.g1_2;
import jg.j1_2;
import jg.z_2;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public boolean d(z_2 subtype, z_2 supertype) {
        if (subtype.equals(supertype)) return true;
        if (subtype instanceof FlexibleType) return d(((FlexibleType) subtype).lowerBound, supertype);
        if (supertype instanceof FlexibleType) return d(subtype, ((FlexibleType) supertype).upperBound);
        if (subtype.U0() && !supertype.U0()) return false;
        BuiltIns builtIns = BuiltIns.INSTANCE;
        if (subtype.T0() == builtIns.nothing || supertype.T0() == builtIns.any) return true;
        if (subtype.T0() instanceof wf.b_2) {
            b1_2 projection = ((wf.b_2) subtype.T0()).b();
            z_2 upper = projection.c() == j1_2.OUT_VARIANCE && !projection.b() ? projection.getType() : builtIns.p();
            return d(g1_2.k(upper, subtype.U0()), supertype);
        }
        if (supertype.T0() instanceof wf.b_2) {
            b1_2 projection = ((wf.b_2) supertype.T0()).b();
            return projection.c() == j1_2.IN_VARIANCE && d(subtype, projection.getType());
        }
        if (subtype.T0() == supertype.T0()) return argumentsMatch(subtype, supertype);
        for (z_2 declared : subtype.T0().supertypes) {
            if (d(g1_2.k(declared, subtype.U0()), supertype)) return true;
        }
        return false;
    }

    private boolean argumentsMatch(z_2 subtype, z_2 supertype) {
        List<TypeParameter> parameters = subtype.T0().m();
        List<b1_2> subArguments = subtype.R0();
        List<b1_2> superArguments = supertype.R0();
        if (subArguments.size() != superArguments.size()) return false;
        for (int i = 0; i < superArguments.size(); i++) {
            b1_2 superArgument = superArguments.get(i);
            if (superArgument.b()) continue;
            b1_2 subArgument = subArguments.get(i);
            j1_2 declared = i < parameters.size() ? parameters.get(i).B() : j1_2.INVARIANT;
            j1_2 superVariance = f1_2.b(declared, superArgument.c());
            j1_2 subVariance = subArgument.b() ? j1_2.OUT_VARIANCE : f1_2.b(declared, subArgument.c());
            z_2 subType = subArgument.b() ? BuiltIns.INSTANCE.p() : subArgument.getType();
            boolean ok;
            switch (superVariance) {
                case OUT_VARIANCE:
                    ok = subVariance != j1_2.IN_VARIANCE && d(subType, superArgument.getType());
                    break;
                case IN_VARIANCE:
                    ok = subVariance != j1_2.OUT_VARIANCE && d(superArgument.getType(), subType);
                    break;
                default:
                    ok = subVariance == j1_2.INVARIANT && d(subType, superArgument.getType())
                            && d(superArgument.getType(), subType);
            }
            if (!ok) return false;
        }
        return true;
    }
}
