// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeParameterDescriptor, a type parameter with its declared variance.
package org.jetbrains.kotlin.descriptors;

import org.jetbrains.kotlin.types.Variance;

public class TypeParameterDescriptor {
    public final String name;
    private final Variance variance;

    public TypeParameterDescriptor(String name, Variance variance) {
        this.name = name;
        this.variance = variance;
    }

    public Variance getVariance() {
        return variance;
    }

    @Override
    public String toString() {
        return name;
    }
}
