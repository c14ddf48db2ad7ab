// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): inheritEnhancement (this model has no enhanced types).
package org.jetbrains.kotlin.types

fun KotlinType.inheritEnhancement(origin: KotlinType): KotlinType = this
