// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): SimpleType, a constructor applied to arguments, maybe marked nullable.
package org.jetbrains.kotlin.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Concrete here and built from only a constructor, arguments and a nullable flag; the
 * kotlin-reflect SimpleType is abstract and also carries annotations and a member scope.
 */
public class SimpleType extends KotlinType {
    private final TypeConstructor constructor;
    private final List<TypeProjectionImpl> arguments;
    private final boolean nullable;

    public SimpleType(TypeConstructor constructor, List<TypeProjectionImpl> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = Collections.unmodifiableList(new ArrayList<>(arguments));
        this.nullable = nullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List<TypeProjectionImpl> getArguments() {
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
