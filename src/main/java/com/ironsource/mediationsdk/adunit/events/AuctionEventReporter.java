/*
 * Reports auction and waterfall events for a session. Each method packs its arguments into a
 * metadata map under fixed keys and passes it, with the matching AdEvent, to the inherited
 * sendEvent.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import db.EventReporter;

import java.util.HashMap;

public final class AuctionEventReporter extends EventReporter {
    public AuctionEventReporter(final AdUnitSession session) {
        super(session);
    }

    /**
     * No metadata of its own; only mediation-origin sessions have a code for AUCTION_REQUEST.
     */
    public final void reportAuctionRequest() {
        sendEvent(AdEvent.AUCTION_REQUEST, null);
    }

    public final void reportAuctionSuccess(final long duration) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("duration", duration);
        sendEvent(AdEvent.AUCTION_SUCCESS, metadata);
    }

    /**
     * errorCode and duration are always sent; reason only when it is non-null and non-empty.
     */
    public final void reportAuctionFailed(final long duration, final int errorCode, final String reason) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("duration", duration);
        metadata.put("errorCode", errorCode);
        if (!TextUtils.isEmpty(reason)) {
            metadata.put("reason", reason);
        }
        sendEvent(AdEvent.AUCTION_FAILED, metadata);
    }

    /**
     * The string is sent under the generic key ext1, as is the waterfall result below.
     */
    public final void reportWaterfallRequest(final String timestamp) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("ext1", timestamp);
        sendEvent(AdEvent.AUCTION_REQUEST_WATERFALL, metadata);
    }

    public final void reportWaterfallResult(final String result) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("ext1", result);
        sendEvent(AdEvent.AUCTION_RESULT_WATERFALL, metadata);
    }

    public final void reportUnitCapped(final String auctionId) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("auctionId", auctionId);
        sendEvent(AdEvent.AD_UNIT_CAPPED, metadata);
    }
}
