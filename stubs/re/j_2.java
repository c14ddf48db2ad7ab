// Stand-in for kotlin-reflect's type system (its internals are not public API): KotlinBuiltIns' isNothing (F), isAnyOrNullableAny (y) and null report (a).
package re;

import jg.BuiltIns;
import jg.z_2;

public final class j_2 {
    private j_2() {
    }

    public static boolean F(z_2 type) {
        return type.T0() == BuiltIns.INSTANCE.nothing && !type.U0();
    }

    public static boolean y(z_2 type) {
        return type.T0() == BuiltIns.INSTANCE.any;
    }

    public static void a(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " of KotlinBuiltIns must not be null");
    }
}
