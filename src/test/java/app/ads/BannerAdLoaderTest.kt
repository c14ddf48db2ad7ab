/*
 * Robolectric checks of the home banner on MainActivity. Each activity is built with the remote
 * config set to its defaults and a chosen readiness. The checks cover the banner container and
 * shimmer after start-up, a reload with a test id, the offline case, and a config that is not
 * ready yet.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.whistle.find.phone.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BannerAdLoaderTest {
    /**
     * Resets the remote config client to defaultParams and forces initialized, so the activity's
     * banner decision depends only on configReady.
     */
    private fun main(configReady: Boolean): MainActivity {
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultParams)
        RemoteConfigHelper.initialized = configReady
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun homeBannerLoadsBehindShimmerAndClearsWhenOffOrOffline() {
        val home = main(true)
        val shimmer = home.findViewById<View>(R.id.shimmer_container_banner)!!
        val box = home.findViewById<FrameLayout>(R.id.banner_container)!!
        assertTrue(box.getChildAt(0) is AdView)
        assertEquals(View.GONE, shimmer.visibility)
        val frBanner = shimmer.parent.parent as FrameLayout
        val testId = home.resources.getStringArray(R.array.list_id_test)[0]
        // A reload into the banner's frame with the first test id shows a toast containing that
        // id. It makes the shimmer visible until the queued main-looper work runs.
        BannerAdLoader.loadBanner(home, testId, frBanner, true)
        assertTrue(ShadowToast.getTextOfLatestToast().contains(testId))
        assertEquals(View.VISIBLE, shimmer.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, shimmer.visibility)
        val cm = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network puts the device offline, and the next load removes the banner
        // container from the screen.
        shadowOf(cm).setActiveNetworkInfo(null)
        BannerAdLoader.loadBanner(home, testId, frBanner, true)
        assertNull(home.findViewById(R.id.banner_container))
        // Before the remote config is ready the home banner is off.
        assertNull(main(false).findViewById(R.id.banner_container))
    }
}
