// Stand-in for the ad wrapper library's Adjust event-failure listener and its Adjust switch
// (renamed package helpers).
package helpers;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

public class EventFailureListener implements OnEventTrackingFailedListener {
    /** Raised at start-up when Adjust is set up. */
    public static boolean adjustEnabled;

    @Override
    public void onFinishedEventTrackingFailed(AdjustEventFailure data) {
        Log.d("ITGAdjust", "Event failure callback called! " + data);
    }
}
