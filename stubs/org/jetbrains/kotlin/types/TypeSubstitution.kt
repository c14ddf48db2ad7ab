// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): replace, the same type with new arguments.
package org.jetbrains.kotlin.types

fun KotlinType.replace(newArguments: List<TypeProjectionImpl>): KotlinType {
    if (this is FlexibleType) return FlexibleType(lowerBound.replace(newArguments), upperBound.replace(newArguments))
    if (newArguments.isEmpty() && arguments.isEmpty()) return this
    return SimpleType(constructor, newArguments, isMarkedNullable)
}
