// Stand-in for the analytics SDK that the app sends its events to (the service is not rebuilt):
// it keeps the logged events in memory, in order, and writes each to the log.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSdk {
    private static AnalyticsSdk instance;

    /** One logged event: its name and its parameters (null when it has none). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new ArrayList<>();

    public static synchronized AnalyticsSdk getInstance() {
        if (instance == null) {
            instance = new AnalyticsSdk();
        }
        return instance;
    }

    public synchronized void logEvent(Bundle params, String eventName) {
        events.add(new Event(eventName, params));
        Log.i("AnalyticsSdk", eventName + (params == null ? "" : " " + params));
    }
}
