// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but these fields are not public there, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintAnchor, a widget side with its margin (g) and solver variable (i).
package w;

import u.SolverVariable;

public final class ConstraintAnchor {
    public final String side;
    public int g;
    public SolverVariable i;

    public ConstraintAnchor(String side) {
        this.side = side;
    }

    @Override
    public String toString() {
        return side;
    }
}
