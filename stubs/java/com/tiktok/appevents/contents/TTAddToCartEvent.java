// Stand-in for TikTok's com.tiktok.appevents.contents.TTAddToCartEvent (SDK served by no registry).
package com.tiktok.appevents.contents;

public final class TTAddToCartEvent {
    private TTAddToCartEvent() {}

    public static TTContentsEvent.Builder newBuilder(String eventId) {
        return new TTContentsEvent.Builder("AddToCart", eventId);
    }
}
