// Stand-in for Freshchat's SDK (served by no registry): no chat service is reachable here, so searching goes
// through the conversation messages the Freshchat stand-in holds, and sending adds the message to it.
package com.freshchat.consumer.sdk.api;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.service.jobs.SearchResult;

import java.util.List;
import java.util.Locale;

public class SearchEngine {
    private final Context context;

    public SearchEngine(Context context) {
        this.context = context;
    }

    /**
     * Messages whose text contains the term (ignoring case), limited to the given channel tags when there are any.
     * Messages carry no category, so categoryId doesn't narrow the search.
     */
    public SearchResult search(int categoryId, String term, List<String> tags) {
        SearchResult result = new SearchResult();
        String needle = term == null ? "" : term.toLowerCase(Locale.ROOT);
        for (FreshchatMessage message : Freshchat.getInstance(context).getMessages()) {
            if (tags != null && !tags.isEmpty() && !tags.contains(message.getTag())) continue;
            String text = message.getMessage();
            if (text != null && text.toLowerCase(Locale.ROOT).contains(needle)) {
                result.getMatches().add(text);
            }
        }
        result.setStatus(Status.SUCCESS);
        return result;
    }

    /** True when the message was handed to the conversation; false before Freshchat.init or without a message. */
    public boolean sendMessage(Message message) {
        if (message == null) return false;
        try {
            Freshchat.sendMessage(context,
                    new FreshchatMessage().setTag(message.getChannelTag()).setMessage(message.getText()));
            return true;
        } catch (IllegalStateException notInitialized) {
            return false;
        }
    }
}
