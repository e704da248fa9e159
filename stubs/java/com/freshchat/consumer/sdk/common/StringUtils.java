// Stand-in for Freshchat's SDK (served by no registry): null-safe text checks.
package com.freshchat.consumer.sdk.common;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
