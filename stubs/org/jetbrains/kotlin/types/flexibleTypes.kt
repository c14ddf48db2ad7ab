// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): isFlexible, lowerIfFlexible and upperIfFlexible.
package org.jetbrains.kotlin.types

fun KotlinType.isFlexible(): Boolean = this is FlexibleType

fun KotlinType.lowerIfFlexible(): KotlinType = if (this is FlexibleType) lowerBound else this

fun KotlinType.upperIfFlexible(): KotlinType = if (this is FlexibleType) upperBound else this
