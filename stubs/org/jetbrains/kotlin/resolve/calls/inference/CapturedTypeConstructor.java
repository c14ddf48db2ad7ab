// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): CapturedTypeConstructor, the constructor of a captured type argument.
package org.jetbrains.kotlin.resolve.calls.inference;

import java.util.Collections;

import org.jetbrains.kotlin.types.TypeConstructor;
import org.jetbrains.kotlin.types.TypeProjectionImpl;

public class CapturedTypeConstructor extends TypeConstructor {
    private final TypeProjectionImpl projection;

    public CapturedTypeConstructor(TypeProjectionImpl projection) {
        super("Captured(" + projection + ")", Collections.emptyList());
        this.projection = projection;
    }

    public TypeProjectionImpl getProjection() {
        return projection;
    }
}
