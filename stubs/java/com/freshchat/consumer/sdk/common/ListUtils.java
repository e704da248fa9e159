// Stand-in for Freshchat's SDK (served by no registry): null-safe list checks.
package com.freshchat.consumer.sdk.common;

import java.util.Collection;

public class ListUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
