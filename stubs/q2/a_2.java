// Stand-in for the Open Measurement (OMID) SDK (not served): its view utilities' screen density (c) and window manager (a).
package q2;

import android.view.WindowManager;

public final class a_2 {
    public static float c = 1f;
    public static WindowManager a;

    private a_2() {
    }
}
