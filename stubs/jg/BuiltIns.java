// Stand-in for kotlin-reflect's type system (its internals are not public API): KotlinBuiltIns, the classes Any and Nothing and the types Any? (p) and Nothing (o).
package jg;

import java.util.Collections;

public final class BuiltIns {
    public static final BuiltIns INSTANCE = new BuiltIns();

    public final TypeConstructor any = new TypeConstructor("Any", Collections.emptyList());
    public final TypeConstructor nothing = new TypeConstructor("Nothing", Collections.emptyList());

    private BuiltIns() {
    }

    public z_2 p() {
        return new SimpleType(any, Collections.emptyList(), true);
    }

    public z_2 o() {
        return new SimpleType(nothing, Collections.emptyList(), false);
    }
}
