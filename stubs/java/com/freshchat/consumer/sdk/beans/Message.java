// Stand-in for Freshchat's SDK (served by no registry): a chat message for the conversation of one channel tag.
package com.freshchat.consumer.sdk.beans;

public class Message {
    private final String channelTag;
    private final String text;

    public Message(String channelTag, String text) {
        this.channelTag = channelTag;
        this.text = text;
    }

    public String getChannelTag() {
        return channelTag;
    }

    public String getText() {
        return text;
    }
}
