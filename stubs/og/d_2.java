// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeArgument, a type parameter (a) with its in (b) and out (c) bounds.
package og;

import jg.TypeParameter;
import jg.z_2;

public final class d_2 {
    public final TypeParameter a;
    public final z_2 b;
    public final z_2 c;

    public d_2(TypeParameter typeParameter, z_2 inProjection, z_2 outProjection) {
        this.a = typeParameter;
        this.b = inProjection;
        this.c = outProjection;
    }
}
