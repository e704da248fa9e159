// Stand-in for Freshchat's SDK (served by no registry): text helpers; message text may carry simple HTML.
package com.freshchat.consumer.sdk.util;

import androidx.core.text.HtmlCompat;

public class StringUtils extends com.freshchat.consumer.sdk.common.StringUtils {
    public static CharSequence formatText(String text) {
        if (isEmpty(text)) return "";
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
