/*
 * Checks what the application's onCreate sets up: the ad loader, the Facebook client token and the
 * Adjust config, whose environment follows the debuggable flag. It also checks that a resume
 * reports a session and that the app-open manager shows ads on ordinary screens but not on the
 * splash or alarm screen. A second test picks the device language from the locale.
 */
package com.ralrito.template.app

import adcore.AdLoader
import android.app.Activity
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.ads.control.admob.AppOpenManager
import com.facebook.FacebookSdk
import com.ralrito.template.ui.component.alarm.AlarmActivity
import com.ralrito.template.ui.component.splash.SplashActivity
import com.tools.whistle.find.phone.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GlobalAppStartTest {
    /**
     * Adjust keeps its config in a non-public static field, which is read here by reflection.
     */
    private fun adjust() = Adjust::class.java.getDeclaredField("config")
        .apply { isAccessible = true }.get(null) as AdjustConfig

    @Test
    fun startUpSetsUpAdsAdjustAndAppOpen() {
        val app = RuntimeEnvironment.getApplication() as GlobalApp
        assertSame(app, AdLoader.getInstance().config.application)
        assertEquals(app.getString(R.string.facebook_client_token), FacebookSdk.getClientToken())
        assertEquals(app.getString(R.string.adjust_token), adjust().appToken)
        val dev = app.applicationInfo.flags and FLAG_DEBUGGABLE != 0
        assertEquals(if (dev) "sandbox" else "production", adjust().environment)
        // Flipping FLAG_DEBUGGABLE and running onCreate again swaps sandbox and production.
        app.applicationInfo.flags = app.applicationInfo.flags xor FLAG_DEBUGGABLE
        app.onCreate()
        assertEquals(if (dev) "production" else "sandbox", adjust().environment)
        // The lifecycle callbacks report each resume to Adjust, which reports the session.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().pause()
        // Logs are cleared after the first resume, so only the resume below can supply the session
        // line.
        ShadowLog.clear()
        screen.resume()
        assertTrue(ShadowLog.getLogsForTag("ITGAdjust").any { it.msg.contains("Session success") })
        val appOpen = AppOpenManager.getInstance()
        assertSame(app, appOpen.application)
        assertTrue(appOpen.showAdIfAvailable(screen.get()))
        assertFalse(appOpen.showAdIfAvailable(Robolectric.buildActivity(SplashActivity::class.java).get()))
        assertFalse(appOpen.showAdIfAvailable(Robolectric.buildActivity(AlarmActivity::class.java).get()))
    }

    @Test
    fun deviceLanguageIsFirstSupportedLocaleOrNull() {
        RuntimeEnvironment.setQualifiers("pt-rBR")
        assertEquals("pt", GlobalApp.findDeviceLanguage()?.isoLanguage)
        // uk yields null, so no supported language matched it.
        RuntimeEnvironment.setQualifiers("uk")
        assertNull(GlobalApp.findDeviceLanguage())
    }
}
