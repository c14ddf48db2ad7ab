package com.ironsource.environment.token

import com.ironsource.environment.metadata.MetaDataHelper
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class TokenDataReader {
    /**
     * Used as given by TokenKeys.getKeys() with no copy.
     */
    val tokenKeys = TokenKeys.getKeys()
    private val globalDataReader = GlobalDataReader()

    companion object {
        // Changes and returns the same object. "md" is replaced only when MetaDataHelper.copy gives
        // non-null.
        fun applyMetaData(data: JSONObject): JSONObject {
            val metaData = MetaDataHelper.copy(data.optJSONObject("md"))
            metaData?.let {
                data.put("md", metaData)
            }
            return data
        }
    }

    fun readTokenData(): JSONObject {
        val data = globalDataReader.getDataByKeys(tokenKeys)
        return applyMetaData(data)
    }

}
