// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeConstructor, a class with its type parameters and its supertypes.
package org.jetbrains.kotlin.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor;

public class TypeConstructor {
    public final String name;
    private final List<TypeParameterDescriptor> parameters;
    public final List<KotlinType> supertypes = new ArrayList<>();

    public TypeConstructor(String name, List<TypeParameterDescriptor> parameters) {
        this.name = name;
        this.parameters = Collections.unmodifiableList(new ArrayList<>(parameters));
    }

    public List<TypeParameterDescriptor> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return name;
    }
}
