// Stand-in for the ad wrapper library's Adjust attribution listener, which the compiler placed
// under this obfuscated name (GlobalApp creates it); it logs each attribution change.
package androidx.databinding;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

public class a_2 implements OnAttributionChangedListener {
    @Override
    public void onAttributionChanged(AdjustAttribution data) {
        Log.d("ITGAdjust", "Attribution callback called! " + data);
    }
}
