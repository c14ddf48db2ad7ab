// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): KotlinType, a type with its constructor, nullability and arguments.
package org.jetbrains.kotlin.types;

import java.util.List;

public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract List<TypeProjectionImpl> getArguments();
}
