/*
 * Shows quick-reply options as dropdown rows with a label and a checkbox. QuickReplyButtonFragment
 * rows are either single-select, with the checkbox hidden and row clicks handled by
 * SingleSelectClickListener, or multi-select, with selection kept in this adapter's own two lists.
 * MultiSelectCheckedButtonFragment rows keep their selection in the fragment's selected flag and
 * in MultiSelectButtonsRepository.getInstance(). A row click only flips the checkbox through
 * toggleItem; the checkbox listener set in onBindViewHolder then updates state and reports through
 * SelectionChangeListener. The sort methods order the selected items by display order and hand
 * them, with sectionId, to the sorter callbacks.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.common.MultiSelectButtonsRepository;
import com.freshchat.consumer.sdk.util.FragmentUtils;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.theme.ThemeUtils;
import com.freshchat.consumer.sdk.viewmodel.QuickReplyLabelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuickReplyDropdownAdapter extends RecyclerView.Adapter<QuickReplyDropdownAdapter.DropdownViewHolder> {

    public interface QuickReplyClickListener2 {
        void onReplyClicked(QuickReplyButtonFragment messageFragment, long sectionId);
    }

    /**
     * Not final because setMessages swaps in a new list.
     */
    private List<MessageFragment> messages;

    final QuickReplyClickListener2 replyListener;

    private final LayoutInflater inflater;

    private final Context context;

    /**
     * Chosen at construction and read on every bind to pick between the single-select and checkbox
     * behaviour for quick-reply rows.
     */
    public final QuickReplyOptions.DropdownType dropdownType;

    /**
     * Filled together with selectedReplies when a reply is checked or select-all runs, and handed
     * to the listener as the current selection.
     */
    private final List<MessageFragment> selectionMessages =
            new ArrayList<>();

    /**
     * Typed view of the checked quick replies; its size decides which branch toggleSelectAll
     * takes, and sortReplies orders it.
     */
    private final List<QuickReplyButtonFragment> selectedReplies =
            new ArrayList<>();

    private final SelectionChangeListener selectionListener;

    private final QuickReplySorter replySorter;

    private final SelectedButtonsSorter multiSelectSorter;

    /**
     * Passed unchanged to both sorter callbacks so they know which section the sorted buttons
     * belong to.
     */
    final long sectionId;

    /**
     * Per-bind scratch value: reset at the start of onBindViewHolder, possibly overwritten by
     * setItemChecked, then applied to the row text at the end of the same bind.
     */
    int currentStyleAttr = 0;

    public QuickReplyDropdownAdapter(Context context, List<MessageFragment> messages,
                                     QuickReplyClickListener2 replyListener,
                                     long sectionId,
                                     QuickReplyOptions.DropdownType dropdownType,
                                     SelectionChangeListener selectionListener,
                                     QuickReplySorter replySorter,
                                     SelectedButtonsSorter multiSelectSorter,
                                     QuickReplyOptions.QuickReplyMessageType type) {
        this.messages = messages;
        this.replyListener = replyListener;
        // The inflater is created once and reused for every row in onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.sectionId = sectionId;
        this.context = context;
        this.dropdownType = dropdownType;
        this.selectionListener = selectionListener;
        this.replySorter = replySorter;
        this.multiSelectSorter = multiSelectSorter;
    }

    /**
     * Returns null for an empty list; a null message matches neither instanceof branch in
     * onBindViewHolder, so the row's text is left as it was. A position past the end of a
     * non-empty list still throws.
     */
    private MessageFragment getMessageAt(int position) {
        if (ListUtils.isEmpty(messages)) {
            return null;
        }
        return messages.get(position);
    }

    // Updates checkbox and row selection and remembers the text style to apply.
    private void setItemChecked(CheckBox checkBox, DropdownViewHolder holder, int textStyle, boolean isChecked) {
        checkBox.setChecked(isChecked);
        holder.getLayout().setSelected(isChecked);
        // The style is not applied here; onBindViewHolder applies currentStyleAttr once, after all
        // branches have run.
        currentStyleAttr = textStyle;
    }

    // Checks the item only when neither the row nor the checkbox is selected; otherwise clears both.
    private void toggleItem(DropdownViewHolder holder, CheckBox checkBox) {
        // setChecked fires the checkbox listener attached in onBindViewHolder, which does the
        // selection bookkeeping. For example, an unselected row with an unchecked box becomes
        // checked, while a row where either one is set becomes unchecked.
        boolean isChecked = !holder.getLayout().isSelected() && !checkBox.isChecked();
        checkBox.setChecked(isChecked);
        holder.getLayout().setSelected(isChecked);
    }

    // Selects every reply when nothing is selected, otherwise clears the selection.
    public void toggleSelectAll() {
        // Every message is cast to QuickReplyButtonFragment, so this only works for lists of
        // quick-reply buttons. With 5 messages and 2 selected, the third branch reports just those
        // 2 with isSelected false and then empties both lists.
        if (selectedReplies.size() == 0) {
            // Cleared first so that selectionMessages ends up holding exactly the current messages
            // after addAll.
            selectionMessages.clear();
            for (MessageFragment messageFragment : messages) {
                selectedReplies.add((QuickReplyButtonFragment) messageFragment);
            }
            selectionMessages.addAll(messages);
            selectionListener.onSelectionChanged(messages, null, true, false);
        } else if (selectedReplies.size() == messages.size()) {
            selectionListener.onSelectionChanged(messages, null, false, false);
            selectedReplies.clear();
            selectionMessages.clear();
        } else {
            // The listener receives the live selectionMessages list, which is cleared right after
            // this call, so it must copy the list if it needs the contents later.
            selectionListener.onSelectionChanged(selectionMessages, null, false, false);
            selectedReplies.clear();
            selectionMessages.clear();
        }
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        TextView textView = holder.getTextView();
        // Reset because a recycled holder may still carry the selected style chosen on its
        // previous bind.
        currentStyleAttr = R.attr.freshchatDropDownItemTextStyle;
        CheckBox checkBox = holder.getCheckBox();
        MessageFragment message = getMessageAt(position);
        // Detaches the old listener before the setChecked calls below, so restoring a recycled
        // row's checkbox from the fragment state does not fire selection callbacks or repository
        // changes.
        checkBox.setOnCheckedChangeListener(null);
        if (message instanceof QuickReplyButtonFragment) {
            QuickReplyButtonFragment quickReplyButton = (QuickReplyButtonFragment) message;
            QuickReplyLabelView quickReplyLabelView = new QuickReplyLabelView(context);
            quickReplyLabelView.setButtonFragment(quickReplyButton);
            // Newlines become spaces and the ends are trimmed, so a formatted label "Book\nnow "
            // is shown as "Book now" on one line.
            textView.setText(StringUtils.formatText(quickReplyLabelView.getLabel())
                    .toString().replace("\n", " ").trim());
            if (dropdownType == QuickReplyOptions.DropdownType.SINGLE_SELECT) {
                ThemeUtils.hideCheckBox(checkBox);
                // Single-select rows have no checkbox state; the row click hands this adapter and
                // the message to SingleSelectClickListener.
                holder.getLayout().setOnClickListener(new SingleSelectClickListener(this, message));
            } else {
                // The checkbox is forced unchecked only when the recycled box is still checked, so
                // an unselected row otherwise keeps the default style set at the start of the
                // bind.
                if (quickReplyButton.isSelected()) {
                    setItemChecked(checkBox, holder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
                } else {
                    if (checkBox.isChecked()) {
                        setItemChecked(checkBox, holder, R.attr.freshchatDropDownItemTextStyle, false);
                    }
                }
                checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking adds the message to both selection lists and reports it
                            // with isSelected true.
                            selectedReplies.add((QuickReplyButtonFragment) message);
                            selectionMessages.add(message);
                            holder.getLayout().setSelected(true);
                            selectionListener.onSelectionChanged(selectionMessages, message, true, false);
                        } else {
                            holder.getLayout().setSelected(false);
                            // Unchecking removes entries equal to this message from
                            // selectedReplies and then reports with isDeselected true.
                            for (int j = 0; j < selectedReplies.size(); j++) {
                                if (selectedReplies.get(j).equals(message)) {
                                    selectedReplies.remove(selectedReplies.get(j));
                                }
                            }
                            selectionListener.onSelectionChanged(selectionMessages, message, false, true);
                        }
                    }
                });
                holder.getLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleItem(holder, checkBox);
                    }
                });
            }
        } else if (message instanceof MultiSelectCheckedButtonFragment) {
            MultiSelectCheckedButtonFragment checkedButtonFragment = (MultiSelectCheckedButtonFragment) message;
            // Each non-empty callback label overwrites the text, so the last non-empty label wins:
            // labels "", "A", "B" show "B". With no usable label the row keeps the text it had
            // from an earlier bind.
            List<MessageFragment> callbackFragments = checkedButtonFragment.getFragmentsForSection(SectionKey.BUTTON_CALLBACK);
            if (ListUtils.isNotEmpty(callbackFragments)) {
                for (MessageFragment callbackFragment : callbackFragments) {
                    if (callbackFragment instanceof CallbackButtonFragment) {
                        CallbackButtonFragment callbackButtonFragment = (CallbackButtonFragment) callbackFragment;
                        String label = callbackButtonFragment.getLabel();
                        if (StringUtils.isEmpty(label)) {
                            continue;
                        }
                        textView.setText(StringUtils.formatText(label)
                                .toString().replace("\n", " ").trim());
                    }
                }
            }

            if (checkedButtonFragment.isSelected()) {
                setItemChecked(checkBox, holder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
            } else {
                if (checkBox.isChecked()) {
                    setItemChecked(checkBox, holder, R.attr.freshchatDropDownItemTextStyle, false);
                }
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ((MultiSelectCheckedButtonFragment) message).setSelected(true);
                        MultiSelectButtonsRepository.getInstance().addSelectedButtons((MultiSelectCheckedButtonFragment) message);
                        holder.getLayout().setSelected(true);
                        // A single check reports all three flags false, while a single uncheck
                        // sets only isUnSelected; isSelected and isDeselected are used only by
                        // toggleMultiSelectAll.
                        selectionListener.onMultiSelectionChanged(
                                MultiSelectButtonsRepository.getInstance().getSelectedButtons(), message, false, false, false);

                    } else {
                        holder.getLayout().setSelected(false);
                        ((MultiSelectCheckedButtonFragment) message).setSelected(false);
                        // The selected list is fetched again on each pass, so the loop bound
                        // reflects removals made inside it.
                        for (int j = 0; j < MultiSelectButtonsRepository.getInstance().getSelectedButtons().size(); j++) {
                            MultiSelectCheckedButtonFragment multiSelectCheckedButtonFragment = MultiSelectButtonsRepository.getInstance().getSelectedButtons().get(j);
                            if (null != multiSelectCheckedButtonFragment && multiSelectCheckedButtonFragment.equals(message)) {
                                MultiSelectButtonsRepository.getInstance().removeSelectedButtons(multiSelectCheckedButtonFragment);
                            }
                        }
                        selectionListener.onMultiSelectionChanged(
                                MultiSelectButtonsRepository.getInstance().getSelectedButtons(), message, false, false, true);
                    }
                }
            });
            holder.getLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItem(holder, checkBox);
                }
            });
        }
        // findViewById returns null when the layout lacks the id, so the style is only applied
        // when the text view exists.
        if (null != textView) {
            ThemeUtils.applyTextStyle(context, textView, currentStyleAttr);
        }
    }

    /**
     * Only the list reference changes and every row is redrawn; both selection lists and the
     * repository keep their contents.
     */
    public void setMessages(List<MessageFragment> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.freshchat_listitem_dropdown, parent, false);
        return new DropdownViewHolder(view);
    }

    public void sortReplies() {
        // Sorts selectedReplies in place by display order parsed as an integer, so "2" comes
        // before "10" (2 - 10 = -8), which a string comparison would reverse. A display order that
        // does not parse throws NumberFormatException.
        Collections.sort(selectedReplies, new Comparator<QuickReplyButtonFragment>() {
            @Override
            public int compare(QuickReplyButtonFragment fragment1, QuickReplyButtonFragment fragment2) {
                return Integer.parseInt(fragment1.getDisplayOrder()) - Integer.parseInt(fragment2.getDisplayOrder());
            }
        });
        // The sorter receives the adapter's own selectedReplies list, not a copy.
        replySorter.onRepliesSorted(selectedReplies, sectionId);
    }

    // Selects all buttons when none is selected yet; otherwise notifies the listener without changing the selection.
    public void toggleMultiSelectAll() {
        // Each non-null message is cast to MultiSelectCheckedButtonFragment and added to the
        // repository. The fragments' selected flags are not changed here, unlike the checkbox
        // path.
        if (MultiSelectButtonsRepository.getInstance().getSelectedButtons().size() == 0) {
            for (MessageFragment messageFragment : messages) {
                if (null != messageFragment) {
                    MultiSelectButtonsRepository.getInstance().addSelectedButtons((MultiSelectCheckedButtonFragment) messageFragment);
                }
            }
            selectionListener.onMultiSelectionChanged(
                    MultiSelectButtonsRepository.getInstance().getSelectedButtons(), null, true, false, false);
        } else {
            // When anything is already selected, the repository is left as it is and the listener
            // is told with isDeselected true.
            selectionListener.onMultiSelectionChanged(MultiSelectButtonsRepository.getInstance().getSelectedButtons(), null, false, true, false);
        }
    }

    public void sortSelectedButtons() {
        // Sorts the list returned by getSelectedButtons in place. If either fragment has no
        // display order, the pair compares equal, so the stable Collections.sort keeps their
        // existing order; for example, null against "3" gives 0.
        Collections.sort(MultiSelectButtonsRepository.getInstance().getSelectedButtons(), new Comparator<MultiSelectCheckedButtonFragment>() {
            @Override
            public int compare(MultiSelectCheckedButtonFragment fragment1, MultiSelectCheckedButtonFragment fragment2) {
                String displayOrderA = FragmentUtils.getSectionValue(fragment1, SectionKey.DISPLAY_ORDER);
                String displayOrderB = FragmentUtils.getSectionValue(fragment2, SectionKey.DISPLAY_ORDER);
                if (displayOrderA != null && displayOrderB != null) {
                    return Integer.parseInt(displayOrderA) - Integer.parseInt(displayOrderB);
                }
                return 0;
            }
        });
        // The list is fetched from the repository again after sorting and passed to the sorter
        // with this adapter's sectionId.
        multiSelectSorter.onSorted(MultiSelectButtonsRepository.getInstance().getSelectedButtons(), sectionId);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(messages);
    }

    public interface QuickReplySorter {
        void onRepliesSorted(List<QuickReplyButtonFragment> buttons, long sectionId);
    }

    public interface SelectedButtonsSorter {
        void onSorted(List<MultiSelectCheckedButtonFragment> buttons, long sectionId);
    }

    /**
     * As called here, the boolean flags tell listeners whether the change was a select, a deselect
     * or a single uncheck; the message is null for select-all changes.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged(List<MessageFragment> fragments, MessageFragment message, boolean isSelected, boolean isDeselected);

        void onMultiSelectionChanged(List<MultiSelectCheckedButtonFragment> fragments, MessageFragment message, boolean isSelected, boolean isDeselected, boolean isUnSelected);
    }

    /**
     * Looks up the row's three views once, when the row is inflated, so binding needs no further
     * findViewById calls.
     */
    public class DropdownViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final CheckBox checkBox;
        private final LinearLayoutCompat layout;

        public DropdownViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in freshchat_listitem_dropdown, and the item_layout view must
            // be a LinearLayoutCompat, or the casts fail.
            this.textView = (TextView) itemView.findViewById(R.id.drop_down_list_item_text);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.freshchat_selection_checkbox);
            this.layout = (LinearLayoutCompat) itemView.findViewById(R.id.item_layout);
        }

        private CheckBox getCheckBox() {
            return checkBox;
        }

        private LinearLayoutCompat getLayout() {
            return layout;
        }

        private TextView getTextView() {
            return textView;
        }
    }
}
