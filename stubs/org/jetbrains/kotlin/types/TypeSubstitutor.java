// Stand-in for kotlin-reflect's type system (not on the class path; its internals are not public API): TypeSubstitutor's null report and its variance combination.
package org.jetbrains.kotlin.types;

public final class TypeSubstitutor {
    private TypeSubstitutor() {
    }

    public static void reportNull(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " of TypeSubstitutor must not be null");
    }

    public static Variance combine(Variance typeParameterVariance, Variance projectionKind) {
        if (typeParameterVariance == Variance.INVARIANT) return projectionKind;
        if (projectionKind == Variance.INVARIANT || typeParameterVariance == projectionKind) return typeParameterVariance;
        throw new AssertionError("Variance conflict: type parameter variance '" + typeParameterVariance
                + "' and projection kind '" + projectionKind + "' cannot be combined");
    }
}
