/*
 * Holds the two keys, "asid" and "lat", that InitDataReader requests.
 */
package com.ironsource.environment.init

class InitKeys {
    val initKeys: List<String> = listOf("asid", "lat")
}
