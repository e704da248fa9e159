// Stand-in for TikTok's com.tiktok.appevents.base.TTBaseEvent (SDK served by no registry): one
// named event with its id and JSON properties.
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTBaseEvent {
    private final String eventName;
    private final String eventId;
    private final JSONObject properties;

    protected TTBaseEvent(String eventName, String eventId, JSONObject properties) {
        this.eventName = eventName;
        this.eventId = eventId;
        this.properties = properties;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public static Builder newBuilder(String eventName, String eventId) {
        return new Builder(eventName, eventId);
    }

    public static class Builder {
        protected final String eventName;
        protected final String eventId;
        private JSONObject properties = new JSONObject();

        protected Builder(String eventName, String eventId) {
            this.eventName = eventName;
            this.eventId = eventId;
        }

        public JSONObject getProperties() {
            return properties;
        }

        public void setProperties(JSONObject properties) {
            this.properties = properties == null ? new JSONObject() : properties;
        }

        public TTBaseEvent build() {
            return new TTBaseEvent(eventName, eventId, properties);
        }
    }
}
