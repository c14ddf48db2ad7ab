// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but as androidx.constraintlayout.core these fields are not public and the dimension behaviours are an enum, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintWidget. mListDimensionBehaviors holds the dimension behaviour per axis as a number
// (2 wrap content, 4 match parent); a widget with mVisibility 8 is gone.
package constraintsolver.widgets;

public class ConstraintWidget {
    public int mHorizontalResolution = -1;
    public int mVerticalResolution = -1;
    public final int[] mListDimensionBehaviors = {1, 1};
    public final ConstraintAnchor mLeft = new ConstraintAnchor("LEFT");
    public final ConstraintAnchor mTop = new ConstraintAnchor("TOP");
    public final ConstraintAnchor mRight = new ConstraintAnchor("RIGHT");
    public final ConstraintAnchor mBottom = new ConstraintAnchor("BOTTOM");
    public final ConstraintAnchor mBaseline = new ConstraintAnchor("BASELINE");
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;
    public int mBaselineDistance;
    public int mMinWidth;
    public int mMinHeight;
    public int mVisibility;
}
