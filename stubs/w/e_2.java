// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but these fields are not public there, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintWidgetContainer, whose width (n) and height (i) are 0 when it is gone.
package w;

public class e_2 extends d_2 {
    public int n() {
        return j0 == 8 ? 0 : X;
    }

    public int i() {
        return j0 == 8 ? 0 : Y;
    }
}
