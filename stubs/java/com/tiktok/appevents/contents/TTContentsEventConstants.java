// Stand-in for TikTok's com.tiktok.appevents.contents.TTContentsEventConstants (SDK served by no
// registry).
package com.tiktok.appevents.contents;

public final class TTContentsEventConstants {
    private TTContentsEventConstants() {}

    /**
     * Only PKR here; the SDK lists many currencies.
     */
    public enum Currency { PKR }
}
