// Stand-in for the ad wrapper library's Adjust session-failure listener (renamed package sessions).
package sessions;

import android.util.Log;

import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;

public class SessionFailureListener implements OnSessionTrackingFailedListener {
    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure data) {
        Log.d("ITGAdjust", "Session failure callback called! " + data);
    }
}
