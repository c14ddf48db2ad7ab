// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeArgument, a type parameter with its in and out bounds.
package org.jetbrains.kotlin.types.typesApproximation;

import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor;
import org.jetbrains.kotlin.types.KotlinType;

public final class TypeArgument {
    public final TypeParameterDescriptor typeParameter;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeArgument(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
