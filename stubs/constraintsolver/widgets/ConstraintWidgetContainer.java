// Stand-in for ConstraintLayout's solver (constraintlayout-core is served, but as androidx.constraintlayout.core these fields are not public and the dimension behaviours are an enum, so AppBootstrap's copy of its Optimizer runs on this stand-in): ConstraintWidgetContainer, whose width and height are 0 when it is gone.
package constraintsolver.widgets;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public int getWidth() {
        return mVisibility == 8 ? 0 : mWidth;
    }

    public int getHeight() {
        return mVisibility == 8 ? 0 : mHeight;
    }
}
