// Stand-in for TikTok's com.tiktok.appevents.contents.TTCheckoutEvent (SDK served by no registry).
package com.tiktok.appevents.contents;

public final class TTCheckoutEvent {
    private TTCheckoutEvent() {}

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder("Checkout", eventId);
    }
}
