// Stand-in for the Open Measurement (OMID) SDK (not served): its view utilities' screen density and window manager.
package omid;

import android.view.WindowManager;

public final class ViewUtils {
    public static float screenDensity = 1f;
    public static WindowManager windowManager;

    private ViewUtils() {
    }
}
