package com.ironsource.environment.token

import com.ironsource.environment.c.b_2
import com.ironsource.environment.token.a_2
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class TokenDataReader {
    /**
     * Used as given by a_2.a() with no copy.
     */
    val tokenKeys = a_2.a()
    private val globalDataReader = GlobalDataReader()

    companion object {
        // Changes and returns the same object. "md" is replaced only when b_2.a gives non-null.
        fun applyMetaData(data: JSONObject): JSONObject {
            val metaData = b_2.a(data.optJSONObject("md"))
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
