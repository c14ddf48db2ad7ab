// Stand-in for kotlin-reflect's type system (its internals are not public API): the built-ins a type parameter belongs to.
package zf;

import jg.BuiltIns;
import jg.TypeParameter;

public final class a_2 {
    private a_2() {
    }

    public static BuiltIns e(TypeParameter typeParameter) {
        return BuiltIns.INSTANCE;
    }
}
