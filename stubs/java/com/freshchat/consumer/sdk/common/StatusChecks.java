// Stand-in for Freshchat's SDK (served by no registry): whether Freshchat.init has been called.
package com.freshchat.consumer.sdk.common;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;

public class StatusChecks {
    public static boolean isInitialized(Context context) {
        return Freshchat.getInstance(context).getConfig() != null;
    }
}
