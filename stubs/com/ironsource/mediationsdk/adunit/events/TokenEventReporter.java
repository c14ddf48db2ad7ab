// Stand-in for the ironSource SDK's token event reporter (not served): a reporter bound to its
// session; its report methods are not called by this app.
package com.ironsource.mediationsdk.adunit.events;

import db.EventReporter;

public final class TokenEventReporter extends EventReporter {
    public TokenEventReporter(AdUnitSession session) {
        super(session);
    }
}
