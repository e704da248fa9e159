// Stand-in for TikTok's com.tiktok.appevents.contents.TTContentParams (SDK served by no
// registry): one item of a contents event, as JSON.
package com.tiktok.appevents.contents;

import org.json.JSONException;
import org.json.JSONObject;

public final class TTContentParams {
    private final JSONObject json;

    private TTContentParams(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJSON() {
        return json;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder setContentId(String contentId) {
            return put("content_id", contentId);
        }

        public Builder setContentCategory(String contentCategory) {
            return put("content_category", contentCategory);
        }

        public Builder setPrice(float price) {
            return put("price", (double) price);
        }

        public Builder setQuantity(int quantity) {
            return put("quantity", quantity);
        }

        public Builder setContentName(String contentName) {
            return put("content_name", contentName);
        }

        public TTContentParams build() {
            return new TTContentParams(json);
        }
    }
}
