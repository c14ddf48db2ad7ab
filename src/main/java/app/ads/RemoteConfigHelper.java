/*
 * Reads the interstitial interval from remote config in this order: active values, then defaults,
 * then 0. It caches the result in AdConfig.interstitialInterval. Before initialization, or after
 * any exception, it returns the cached value instead. In defaultParams each remote key has a
 * default; the interval default takes AdConfig's value at class load.
 */
package app.ads;

import android.util.Log;

import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.json.JSONException;

import collections.MapUtils;
import configclient.RemoteConfigClient;
import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigParameterHandler;
import tuples.ConfigEntry;

/**
 * Holds the remote config defaults and reads the interstitial interval from the remote config.
 */
public final class RemoteConfigHelper {

    /**
     * While this is false, getInterstitialInterval skips remote config and getConfigState reports
     * that the config is not ready.
     */
    public static boolean initialized = false;
    public static ConfigListener listener;
    public static RemoteConfigClient remoteConfig;


    public interface ConfigListener {
        void onComplete();
    }

    /**
     * Default values for the remote config keys.
     */
    public static final HashMap<String, Object> defaultParams = MapUtils.hashMapOf(
            new ConfigEntry("on_native_language", true),
            new ConfigEntry("on_native_home", true),
            new ConfigEntry("on_native_on_boarding", true),
            new ConfigEntry("on_native_permission", true),
            new ConfigEntry("on_native_inter_splash", true),
            new ConfigEntry("on_banner_home", true),
            new ConfigEntry("on_banner_detail", true),
            new ConfigEntry("on_inter_click", true),
            new ConfigEntry("time_show_inter_home", AdConfig.interstitialInterval),
            new ConfigEntry("on_show_rating_home", true)
    );


    /**
     * The state SplashActivity logs before its home-native preload: whether the config is ready.
     */
    public static boolean getConfigState() {
        return initialized;
    }

    public static int getInterstitialInterval() {
        try {
            if (!initialized) {
                return AdConfig.interstitialInterval;
            }
            // A null client makes throwUninitializedProperty throw, and the outer catch then
            // returns the cached interval.
            RemoteConfigClient client = RemoteConfigHelper.remoteConfig;
            Long defaultValue = null;
            if (client == null) {
                Intrinsics.throwUninitializedProperty("remoteConfig");
                throw null;
            }
            ConfigParameterHandler handler = client.parameterHandler;
            ConfigCache activeCache = handler.activeCache;
            ConfigContainer activeContainer = ConfigParameterHandler.getContainer(activeCache);
            Long activeValue;
            if (activeContainer != null) {
                try {
                    // getLong throws JSONException when the key is missing or not numeric; that
                    // counts as absent and leads to the defaults.
                    activeValue = activeContainer.configs.getLong("time_show_inter_home");
                } catch (JSONException e) {
                    activeValue = null;
                }
            } else {
                activeValue = null;
            }
            long l;
            if (activeValue != null) {
                // Only a value taken from the active config is recorded as accessed.
                handler.recordAccess(ConfigParameterHandler.getContainer(activeCache), "time_show_inter_home");
                l = activeValue;
            } else {
                // Fall back to the default values when the active config has no such key
                ConfigContainer defaultContainer = ConfigParameterHandler.getContainer(handler.defaultsCache);
                if (defaultContainer != null) {
                    try {
                        defaultValue = defaultContainer.configs.getLong("time_show_inter_home");
                    } catch (JSONException e) {
                    }
                }
                if (defaultValue != null) {
                    l = defaultValue;
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Long",
                                    "time_show_inter_home"));
                    // When neither source holds the key, the interval becomes 0 and is cached as
                    // 0.
                    l = 0L;
                }
            }
            // The cast keeps only the low 32 bits, so 4294967306 (2^32 + 10) becomes 10. Calls
            // made before initialization also get this cached value.
            AdConfig.interstitialInterval = (int) l;
            return AdConfig.interstitialInterval;
        } catch (Exception e) {
            e.printStackTrace();
            return AdConfig.interstitialInterval;
        }
    }
}
