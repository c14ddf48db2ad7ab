// Stand-in for the Open Measurement (OMID) SDK (not served): its holder (b) of the application context (a).
package o2;

import android.content.Context;

public final class d_2 {
    public static final d_2 b = new d_2();

    public Context a;
}
