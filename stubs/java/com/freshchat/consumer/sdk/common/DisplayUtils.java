// Stand-in for Freshchat's SDK (served by no registry): screen metrics.
package com.freshchat.consumer.sdk.common;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
