/*
 * Builds a metadata map for each show-flow ad event (show, open, click, start, end, visibility,
 * capping, close, reward) and hands it, with the matching AdEvent, to the session it was created
 * with. Most methods pass the map to the inherited sendEvent. The reward report instead calls the
 * session's reportEvent directly so it can supply its own timestamp. Whether an event is logged,
 * and under which numeric code, depends on the ad unit and origin tables in AdUnitSession, so some
 * of these calls log nothing for some sessions.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import db.EventReporter;

import java.util.HashMap;
import java.util.Map;

public final class AdEventReporter extends EventReporter {
    public AdEventReporter(AdUnitSession session) {
        super(session);
    }

    public final void reportShowAdSuccess(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.SHOW_AD_SUCCESS, metadata);
    }

    public final void reportAdOpened(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.AD_OPENED, metadata);
    }

    public final void reportAdClicked(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.AD_CLICKED, metadata);
    }

    public final void reportAdStarted(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.AD_STARTED, metadata);
    }

    public final void reportAdEnded(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.AD_ENDED, metadata);
    }

    public final void reportAdVisible(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.AD_VISIBLE, metadata);
    }

    public final void reportPlacementCapped(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.PLACEMENT_CAPPED, metadata);
    }

    /**
     * Sends no metadata of its own. SESSION_CAPPED has only a provider code in both code tables of
     * AdUnitSession, so a mediation-origin session gets -1 for it.
     */
    public final void reportSessionCapped() {
        sendEvent(AdEvent.SESSION_CAPPED, null);
    }

    public final void reportShowAd(final String placement) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        sendEvent(AdEvent.SHOW_AD, metadata);
    }

    /**
     * The status goes out as the string "true" or "false", not as a boolean. Only the rewarded
     * code table has SHOW_AD_CHANCE, so interstitial sessions get no code for it.
     */
    public final void reportShowAdChance(final boolean status) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("status", status ? "true" : "false");
        sendEvent(AdEvent.SHOW_AD_CHANCE, metadata);
    }

    public final void reportShowAdFailed(final String placement, final int errorCode, final String reason, final String ext1) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        metadata.put("errorCode", errorCode);
        metadata.put("reason", reason);
        // ext1 is attached only when it is non-null and non-empty, since TextUtils.isEmpty is true
        // for both; placement, errorCode and reason are always put, even when null.
        if (!TextUtils.isEmpty(ext1)) {
            metadata.put("ext1", ext1);
        }
        sendEvent(AdEvent.SHOW_AD_FAILED, metadata);
    }

    public final void reportAdClosed(final String placement, final String ext1) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("placement", placement);
        if (!TextUtils.isEmpty(ext1)) {
            metadata.put("ext1", ext1);
        }
        sendEvent(AdEvent.AD_CLOSED, metadata);
    }

    /**
     * Entries of extra are merged after the fixed keys, so an entry named placement, rewardName,
     * rewardAmount, transId or duration replaces the argument value. dynamicUserId is put
     * afterwards and so wins over extra. HashMap.putAll throws NullPointerException on a null map,
     * so extra must not be null.
     */
    public final void reportAdRewarded(final String placement, final String rewardName, final int rewardAmount, final long timestamp, final String transId, final long duration, final Map<String, Object> extra, final String dynamicUserId) {
        final HashMap eventData = new HashMap();
        eventData.put("placement", placement);
        eventData.put("rewardName", rewardName);
        eventData.put("rewardAmount", rewardAmount);
        eventData.put("transId", transId);
        // A duration of 0 counts as absent and is left out of the payload.
        if (duration != 0L) eventData.put("duration", duration);
        eventData.putAll(extra);
        if (!TextUtils.isEmpty(dynamicUserId)) eventData.put("dynamicUserId", dynamicUserId);
        // Goes straight to the session rather than through sendEvent, so the caller-supplied
        // timestamp is the one recorded in the EventData.
        session.reportEvent(AdEvent.AD_REWARDED, eventData, timestamp);
    }
}
