// Stand-in for the ironSource SDK's load event reporter (not served): a reporter bound to its
// session; its report methods are not called by this app.
package com.ironsource.mediationsdk.adunit.events;

import db.EventReporter;

public final class LoadEventReporter extends EventReporter {
    public LoadEventReporter(AdUnitSession session) {
        super(session);
    }
}
