/*
 * Checks RemoteConfigHelper's flags and interstitial interval. Before initialisation the interval
 * comes from AdConfig. Once the splash has set up the config, every boolean default is served. The
 * interval then follows the active value, then the default, and is zero when both caches are
 * empty.
 */
package app.ads

import app.config.AdConfig
import com.ralrito.template.ui.component.splash.SplashActivity
import configstore.ConfigContainer
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHelperTest {
    @Test
    fun defaultsServeTheFlagsAndIntervalFallsBackInOrder() {
        RemoteConfigHelper.initialized = false
        AdConfig.interstitialInterval = 45
        assertEquals(45, RemoteConfigHelper.getInterstitialInterval())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(RemoteConfigHelper.initialized)
        val config = RemoteConfigHelper.remoteConfig
        RemoteConfigHelper.defaultParams.forEach { (key, value) ->
            if (value is Boolean) assertEquals(key, value, config.getBoolean(key))
        }
        val default = (RemoteConfigHelper.defaultParams["time_show_inter_home"] as Int)
        assertEquals(default, RemoteConfigHelper.getInterstitialInterval())
        val handler = config.parameterHandler
        // A container holding 12 in the active cache overrides the default, so the helper reads
        // 12.
        handler.activeCache.put(ConfigContainer(JSONObject().put("time_show_inter_home", 12)))
        assertEquals(12, RemoteConfigHelper.getInterstitialInterval())
        handler.activeCache.put(null)
        handler.defaultsCache.put(null)
        // With both caches cleared the helper returns 0 and also writes that 0 into
        // AdConfig.interstitialInterval.
        assertEquals(0, RemoteConfigHelper.getInterstitialInterval())
        assertEquals(0, AdConfig.interstitialInterval)
        // With no client the cached value stands.
        AdConfig.interstitialInterval = 7
        RemoteConfigHelper.remoteConfig = null
        assertEquals(7, RemoteConfigHelper.getInterstitialInterval())
        // Puts back the client with its defaults and the default interval, so later tests start
        // from the usual state.
        RemoteConfigHelper.remoteConfig = config.apply { setDefaultsAsync(RemoteConfigHelper.defaultParams) }
        AdConfig.interstitialInterval = default
    }
}
