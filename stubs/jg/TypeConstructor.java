// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeConstructor, a class with its type parameters (m) and its supertypes.
package jg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TypeConstructor {
    public final String name;
    public final List<TypeParameter> parameters;
    public final List<z_2> supertypes = new ArrayList<>();

    public TypeConstructor(String name, List<TypeParameter> parameters) {
        this.name = name;
        this.parameters = Collections.unmodifiableList(new ArrayList<>(parameters));
    }

    public List<TypeParameter> m() {
        return parameters;
    }

    @Override
    public String toString() {
        return name;
    }
}
