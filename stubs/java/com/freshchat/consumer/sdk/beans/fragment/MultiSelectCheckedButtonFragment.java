// Stand-in for Freshchat's SDK (served by no registry): a checkable button whose parts (callback button, display
// order) are kept in named sections.
package com.freshchat.consumer.sdk.beans.fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiSelectCheckedButtonFragment extends MessageFragment {
    private final Map<String, List<MessageFragment>> sections = new HashMap<>();
    private boolean selected;

    public List<MessageFragment> getFragmentsForSection(SectionKey key) {
        return sections.get(key.name());
    }

    public void addToSection(SectionKey key, MessageFragment fragment) {
        List<MessageFragment> list = sections.get(key.name());
        if (list == null) {
            list = new ArrayList<>();
            sections.put(key.name(), list);
        }
        list.add(fragment);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
