/*
 * Fetches the init keys, "asid" and "lat", from GlobalDataReader and returns its JSONObject
 * unchanged, with no "md" rewriting.
 */
package com.ironsource.environment.init

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class InitDataReader {
    val initKeys: ArrayList<String> = ArrayList(InitKeys().initKeys)
    val globalDataReader = GlobalDataReader()

    fun readInitData(): JSONObject {
        return globalDataReader.getDataByKeys(initKeys)
    }

}
