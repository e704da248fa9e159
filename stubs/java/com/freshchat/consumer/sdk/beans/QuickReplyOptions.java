// Stand-in for Freshchat's SDK (served by no registry): how quick replies are offered.
package com.freshchat.consumer.sdk.beans;

public class QuickReplyOptions {

    public enum DropdownType {
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public enum QuickReplyMessageType {
        DROPDOWN,
        MULTI_SELECT_BUTTONS
    }
}
