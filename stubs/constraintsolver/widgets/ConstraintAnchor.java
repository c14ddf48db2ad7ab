// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but as androidx.constraintlayout.core these fields are not public and the dimension behaviours are an enum, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintAnchor, a widget side with its margin and solver variable.
package constraintsolver.widgets;

import constraintsolver.SolverVariable;

public final class ConstraintAnchor {
    public final String side;
    public int mMargin;
    public SolverVariable mSolverVariable;

    public ConstraintAnchor(String side) {
        this.side = side;
    }

    @Override
    public String toString() {
        return side;
    }
}
