// Stand-in for Freshchat's SDK (served by no registry): the multi-select buttons of the current message and which
// of them are selected, kept for the whole process.
package com.freshchat.consumer.sdk.common;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectButtonsRepository {
    private static MultiSelectButtonsRepository instance;

    private final List<MessageFragment> multiSelectButtons = new ArrayList<>();
    private final List<MultiSelectCheckedButtonFragment> selectedButtons = new ArrayList<>();

    public static synchronized MultiSelectButtonsRepository getInstance() {
        if (instance == null) instance = new MultiSelectButtonsRepository();
        return instance;
    }

    public List<MessageFragment> getMultiSelectButtons() {
        return multiSelectButtons;
    }

    public void setMultiSelectButtons(List<? extends MessageFragment> buttons) {
        multiSelectButtons.clear();
        if (buttons != null) multiSelectButtons.addAll(buttons);
        selectedButtons.clear();
    }

    public List<MultiSelectCheckedButtonFragment> getSelectedButtons() {
        return selectedButtons;
    }

    public void addSelectedButtons(MultiSelectCheckedButtonFragment button) {
        if (!selectedButtons.contains(button)) selectedButtons.add(button);
    }

    public void removeSelectedButtons(MultiSelectCheckedButtonFragment button) {
        selectedButtons.remove(button);
    }

    public void clearSelectedButtons() {
        selectedButtons.clear();
    }
}
