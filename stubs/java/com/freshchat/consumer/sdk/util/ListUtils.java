// Stand-in for Freshchat's SDK (served by no registry): null-safe list helpers.
package com.freshchat.consumer.sdk.util;

import java.util.Collection;

public class ListUtils extends com.freshchat.consumer.sdk.common.ListUtils {
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int sizeOf(Collection<?> list) {
        return size(list);
    }
}
