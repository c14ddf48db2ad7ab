// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): the built-ins a type parameter belongs to.
package org.jetbrains.kotlin.resolve.descriptorUtil

import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor

val TypeParameterDescriptor.builtIns: KotlinBuiltIns
    get() = KotlinBuiltIns.INSTANCE
