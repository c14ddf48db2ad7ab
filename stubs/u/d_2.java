// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but these fields are not public there, so AppBootstrap's copy of its Optimizer runs on this stand-in): LinearSystem, with one variable per anchor (l) and equalities to a constant (d),
// which fix the variable's value at once.
package u;

import java.util.IdentityHashMap;
import java.util.Map;

public final class d_2 {
    private final Map<Object, SolverVariable> variables = new IdentityHashMap<>();

    public SolverVariable l(Object anchor) {
        if (anchor == null) return null;
        SolverVariable variable = variables.get(anchor);
        if (variable == null) {
            variable = new SolverVariable(anchor);
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void d(SolverVariable variable, int value) {
        if (variable.isFinalValue && variable.computedValue != value) {
            throw new IllegalStateException("Conflicting equality for " + variable.owner + ": " + variable.computedValue + " and " + value);
        }
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
