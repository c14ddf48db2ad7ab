/*
 * Maps ad events to numeric event codes and logs them through an event manager, for one ad unit
 * and one origin. The constructor fixes the ad unit, origin and manager. It fills one code table
 * per supported ad unit (interstitial and rewarded video) and creates the six reporters, each
 * given this session. reportEvent looks up the code with getCode and drops the event when that
 * code is -1. Otherwise it merges provider data with the caller's metadata and logs an EventData.
 * release clears the provider and the reporters, which are the only non-final fields.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.BaseEventManager;
import com.ironsource.mediationsdk.events.EventData;
import com.ironsource.mediationsdk.events.EventManager;
import com.ironsource.mediationsdk.events.RewardedEventManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdUnitSession {
    /**
     * Origin selects which side of a CodePair is used: MEDIATION takes the first code, anything
     * else the second.
     */
    public enum Origin {MEDIATION, PROVIDER}

    public final Origin origin;
    public final IronSource.AD_UNIT adUnit;

    /**
     * Keyed by event. Each CodePair holds the code for a mediation-origin and for a
     * provider-origin session, and -1 means that origin does not report the event. An event absent
     * from a table is also not reported for that ad unit.
     */
    public final HashMap<AdEvent, CodePair> interstitialCodes;
    public final HashMap<AdEvent, CodePair> rewardedCodes;

    /**
     * Chosen once in the constructor and never reassigned, so every event of this session goes to
     * the same manager.
     */
    public final EventManager eventManager;

    /**
     * Nullable; reportEvent skips provider data when it is null, as it is after release.
     */
    public AdEventDataProvider dataProvider;

    public TokenEventReporter tokenReporter;
    public AuctionEventReporter auctionReporter;
    public InitEventReporter initReporter;
    public LoadEventReporter loadReporter;
    public AdEventReporter adReporter;
    public CollectEventReporter collectReporter;


    public AdUnitSession(IronSource.AD_UNIT adUnit, Origin origin, AdEventDataProvider eventDataProvider) {
        this.adUnit = adUnit;
        this.origin = origin;
        this.dataProvider = eventDataProvider;
        // Rewarded video and offerwall share the rewarded singleton manager; every other ad unit,
        // interstitial included, uses the base one. adUnit must be non-null, because equals is
        // called on it. getCode only has tables for interstitial and rewarded video, so an
        // offerwall session or any other kind logs nothing through reportEvent.
        this.eventManager = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ? RewardedEventManager.getInstance() : BaseEventManager.getInstance();
        interstitialCodes = new HashMap<>();
        interstitialCodes.put(AdEvent.INIT_STARTED, new CodePair(82312, -1));
        interstitialCodes.put(AdEvent.INIT_ENDED, new CodePair(82313, -1));
        // A one-sided pair: a provider-origin interstitial session logs SESSION_CAPPED as 2401,
        // while a mediation-origin one gets -1 and drops it.
        interstitialCodes.put(AdEvent.SESSION_CAPPED, new CodePair(-1, 2401));
        interstitialCodes.put(AdEvent.PLACEMENT_CAPPED, new CodePair(2400, -1));
        interstitialCodes.put(AdEvent.AUCTION_REQUEST, new CodePair(2000, -1));
        interstitialCodes.put(AdEvent.AUCTION_SUCCESS, new CodePair(2301, -1));
        interstitialCodes.put(AdEvent.AUCTION_FAILED, new CodePair(2300, -1));
        interstitialCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new CodePair(2310, -1));
        interstitialCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new CodePair(2311, -1));
        // A pair of (-1, -1) keeps the event in the table, but neither origin ever logs it.
        interstitialCodes.put(AdEvent.INIT_SUCCESS, new CodePair(-1, -1));
        interstitialCodes.put(AdEvent.INIT_FAILED, new CodePair(-1, -1));
        interstitialCodes.put(AdEvent.AD_OPENED, new CodePair(-1, 2005));
        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS, new CodePair(-1, 2202));
        interstitialCodes.put(AdEvent.AD_CLOSED, new CodePair(-1, 2204));
        interstitialCodes.put(AdEvent.AD_CLICKED, new CodePair(-1, 2006));
        // Both origins report loads, each with its own code: mediation 2001, provider 2002.
        interstitialCodes.put(AdEvent.LOAD_AD, new CodePair(2001, 2002));
        interstitialCodes.put(AdEvent.LOAD_AD_SUCCESS, new CodePair(2004, 2003));
        interstitialCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new CodePair(2110, 2200));
        interstitialCodes.put(AdEvent.LOAD_AD_NO_FILL, new CodePair(-1, 2213));
        interstitialCodes.put(AdEvent.SHOW_AD, new CodePair(2100, 2201));
        interstitialCodes.put(AdEvent.SHOW_AD_FAILED, new CodePair(2111, 2203));
        interstitialCodes.put(AdEvent.AD_UNIT_CAPPED, new CodePair(2303, -1));
        interstitialCodes.put(AdEvent.COLLECT_TOKEN, new CodePair(2320, 2020));
        interstitialCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new CodePair(2321, -1));
        interstitialCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new CodePair(2322, -1));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new CodePair(2021, 2021));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new CodePair(2022, 2022));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new CodePair(2023, 2023));

        // Troubleshooting entries mostly use the same code on both sides, so they are logged
        // whatever the session's origin.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new CodePair(82010, 82010));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new CodePair(82011, 82011));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new CodePair(82040, 82040));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new CodePair(82041, 82041));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new CodePair(82050, 82050));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new CodePair(82051, 82051));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new CodePair(82060, 82060));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new CodePair(82061, 82061));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new CodePair(82070, 82070));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new CodePair(82071, 82071));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new CodePair(82074, 82074));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new CodePair(82075, 82075));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new CodePair(82073, 82073));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new CodePair(82072, 82072));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new CodePair(88000, 88000));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new CodePair(88001, 88001));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new CodePair(88002, 88002));
        // Unlike the other troubleshooting entries, this one has only a mediation code, so
        // provider-origin sessions drop it.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new CodePair(82317, -1));

        // The rewarded table covers most of the interstitial events with its own codes. It adds
        // events found only here, such as AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED, the
        // availability changes, SHOW_AD_CHANCE and LOAD_AD_FAILED, so interstitial sessions get -1
        // for these.
        rewardedCodes = new HashMap<>();
        rewardedCodes.put(AdEvent.INIT_STARTED, new CodePair(81312, -1));
        rewardedCodes.put(AdEvent.INIT_ENDED, new CodePair(81313, -1));
        rewardedCodes.put(AdEvent.SESSION_CAPPED, new CodePair(-1, 1401));
        rewardedCodes.put(AdEvent.PLACEMENT_CAPPED, new CodePair(1400, -1));
        rewardedCodes.put(AdEvent.AUCTION_REQUEST, new CodePair(1300, -1));
        rewardedCodes.put(AdEvent.AUCTION_SUCCESS, new CodePair(1302, -1));
        rewardedCodes.put(AdEvent.AUCTION_FAILED, new CodePair(1301, -1));
        rewardedCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new CodePair(1310, -1));
        rewardedCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new CodePair(1311, -1));
        rewardedCodes.put(AdEvent.INIT_SUCCESS, new CodePair(-1, -1));
        rewardedCodes.put(AdEvent.INIT_FAILED, new CodePair(-1, -1));
        rewardedCodes.put(AdEvent.AD_VISIBLE, new CodePair(-1, 1206));
        rewardedCodes.put(AdEvent.AD_OPENED, new CodePair(-1, 1005));
        rewardedCodes.put(AdEvent.AD_CLOSED, new CodePair(-1, 1203));
        rewardedCodes.put(AdEvent.AD_STARTED, new CodePair(-1, 1204));
        rewardedCodes.put(AdEvent.AD_ENDED, new CodePair(-1, 1205));
        rewardedCodes.put(AdEvent.AD_CLICKED, new CodePair(-1, 1006));
        rewardedCodes.put(AdEvent.AD_REWARDED, new CodePair(-1, 1010));
        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE, new CodePair(1111, 1207));
        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE, new CodePair(1112, 1208));
        rewardedCodes.put(AdEvent.LOAD_AD, new CodePair(1000, 1001));
        rewardedCodes.put(AdEvent.LOAD_AD_SUCCESS, new CodePair(1003, 1002));
        rewardedCodes.put(AdEvent.LOAD_AD_FAILED, new CodePair(-1, 1200));
        rewardedCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new CodePair(1220, 1212));
        rewardedCodes.put(AdEvent.LOAD_AD_NO_FILL, new CodePair(-1, 1213));
        rewardedCodes.put(AdEvent.SHOW_AD, new CodePair(1100, 1201));
        rewardedCodes.put(AdEvent.SHOW_AD_CHANCE, new CodePair(-1, 1209));
        rewardedCodes.put(AdEvent.SHOW_AD_FAILED, new CodePair(1113, 1202));
        rewardedCodes.put(AdEvent.AD_UNIT_CAPPED, new CodePair(1303, -1));
        rewardedCodes.put(AdEvent.COLLECT_TOKEN, new CodePair(1320, 1020));
        rewardedCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new CodePair(1321, -1));
        rewardedCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new CodePair(1322, -1));
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new CodePair(1021, 1021));
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new CodePair(1022, 1022));
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new CodePair(1023, 1023));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new CodePair(81010, 81010));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new CodePair(81011, 81011));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new CodePair(81040, 81040));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new CodePair(81041, 81041));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new CodePair(81050, 81050));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new CodePair(81051, 81051));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new CodePair(81060, 81060));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new CodePair(81061, 81061));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new CodePair(81070, 81070));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new CodePair(81071, 81071));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new CodePair(81074, 81074));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new CodePair(81075, 81075));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new CodePair(81073, 81073));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new CodePair(81073, 81073));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new CodePair(81001, 81001));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new CodePair(81072, 81072));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new CodePair(88000, 88000));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new CodePair(88001, 88001));
        rewardedCodes.put(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new CodePair(81318, 81318));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new CodePair(81317, -1));

        // The reporters are created after the tables and the manager are set, and each one is
        // constructed with this session.
        tokenReporter = new TokenEventReporter(this);
        auctionReporter = new AuctionEventReporter(this);
        initReporter = new InitEventReporter(this);
        loadReporter = new LoadEventReporter(this);
        adReporter = new AdEventReporter(this);
        collectReporter = new CollectEventReporter(this);
    }

    /**
     * A non-static inner class, so each pair belongs to a session instance; it only stores the two
     * codes.
     */
    public final class CodePair {
        public final int mediationCode;
        public final int providerCode;

        public CodePair(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * A null origin does not equal MEDIATION, so it yields the provider code.
         */
        public final int codeFor(Origin origin) {
            return Origin.MEDIATION.equals(origin) ? mediationCode : providerCode;
        }
    }

    // Event code for this ad unit and origin, or -1 when the event is not reported.
    private int getCode(AdEvent adEvent) {
        // Any exception during the lookup is printed and turned into -1, which makes reportEvent
        // drop the event rather than fail.
        try {
            // containsKey is checked first, so a missing event falls through to -1 instead of a
            // null CodePair being dereferenced.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialCodes.containsKey(adEvent)) {
                return interstitialCodes.get(adEvent).codeFor(origin);
            }
            if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedCodes.containsKey(adEvent)) {
                return rewardedCodes.get(adEvent).codeFor(origin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Example: a provider-origin rewarded-video session reporting AD_REWARDED finds (-1, 1010),
     * takes 1010, and logs an EventData with code 1010.
     */
    public final void reportEvent(AdEvent adEvent, HashMap<String, Object> metadata, long timestamp) {
        int code = getCode(adEvent);
        // -1 marks an event as not reported, so nothing is built or logged.
        if (-1 == code) return;

        HashMap<String, Object> data = new HashMap<>();
        // Provider data goes in first and the caller's metadata second, so a metadata key
        // overrides a provider key of the same name. Null or empty metadata adds nothing.
        if (dataProvider != null) data.putAll(dataProvider.getEventData(adEvent));
        if (metadata != null && !metadata.isEmpty()) data.putAll(metadata);

        // The merged map becomes the JSON payload, and the caller's timestamp becomes the event
        // time.
        EventData ironSourceEvent = new EventData(code, timestamp, new JSONObject(data));
        eventManager.logEvent(ironSourceEvent);
    }

    /**
     * After release the session still logs events, only without provider data. The reporter fields
     * are null, though, so code must not reach a reporter through this session afterwards.
     */
    public final void release() {
        dataProvider = null;
        tokenReporter = null;
        auctionReporter = null;
        initReporter = null;
        loadReporter = null;
        adReporter = null;
        collectReporter = null;
    }
}
