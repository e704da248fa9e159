// Stand-in for Freshchat's SDK (served by no registry): the util package's name for the SDK's error logger.
package com.freshchat.consumer.sdk.util;

import android.util.Log;

public class ErrorLogger extends com.freshchat.consumer.sdk.common.ErrorLogger {
    public static void logException(Exception e) {
        Log.w(TAG, "Freshchat exception", e);
    }
}
