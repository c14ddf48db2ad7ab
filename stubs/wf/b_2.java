// Stand-in for kotlin-reflect's type system (its internals are not public API): CapturedTypeConstructor, the constructor of a captured type argument (b).
package wf;

import java.util.Collections;

import jg.TypeConstructor;
import jg.b1_2;

public class b_2 extends TypeConstructor {
    private final b1_2 projection;

    public b_2(b1_2 projection) {
        super("Captured(" + projection + ")", Collections.emptyList());
        this.projection = projection;
    }

    public b1_2 b() {
        return projection;
    }
}
