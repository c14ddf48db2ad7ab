// Stand-in for kotlin-reflect's type system (its internals are not public API): the built-ins a type belongs to.
package y5;

import jg.BuiltIns;
import jg.z_2;

public final class b_2 {
    private b_2() {
    }

    public static BuiltIns j(z_2 type) {
        return BuiltIns.INSTANCE;
    }
}
