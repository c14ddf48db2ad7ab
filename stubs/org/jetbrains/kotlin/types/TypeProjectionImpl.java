// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeProjectionImpl, a type argument with its projection kind, or a star.
package org.jetbrains.kotlin.types;

import java.util.Objects;

/**
 * A star projection here is a flag on this class, and its kind is forced to out whatever kind is
 * passed; in kotlin-reflect, stars are the separate StarProjectionImpl (kind also out), and
 * TypeProjectionImpl always reports no star.
 */
public class TypeProjectionImpl {
    private final KotlinType type;
    private final Variance projectionKind;
    private final boolean star;

    public TypeProjectionImpl(KotlinType type, Variance projectionKind, boolean star) {
        this.type = type;
        this.projectionKind = star ? Variance.OUT_VARIANCE : projectionKind;
        this.star = star;
    }

    public TypeProjectionImpl(KotlinType type, Variance projectionKind) {
        this(type, projectionKind, false);
    }

    public TypeProjectionImpl(KotlinType type) {
        this(type, Variance.INVARIANT, false);
    }

    public KotlinType getType() {
        return type;
    }

    public Variance getProjectionKind() {
        return projectionKind;
    }

    public boolean isStarProjection() {
        return star;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeProjectionImpl)) return false;
        TypeProjectionImpl projection = (TypeProjectionImpl) other;
        return star == projection.star && projectionKind == projection.projectionKind && type.equals(projection.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, projectionKind, star);
    }

    @Override
    public String toString() {
        if (star) return "*";
        if (projectionKind == Variance.IN_VARIANCE) return "in " + type;
        if (projectionKind == Variance.OUT_VARIANCE) return "out " + type;
        return type.toString();
    }
}
