// Stand-in for Freshchat's SDK (served by no registry): a button that answers the bot with its label.
package com.freshchat.consumer.sdk.beans.fragment;

public class CallbackButtonFragment extends MessageFragment {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
