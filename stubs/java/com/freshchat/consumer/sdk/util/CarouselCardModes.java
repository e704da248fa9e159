// Stand-in for Freshchat's SDK (served by no registry): how carousel cards may be used.
package com.freshchat.consumer.sdk.util;

public class CarouselCardModes {
    public enum CarouselCardMode {
        CAROUSEL_SELECTABLE,
        CAROUSEL_READ_ONLY
    }
}
