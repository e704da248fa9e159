// Stand-in for TikTok's com.tiktok.TikTokBusinessSdk (the TikTok Business SDK is served by no
// registry): keeps the configuration, the identified user and the tracked events in memory.
package com.tiktok;

import android.content.Context;
import com.tiktok.appevents.base.TTBaseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TikTokBusinessSdk {
    private static TTConfig config;
    private static boolean tracking;
    private static String[] identity;
    private static final List<TTBaseEvent> events = Collections.synchronizedList(new ArrayList<>());

    private TikTokBusinessSdk() {}

    public static final class TTConfig {
        final Context context;
        String appId;
        String ttAppId;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }
    }

    public static synchronized void initializeSdk(TTConfig ttConfig) {
        config = ttConfig;
    }

    /** Tracking needs the SDK to be initialised first, as in the SDK. */
    public static synchronized void startTrack() {
        if (config == null) throw new IllegalStateException("TikTokBusinessSdk is not initialized");
        tracking = true;
    }

    public static synchronized void identify(String externalId, String externalUserName, String phoneNumber, String email) {
        identity = new String[] {externalId, externalUserName, phoneNumber, email};
    }

    public static synchronized void logout() {
        identity = null;
    }

    /** Events sent before startTrack are dropped. */
    public static void trackTTEvent(TTBaseEvent event) {
        if (tracking) events.add(event);
    }

    public static List<TTBaseEvent> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized String[] getIdentity() {
        return identity;
    }
}
