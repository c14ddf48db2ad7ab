// Stand-in for kotlin-reflect's type system (its internals are not public API): SimpleType, a constructor applied to arguments, maybe marked nullable.
package jg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SimpleType extends z_2 {
    public final TypeConstructor constructor;
    public final List<b1_2> arguments;
    public final boolean nullable;

    public SimpleType(TypeConstructor constructor, List<b1_2> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = Collections.unmodifiableList(new ArrayList<>(arguments));
        this.nullable = nullable;
    }

    @Override
    public TypeConstructor T0() {
        return constructor;
    }

    @Override
    public boolean U0() {
        return nullable;
    }

    @Override
    public List<b1_2> R0() {
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SimpleType)) return false;
        SimpleType type = (SimpleType) other;
        return constructor == type.constructor && nullable == type.nullable && arguments.equals(type.arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(constructor), arguments, nullable);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(constructor.toString());
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) text.append(", ");
                text.append(arguments.get(i));
            }
            text.append('>');
        }
        return nullable ? text.append('?').toString() : text.toString();
    }
}
