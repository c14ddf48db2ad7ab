// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): the built-ins a type belongs to.
package org.jetbrains.kotlin.types.typeUtil

import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.types.KotlinType

val KotlinType.builtIns: KotlinBuiltIns
    get() = KotlinBuiltIns.INSTANCE
