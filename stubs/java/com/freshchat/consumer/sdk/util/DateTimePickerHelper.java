// Stand-in for Freshchat's SDK (served by no registry): tidies up after a date or time was picked.
package com.freshchat.consumer.sdk.util;

import android.app.Activity;
import android.content.Context;

import com.freshchat.consumer.sdk.helper.ThemeUtils;

public class DateTimePickerHelper {
    public static void afterDatePicked(Context context) {
        hideKeyboard(context);
    }

    public static void afterTimePicked(Context context) {
        hideKeyboard(context);
    }

    private static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            ThemeUtils.hideKeyboard(context, ((Activity) context).getCurrentFocus());
        }
    }
}
