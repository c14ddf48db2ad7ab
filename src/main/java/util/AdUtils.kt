package util

import android.content.Context
import app.setup.AppBootstrap

/**
 * Whether ads may be loaded and shown: only with a network connection (there is no purchase that
 * removes ads). The screens ask it under several names (utils.AdUtils.canShowAds,
 * adload.AdLoadCheck.canLoad, adshow.AdDisplayCheck.canShow).
 */
object AdUtils {
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = AppBootstrap.isNetworkConnected(context)

    @JvmStatic
    fun canShowAds(context: Context): Boolean = canLoadAds(context)

    @JvmStatic
    fun canLoad(context: Context): Boolean = canLoadAds(context)

    @JvmStatic
    fun canShow(context: Context): Boolean = canLoadAds(context)
}
