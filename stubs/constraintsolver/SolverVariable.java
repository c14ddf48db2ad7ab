// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but as androidx.constraintlayout.core these fields are not public and the dimension behaviours are an enum, so AppBootstrap's copy of its Optimizer runs on this stand-in): SolverVariable, one unknown of the linear system and its solved value.
package constraintsolver;

public final class SolverVariable {
    public final Object owner;
    public int computedValue;
    public boolean isFinalValue;

    public SolverVariable(Object owner) {
        this.owner = owner;
    }
}
