// Stand-in for kotlin-reflect's KotlinTypeChecker.DEFAULT (not on the class path; its internals are not public API):
// isSubtypeOf over the stand-in types: nullability, Any and Nothing, captured and flexible types,
// arguments by variance, then declared supertypes.
package org.jetbrains.kotlin.types.checker;

import java.util.List;

import org.jetbrains.kotlin.builtins.KotlinBuiltIns;
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor;
import org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructor;
import org.jetbrains.kotlin.types.FlexibleType;
import org.jetbrains.kotlin.types.KotlinType;
import org.jetbrains.kotlin.types.TypeProjectionImpl;
import org.jetbrains.kotlin.types.TypeSubstitutor;
import org.jetbrains.kotlin.types.TypeUtils;
import org.jetbrains.kotlin.types.Variance;

public final class KotlinTypeChecker {
    /**
     * In kotlin-reflect, KotlinTypeChecker is an interface and DEFAULT is an implementation of it;
     * here it is a final class holding one instance.
     */
    public static final KotlinTypeChecker DEFAULT = new KotlinTypeChecker();

    private KotlinTypeChecker() {
    }

    public boolean isSubtypeOf(KotlinType subtype, KotlinType supertype) {
        if (subtype.equals(supertype)) return true;
        if (subtype instanceof FlexibleType) return isSubtypeOf(((FlexibleType) subtype).lowerBound, supertype);
        if (supertype instanceof FlexibleType) return isSubtypeOf(subtype, ((FlexibleType) supertype).upperBound);
        if (subtype.isMarkedNullable() && !supertype.isMarkedNullable()) return false;
        KotlinBuiltIns builtIns = KotlinBuiltIns.INSTANCE;
        if (subtype.getConstructor() == builtIns.nothing || supertype.getConstructor() == builtIns.any) return true;
        if (subtype.getConstructor() instanceof CapturedTypeConstructor) {
            TypeProjectionImpl projection = ((CapturedTypeConstructor) subtype.getConstructor()).getProjection();
            KotlinType upper = projection.getProjectionKind() == Variance.OUT_VARIANCE && !projection.isStarProjection()
                    ? projection.getType() : builtIns.getNullableAnyType();
            return isSubtypeOf(TypeUtils.makeNullableIfNeeded(upper, subtype.isMarkedNullable()), supertype);
        }
        if (supertype.getConstructor() instanceof CapturedTypeConstructor) {
            TypeProjectionImpl projection = ((CapturedTypeConstructor) supertype.getConstructor()).getProjection();
            return projection.getProjectionKind() == Variance.IN_VARIANCE && isSubtypeOf(subtype, projection.getType());
        }
        if (subtype.getConstructor() == supertype.getConstructor()) return argumentsMatch(subtype, supertype);
        // Declared supertypes are tried as stored, without the subtype's arguments substituted for
        // the constructor's parameters; kotlin-reflect substitutes them before comparing
        // arguments.
        for (KotlinType declared : subtype.getConstructor().supertypes) {
            if (isSubtypeOf(TypeUtils.makeNullableIfNeeded(declared, subtype.isMarkedNullable()), supertype)) return true;
        }
        return false;
    }

    private boolean argumentsMatch(KotlinType subtype, KotlinType supertype) {
        List<TypeParameterDescriptor> parameters = subtype.getConstructor().getParameters();
        List<TypeProjectionImpl> subArguments = subtype.getArguments();
        List<TypeProjectionImpl> superArguments = supertype.getArguments();
        if (subArguments.size() != superArguments.size()) return false;
        for (int i = 0; i < superArguments.size(); i++) {
            TypeProjectionImpl superArgument = superArguments.get(i);
            if (superArgument.isStarProjection()) continue;
            TypeProjectionImpl subArgument = subArguments.get(i);
            Variance declared = i < parameters.size() ? parameters.get(i).getVariance() : Variance.INVARIANT;
            Variance superVariance = TypeSubstitutor.combine(declared, superArgument.getProjectionKind());
            Variance subVariance = subArgument.isStarProjection() ? Variance.OUT_VARIANCE
                    : TypeSubstitutor.combine(declared, subArgument.getProjectionKind());
            KotlinType subType = subArgument.isStarProjection() ? KotlinBuiltIns.INSTANCE.getNullableAnyType() : subArgument.getType();
            boolean ok;
            switch (superVariance) {
                case OUT_VARIANCE:
                    ok = subVariance != Variance.IN_VARIANCE && isSubtypeOf(subType, superArgument.getType());
                    break;
                case IN_VARIANCE:
                    ok = subVariance != Variance.OUT_VARIANCE && isSubtypeOf(superArgument.getType(), subType);
                    break;
                default:
                    ok = subVariance == Variance.INVARIANT && isSubtypeOf(subType, superArgument.getType())
                            && isSubtypeOf(superArgument.getType(), subType);
            }
            if (!ok) return false;
        }
        return true;
    }
}
