// Stand-in for Freshchat's com.freshchat.consumer.sdk.FreshchatMessage (SDK served by no
// registry): a message for the conversation of one tag.
package com.freshchat.consumer.sdk;

public class FreshchatMessage {
    private String tag;
    private String message;

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
