/*
 * Reports when initialization starts and ends: the start packs two strings into ext1, and the end
 * carries its duration.
 */
package com.ironsource.mediationsdk.adunit.events;

import db.EventReporter;

import java.util.HashMap;

public final class InitEventReporter extends EventReporter {
    public InitEventReporter(AdUnitSession session) {
        super(session);
    }

    public final void reportInitStarted(final String timestamp, final String default_) {
        final HashMap<String, Object> metadata = new HashMap<>();
        // Joins both strings with a pipe, so "a" and "b" give "a|b"; a null argument becomes the
        // text null.
        metadata.put("ext1", timestamp + "|" + default_);
        sendEvent(AdEvent.INIT_STARTED, metadata);
    }

    public final void reportInitEnded(final long duration) {
        final HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("duration", duration);
        sendEvent(AdEvent.INIT_ENDED, metadata);
    }
}
