// Stand-in for Freshchat's SDK (served by no registry): names of the sections a message fragment holds.
package com.freshchat.consumer.sdk.beans.fragment;

public enum SectionKey {
    BUTTON_CALLBACK,
    DISPLAY_ORDER
}
