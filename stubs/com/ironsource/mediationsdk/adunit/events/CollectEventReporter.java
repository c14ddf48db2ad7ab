// Stand-in for the ironSource SDK's collect event reporter (not served): a reporter bound to its
// session; its report methods are not called by this app.
package com.ironsource.mediationsdk.adunit.events;

import db.EventReporter;

public final class CollectEventReporter extends EventReporter {
    public CollectEventReporter(AdUnitSession session) {
        super(session);
    }
}
