// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeParameterDescriptor, a type parameter with its declared variance (B).
package jg;

public class TypeParameter {
    public final String name;
    public final j1_2 variance;

    public TypeParameter(String name, j1_2 variance) {
        this.name = name;
        this.variance = variance;
    }

    public j1_2 B() {
        return variance;
    }

    @Override
    public String toString() {
        return name;
    }
}
