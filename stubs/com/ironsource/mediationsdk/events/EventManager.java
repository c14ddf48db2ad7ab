// Stand-in for the ironSource SDK's events manager base (not served): keeps the logged events in
// order in memory (the SDK would send them to its server, which is not rebuilt).
package com.ironsource.mediationsdk.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    public final List<EventData> events = new CopyOnWriteArrayList<>();

    public void logEvent(EventData event) {
        events.add(event);
    }
}
