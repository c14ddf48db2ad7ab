package com.ironsource.environment.auction

import com.ironsource.environment.keys.AuctionKeys
import com.ironsource.environment.metadata.MetaDataHelper
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class AuctionDataReader {
    /**
     * A copy of the key list, so changing it leaves the source list untouched.
     */
    val auctionKeys: ArrayList<String> = ArrayList(AuctionKeys().keys)
    val globalDataReader = GlobalDataReader()

    fun readAuctionData(): JSONObject {
        val data = globalDataReader.getDataByKeys(auctionKeys)
        // The "md" entry is replaced only when MetaDataHelper.copy returns non-null; otherwise it
        // stays as read.
        val metaData = MetaDataHelper.copy(data.optJSONObject("md"))
        metaData?.let {
            data.put("md", metaData)
        }

        return data
    }

}
