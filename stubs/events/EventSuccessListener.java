// Stand-in for the ad wrapper library's Adjust event-success listener (renamed package events).
package events;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public class EventSuccessListener implements OnEventTrackingSucceededListener {
    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess data) {
        Log.d("ITGAdjust", "Event success callback called! " + data);
    }
}
