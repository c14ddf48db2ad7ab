// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but these fields are not public there, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintWidget. p/q: horizontal/vertical resolution; V: dimension behaviours
// per axis (2 wrap content, 4 match parent, as unboxed); K/L/M/N/O: left, top, right, bottom and
// baseline anchors; b0/c0: x and y; X/Y: width and height; d0: baseline distance; e0/f0: minimum
// width and height; j0: visibility (8 gone).
package w;

public class d_2 {
    public int p = -1;
    public int q = -1;
    public final int[] V = {1, 1};
    public final ConstraintAnchor K = new ConstraintAnchor("LEFT");
    public final ConstraintAnchor L = new ConstraintAnchor("TOP");
    public final ConstraintAnchor M = new ConstraintAnchor("RIGHT");
    public final ConstraintAnchor N = new ConstraintAnchor("BOTTOM");
    public final ConstraintAnchor O = new ConstraintAnchor("BASELINE");
    public int b0;
    public int c0;
    public int X;
    public int Y;
    public int d0;
    public int e0;
    public int f0;
    public int j0;
}
