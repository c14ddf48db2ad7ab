package core

import admob.AdmobManager
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Marks AdMob ready once Mobile Ads has initialised (the app's start-up and the splash both start
 * it).
 */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdsInitListener", "Mobile Ads initialized")
        AdmobManager.getInstance().initialized = true
    }
}
