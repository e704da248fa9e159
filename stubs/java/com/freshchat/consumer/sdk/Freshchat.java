// Stand-in for Freshchat's com.freshchat.consumer.sdk.Freshchat (SDK served by no registry):
// keeps the configuration, the user and the messages sent, by tag, in memory; no chat service
// is reachable here, so opening the conversation list only records the options asked for.
package com.freshchat.consumer.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<FreshchatMessage> messages = Collections.synchronizedList(new ArrayList<>());
    private ConversationOptions shownConversations;

    private Freshchat() {}

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void setUserProperties(Map<String, String> properties) {
        synchronized (userProperties) {
            userProperties.putAll(properties);
        }
    }

    public Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return new HashMap<>(userProperties);
        }
    }

    public List<FreshchatMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public ConversationOptions getShownConversations() {
        return shownConversations;
    }

    private void requireInit() {
        if (config == null) throw new IllegalStateException("Freshchat is not initialized");
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat chat = getInstance(context);
        chat.requireInit();
        chat.messages.add(message);
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat chat = getInstance(context);
        chat.requireInit();
        chat.shownConversations = options;
    }
}
