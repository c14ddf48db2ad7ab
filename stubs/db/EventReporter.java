// Stand-in for the ironSource SDK's base event reporter (not served): sends an event through its
// ad-unit session, stamped with the current time.
package db;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitSession;

import java.util.HashMap;

public abstract class EventReporter {
    public final AdUnitSession session;

    public EventReporter(AdUnitSession session) {
        this.session = session;
    }

    public void sendEvent(AdEvent event, HashMap<String, Object> data) {
        session.reportEvent(event, data, System.currentTimeMillis());
    }
}
