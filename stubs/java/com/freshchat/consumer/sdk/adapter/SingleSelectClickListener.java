// Stand-in for Freshchat's SDK (served by no registry): a single-select dropdown row reports its reply when tapped.
package com.freshchat.consumer.sdk.adapter;

import android.view.View;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;

class SingleSelectClickListener implements View.OnClickListener {
    private final QuickReplyDropdownAdapter adapter;
    private final MessageFragment message;

    SingleSelectClickListener(QuickReplyDropdownAdapter adapter, MessageFragment message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (adapter.replyListener != null && message instanceof QuickReplyButtonFragment) {
            adapter.replyListener.onReplyClicked((QuickReplyButtonFragment) message, adapter.sectionId);
        }
    }
}
