// Stand-in for TikTok's com.tiktok.appevents.contents.TTContentsEvent (SDK served by no
// registry): a standard commerce event whose fields are written into its JSON properties.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.TTBaseEvent;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TTContentsEvent extends TTBaseEvent {
    TTContentsEvent(String eventName, String eventId, JSONObject properties) {
        super(eventName, eventId, properties);
    }

    public static class Builder extends TTBaseEvent.Builder {
        private final JSONObject fields = new JSONObject();

        Builder(String eventName, String eventId) {
            super(eventName, eventId);
        }

        private Builder put(String key, Object value) {
            try {
                fields.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder setDescription(String description) {
            return put("description", description);
        }

        public Builder setCurrency(TTContentsEventConstants.Currency currency) {
            return put("currency", currency.name());
        }

        public Builder setValue(double value) {
            return put("value", value);
        }

        public Builder setContentId(String contentId) {
            return put("content_id", contentId);
        }

        public Builder setContentType(String contentType) {
            return put("content_type", contentType);
        }

        public Builder setContents(TTContentParams... contents) {
            JSONArray array = new JSONArray();
            for (TTContentParams content : contents) array.put(content.toJSON());
            return put("contents", array);
        }

        /** The properties set on the builder, with the event fields written over them. */
        @Override
        public TTContentsEvent build() {
            JSONObject merged = getProperties();
            try {
                JSONObject all = new JSONObject(merged.toString());
                for (java.util.Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    all.put(key, fields.get(key));
                }
                return new TTContentsEvent(eventName, eventId, all);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
