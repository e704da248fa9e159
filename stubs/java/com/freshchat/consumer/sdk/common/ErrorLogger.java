// Stand-in for Freshchat's SDK (served by no registry): logs errors the SDK recovers from.
package com.freshchat.consumer.sdk.common;

import android.util.Log;

public class ErrorLogger {
    protected static final String TAG = "Freshchat";

    public static void logError(Throwable e) {
        Log.e(TAG, "Freshchat error", e);
    }
}
