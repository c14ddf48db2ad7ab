/*
 * Checks how ad-unit sessions turn reporter calls into events with numeric codes. The data
 * provider's map is merged under each call's own fields. Interstitial events land in the base
 * event manager and rewarded ones in the rewarded manager. After release the ad reporter is gone,
 * yet reportEvent still logs without any provider fields.
 */
package com.ironsource.mediationsdk.adunit.events

import com.ironsource.mediationsdk.IronSource.AD_UNIT
import com.ironsource.mediationsdk.adunit.events.AdUnitSession.Origin
import com.ironsource.mediationsdk.events.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AdUnitSessionTest {
    private val provider = AdEventDataProvider { mapOf("provider" to it.name, "placement" to "none") }
    // Renders each event as its code and its data keys in sorted order, e.g. 2001 x=1, so key
    // order in the JSON does not matter.
    private fun EventManager.log() = events.map { e -> "${e.code} " + e.data.keys().asSequence().sorted().joinToString { "$it=${e.data[it]}" } }

    @Test
    fun interstitialMediationCodesWithMergedData() {
        BaseEventManager.getInstance().events.clear()
        val session = AdUnitSession(AD_UNIT.INTERSTITIAL, Origin.MEDIATION, provider)
        session.adReporter.reportShowAd("home")
        session.initReporter.reportInitStarted("42", null)
        session.auctionReporter.reportAuctionFailed(5, 3, "")
        session.auctionReporter.reportUnitCapped("a1")
        session.release()
        session.reportEvent(AdEvent.LOAD_AD, hashMapOf("x" to 1), 9)
        // Call data wins over the provider's: placement=home replaces none, and the null init
        // argument is joined as 42|null.
        assertEquals(listOf("2100 placement=home, provider=SHOW_AD", "82312 ext1=42|null, placement=none, provider=INIT_STARTED",
            "2300 duration=5, errorCode=3, placement=none, provider=AUCTION_FAILED",
            "2303 auctionId=a1, placement=none, provider=AD_UNIT_CAPPED", "2001 x=1"), BaseEventManager.getInstance().log())
        assertEquals(listOf(9L, null), listOf(BaseEventManager.getInstance().events.last().timestamp, session.adReporter))
    }

    @Test
    fun rewardedProviderCodes() {
        val manager = RewardedEventManager.getInstance().apply { events.clear() }
        val reporter = AdUnitSession(AD_UNIT.REWARDED_VIDEO, Origin.PROVIDER, null).adReporter
        reporter.reportShowAdChance(true)
        reporter.session.auctionReporter.reportUnitCapped("a1")
        reporter.reportShowAdFailed("p", 7, "why", "")
        reporter.reportAdRewarded("p", "coin", 1, 123, "t", 0, mapOf("rewardAmount" to 5, "dynamicUserId" to "x"), "u")
        AdUnitSession(AD_UNIT.OFFERWALL, Origin.MEDIATION, provider).adReporter.reportShowAd("p")
        // The unit-capped call in this provider-origin rewarded session logs nothing, and an empty
        // last argument adds no key. The reward's dynamicUserId u replaces x from the map, while
        // rewardAmount 5 is kept.
        assertEquals(listOf("1209 status=true", "1202 errorCode=7, placement=p, reason=why",
            "1010 dynamicUserId=u, placement=p, rewardAmount=5, rewardName=coin, transId=t"), manager.log())
        assertEquals(123L, manager.events.last().timestamp)
    }
}
