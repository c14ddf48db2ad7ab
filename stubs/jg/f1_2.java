// Stand-in for kotlin-reflect's type system (its internals are not public API): TypeSubstitutor's null report (a) and its variance combination (b).
package jg;

public final class f1_2 {
    private f1_2() {
    }

    public static void a(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " of TypeSubstitutor must not be null");
    }

    public static j1_2 b(j1_2 typeParameterVariance, j1_2 projectionKind) {
        if (typeParameterVariance == j1_2.INVARIANT) return projectionKind;
        if (projectionKind == j1_2.INVARIANT || typeParameterVariance == projectionKind) return typeParameterVariance;
        throw new AssertionError("Variance conflict: type parameter variance '" + typeParameterVariance
                + "' and projection kind '" + projectionKind + "' cannot be combined");
    }
}
