/*
 * Job that wraps a single Message, set only in the constructor, for tasks such as the connectivity
 * check to send.
 */
package com.freshchat.consumer.sdk.service.payloads;

import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.service.jobs.Job;

public class MessagePayload implements Job {

    private Message message;

    public MessagePayload(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
