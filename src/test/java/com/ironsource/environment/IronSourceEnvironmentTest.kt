/*
 * Exercises the ad SDK's environment helpers. Several readers pick their own key sets out of one
 * shared global JSON object and return copies. Posting helpers run work on the main looper or on a
 * named background looper, and a check helper returns defaults and logs on null.
 */
package com.ironsource.environment

import android.os.Looper.getMainLooper
import com.ironsource.environment.auction.AuctionDataReader
import com.ironsource.environment.init.*
import com.ironsource.environment.keys.*
import com.ironsource.environment.threads.*
import com.ironsource.environment.token.TokenDataReader
import com.ironsource.mediationsdk.GlobalDataReader.globalData
import com.ironsource.mediationsdk.utils.CheckUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IronSourceEnvironmentTest {
    @Test
    fun readersAskKeys() {
        val md = JSONObject().put("k", "v")
        globalData.put("asid", "s1").put("lat", 1).put("md", md).put("other", 2)
        // Init keys are the auction keys plus lat. The auction reader's extra md key does not
        // reach a fresh AuctionKeys, which still lists only asid.
        assertEquals(AuctionKeys().keys + "lat", InitKeys().initKeys)
        val auction = AuctionDataReader().apply { auctionKeys += "md" }
        assertEquals(listOf("asid"), AuctionKeys().keys)
        val token = TokenDataReader().readTokenData()
        val read = listOf(auction.readAuctionData(), InitDataReader().readInitData(), EventsDataReader().readEventsData(), token)
        // The key named other is in no reader's set, so it appears in no output. The token reader
        // takes asid, lat and md.
        assertEquals("""[{"asid":"s1","md":{"k":"v"}}, {"asid":"s1","lat":1}, {"asid":"s1"}, {"asid":"s1","lat":1,"md":{"k":"v"}}]""", "$read")
        assertFalse(md === read[0].get("md") || md === token.get("md"))
        val empty = JSONObject()
        // An empty metadata object passes through as the same instance, unlike the non-empty md
        // above, which comes back as a copy.
        assertSame(empty, TokenDataReader.applyMetaData(JSONObject().put("md", empty)).get("md"))
    }

    @Test
    fun threadsRunPosts() {
        val ran = CopyOnWriteArrayList<String>()
        val record = Runnable { ran += Thread.currentThread().name }
        BackgroundThreads.postOnMainThread(record)
        AdPlayerThreads.postToMainThread(record)
        assertTrue(ran.isEmpty())
        shadowOf(getMainLooper()).idle()
        AdPlayerThreads.postToBackground(record)
        shadowOf(AdPlayerThreads.backgroundLooper).idle()
        val main = getMainLooper().thread.name
        assertEquals(listOf(main, main, "isadplayer-background"), ran)
        val pool = BackgroundThreads.createThreadPool()
        val cores = Runtime.getRuntime().availableProcessors()
        assertEquals(listOf(cores, cores), listOf(pool.corePoolSize, pool.maximumPoolSize))
        val looper = LooperThread("t").apply { start() }
        // A task posted before initHandler has no handler yet and never runs. After the first
        // three entries, only the one run on thread t follows.
        looper.postTask({ ran += "dropped" }, 0)
        looper.initHandler()
        looper.postTask(record, 0)
        shadowOf(looper.looper).idle()
        assertEquals(listOf("t"), ran.drop(3))
    }

    @Test
    fun checks() {
        assertEquals(listOf("p", "d", true, false), with(CheckUtils) {
            listOf(getNonNull("p", "d"), getNonNull(null, "d"), validateNotNull(1, "m"), validateNotNull(null, "missing"))
        })
        // validateNotNull logs its message under the API tag exactly once, only for the null case.
        assertEquals("missing", ShadowLog.getLogsForTag("API").single().msg)
    }
}
