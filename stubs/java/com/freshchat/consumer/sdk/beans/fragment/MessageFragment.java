// Stand-in for Freshchat's SDK (served by no registry): one piece of a chat message, with its text content.
package com.freshchat.consumer.sdk.beans.fragment;

public class MessageFragment {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
