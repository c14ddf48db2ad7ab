package androidx.lifecycle;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitSession;

import java.util.HashMap;

/** Outlined table entry of AdUnitSession: maps the event to the session's pair of codes. */
public final class g0_2 {
    private g0_2() {
    }

    public static void f(AdUnitSession session, int mediationCode, int providerCode, HashMap<AdEvent, AdUnitSession.CodePair> codes, AdEvent event) {
        codes.put(event, session.new CodePair(mediationCode, providerCode));
    }
}
