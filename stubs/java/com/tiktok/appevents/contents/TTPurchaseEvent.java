// Stand-in for TikTok's com.tiktok.appevents.contents.TTPurchaseEvent (SDK served by no registry).
package com.tiktok.appevents.contents;

public final class TTPurchaseEvent {
    private TTPurchaseEvent() {}

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder("Purchase", eventId);
    }
}
