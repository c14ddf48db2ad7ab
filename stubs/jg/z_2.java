// Stand-in for kotlin-reflect's type system (its internals are not public API): KotlinType, a type with its constructor (T0), nullability (U0) and arguments (R0).
package jg;

import java.util.List;

public abstract class z_2 {
    public abstract TypeConstructor T0();

    public abstract boolean U0();

    public abstract List<b1_2> R0();
}
