// Stand-in for the ironSource SDK's ad-unit event data source (not served): the data an ad unit
// adds to each event it reports.
package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

public interface AdEventDataProvider {
    Map<String, Object> getEventData(AdEvent event);
}
