// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeProjectionImpl, a type argument with its projection kind (c) or a star (b).
package jg;

import java.util.Objects;

public class b1_2 {
    private final z_2 type;
    private final j1_2 projectionKind;
    private final boolean star;

    public b1_2(z_2 type, j1_2 projectionKind, boolean star) {
        this.type = type;
        this.projectionKind = star ? j1_2.OUT_VARIANCE : projectionKind;
        this.star = star;
    }

    public b1_2(z_2 type, j1_2 projectionKind) {
        this(type, projectionKind, false);
    }

    public b1_2(z_2 type) {
        this(type, j1_2.INVARIANT, false);
    }

    public z_2 getType() {
        return type;
    }

    public j1_2 c() {
        return projectionKind;
    }

    public boolean b() {
        return star;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b1_2)) return false;
        b1_2 projection = (b1_2) other;
        return star == projection.star && projectionKind == projection.projectionKind && type.equals(projection.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, projectionKind, star);
    }

    @Override
    public String toString() {
        if (star) return "*";
        if (projectionKind == j1_2.IN_VARIANCE) return "in " + type;
        if (projectionKind == j1_2.OUT_VARIANCE) return "out " + type;
        return type.toString();
    }
}
