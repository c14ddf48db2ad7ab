/*
 * Checks the data-binding mapper against every layout in the table. Each inflated root must give a
 * binding of the listed class in app.binding, and layout_banner_ads must give none. A root whose
 * tag no longer names its layout must be rejected.
 */
package com.ralrito.template

import android.app.Activity
import android.view.LayoutInflater
import com.tools.whistle.find.phone.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun layoutsBindByRootTag() {
        val table = ("activity_alarm AnimationSplashBindingImpl, activity_language LanguageBindingImpl" +
            ", activity_main MainBindingImpl, activity_onboarding OnboardingBindingImpl" +
            ", activity_permission PermissionBindingImpl, activity_play_sound SoundSettingsBindingImpl" +
            ", activity_splash SplashBindingImpl, activity_use ToolbarBindingImpl" +
            ", ads_shimmer_native_permission NativeAdBindingImpl, dialog_permission PermissionDialogBinding" +
            ", dialog_rating_app RateDialogBinding, dialog_tap_to_active SoundButtonBinding" +
            ", fragment_clapping SoundListBinding, fragment_setting FlashSettingsBindingImpl" +
            ", item_language ItemLanguageBindingImpl, item_on_boarding ItemGuideBindingImpl" +
            ", item_sound ItemSoundBindingImpl, item_sound_play SoundPlayBindingImpl" +
            ", layout_native_home ShimmerAdsSmallBindingImpl, shimmer_ads_small NativeAdShimmerBindingImpl")
            .split(", ").associate { it.substringBefore(" ") to it.substringAfter(" ") }
        val activity = Robolectric.buildActivity(Activity::class.java).get().apply { setTheme(R.style.AppTheme) }
        val mapper = DataBinderMapperImpl()
        for ((name, type) in table + ("layout_banner_ads" to null)) {
            // Layout ids are looked up by field name in R.layout, so a name missing from the
            // resources fails the test.
            val layout = R.layout::class.java.getField(name).getInt(null)
            val root = LayoutInflater.from(activity).inflate(layout, null, false)
            val binding = mapper.getDataBinder(null, root, layout)
            // A null binding becomes app.binding.null, which matches the null type of
            // layout_banner_ads through the string template.
            assertEquals("app.binding.$type", binding?.javaClass?.name ?: "app.binding.null")
            if (type == null) continue
            // Replacing the tag with layout/x_0 makes the same call throw, with the layout name
            // and the bad tag in the message.
            root.tag = "layout/x_0"
            assertEquals("The tag for $name is invalid. Received: layout/x_0",
                assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, layout) }.message)
        }
    }
}
