/*
 * Checks the interstitial shown from the sound list when the ad config selects provider 1. With
 * remote-config defaults in place, the main screen loads an ad, the first tap on a sound row
 * consumes it, and the sound screen then opens for that row's index.
 */
package clapping.ui

import adconfig.AdConfig
import adcore.AdLoader
import android.os.Looper
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdLoader
import app.ads.RemoteConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.play_sound.PlaySoundActivity
import com.tools.whistle.find.phone.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickInterstitialTest {
    @Test
    fun soundClickShowsMaxInterstitialThenOpensSound() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_show_case", true).commit()
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultParams)
        RemoteConfigHelper.initialized = true
        // AdMob (provider 0) is covered by ClappingFragmentTest; this is the MAX path.
        AdLoader.getInstance().config = AdConfig(app, 1)
        // Cleared so the ready ad seen below is the one this screen loaded, not one left by an
        // earlier test.
        BannerAdLoader.interstitialAd = null
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper lets the ad load finish before readiness is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = BannerAdLoader.interstitialAd
        assertTrue(ad.isReady)
        // Row 0 of the recycler is sound 0 in the full list, so the position extra below is 0.
        home.findViewById<RecyclerView>(R.id.recycle_sound)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(ad.isReady)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PlaySoundActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("KEY_SEND_POSITION", -1))
    }
}
