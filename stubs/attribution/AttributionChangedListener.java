// Stand-in for the ad wrapper library's Adjust attribution listener (renamed package attribution;
// GlobalApp creates it): it logs each attribution change.
package attribution;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

public class AttributionChangedListener implements OnAttributionChangedListener {
    @Override
    public void onAttributionChanged(AdjustAttribution data) {
        Log.d("ITGAdjust", "Attribution callback called! " + data);
    }
}
