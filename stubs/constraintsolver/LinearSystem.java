// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but as androidx.constraintlayout.core these fields are not public and the dimension behaviours are an enum, so AppBootstrap's copy of its Optimizer runs on this stand-in): LinearSystem, with one variable per anchor and equalities to a constant,
// which fix the variable's value at once.
package constraintsolver;

import java.util.IdentityHashMap;
import java.util.Map;

public final class LinearSystem {
    private final Map<Object, SolverVariable> variables = new IdentityHashMap<>();

    public SolverVariable createObjectVariable(Object anchor) {
        if (anchor == null) return null;
        SolverVariable variable = variables.get(anchor);
        if (variable == null) {
            variable = new SolverVariable(anchor);
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void addEquality(SolverVariable variable, int value) {
        if (variable.isFinalValue && variable.computedValue != value) {
            throw new IllegalStateException("Conflicting equality for " + variable.owner + ": " + variable.computedValue + " and " + value);
        }
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
