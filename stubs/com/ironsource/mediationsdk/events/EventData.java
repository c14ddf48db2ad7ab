// Stand-in for the ironSource SDK's event record (not served): an event code, its time and its data.
package com.ironsource.mediationsdk.events;

import org.json.JSONObject;

public class EventData {
    public final int code;
    public final long timestamp;
    public final JSONObject data;

    public EventData(int code, long timestamp, JSONObject data) {
        this.code = code;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public String toString() {
        return "{\"eventId\":" + code + ",\"timestamp\":" + timestamp + ",\"data\":" + data + "}";
    }
}
