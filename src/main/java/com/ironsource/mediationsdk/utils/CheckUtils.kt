/*
 * getNonNull returns the default, which may also be null, when param is null; validateNotNull logs
 * message as an API error and returns false for null.
 */
package com.ironsource.mediationsdk.utils

import com.ironsource.mediationsdk.logger.IronLog

object CheckUtils {
    @JvmStatic
    fun <T> getNonNull(param: T?, defaultValue: T?): T? {
        return param ?: defaultValue
    }

    @JvmStatic
    fun validateNotNull(field: Any?, message: String): Boolean {
        if (field != null) {
            return true
        } else {
            IronLog.API.error(message)
            return false
        }
    }
}
