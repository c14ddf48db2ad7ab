/*
 * Requests the same keys as the auction reader, taken from AuctionKeys, but returns
 * GlobalDataReader's result without the "md" metadata copy.
 */
package com.ironsource.environment.keys

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class EventsDataReader {
    val eventsKeys: ArrayList<String> = ArrayList(AuctionKeys().keys)
    val globalDataReader = GlobalDataReader()

    fun readEventsData(): JSONObject {
        return globalDataReader.getDataByKeys(eventsKeys)
    }

}
