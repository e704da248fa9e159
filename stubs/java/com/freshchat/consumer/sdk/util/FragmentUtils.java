// Stand-in for Freshchat's SDK (served by no registry): reads a section's value from a message fragment.
package com.freshchat.consumer.sdk.util;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;

import java.util.List;

public class FragmentUtils {
    /** The content of the section's first fragment, or null when the section is empty. */
    public static String getSectionValue(MultiSelectCheckedButtonFragment fragment, SectionKey key) {
        if (fragment == null) return null;
        List<MessageFragment> section = fragment.getFragmentsForSection(key);
        return ListUtils.isEmpty(section) || section.get(0) == null ? null : section.get(0).getContent();
    }
}
