// Stand-in for the Open Measurement (OMID) SDK (not served): its holder of the application context.
package omid;

import android.content.Context;

public final class ApplicationContextHolder {
    public static final ApplicationContextHolder INSTANCE = new ApplicationContextHolder();

    public Context context;
}
