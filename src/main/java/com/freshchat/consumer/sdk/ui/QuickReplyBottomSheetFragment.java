/*
 * Bottom sheet that lists a message's quick-reply options, either for picking one or for
 * multi-selection with a counter, a select-all toggle, a send button and text search. newInstance
 * packs the option list, dropdown type, message id and message type into the arguments as JSON.
 * onViewCreated decodes them and chooses the list source: the shared MultiSelectButtonsRepository
 * for multi-select buttons, otherwise the decoded list. It then resets selection flags and builds
 * a QuickReplyDropdownAdapter wired to interfaces the host activity must implement. The adapter
 * reports changes through selectionListener, which updates flags, the repository's selected set
 * and the counter, and search text goes to filterButtons.
 */
package com.freshchat.consumer.sdk.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.adapter.QuickReplyDropdownAdapter;
import com.freshchat.consumer.sdk.helper.ThemeUtils;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.common.MultiSelectButtonsRepository;
import com.freshchat.consumer.sdk.util.JsonHelper;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.widget.QuickReplyLabelView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyBottomSheetFragment extends SearchBottomSheet {

    /**
     * Called from onDismiss, and only for MULTI_SELECT_BUTTONS messages whose host activity
     * implements this interface.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * The list and both enums are stored as JSON strings, and onViewCreated decodes them with
     * matching TypeTokens. The message id is stored as a plain long.
     */
    private static Bundle createArguments(
        List<MessageFragment> messageFragments,
        QuickReplyOptions.DropdownType dropdownType,
        long messageId,
        QuickReplyOptions.QuickReplyMessageType type
    ) {
        final Bundle bundle = new Bundle();
        final String messageFragmentsJson = JsonHelper.getInstance().toJson(messageFragments);
        final String dropdownTypeJson = JsonHelper.getInstance().toJson(dropdownType);
        final String messageType = JsonHelper.getInstance().toJson(type);
        bundle.putString("EXTRA_MESSAGE_FRAGMENTS", messageFragmentsJson);
        bundle.putString("EXTRA_DROPDOWN_TYPE", dropdownTypeJson);
        bundle.putLong("EXTRA_QUICK_REPLY_MESSAGE_ID", messageId);
        bundle.putString("EXTRA_QUICK_REPLY_TYPE", messageType);

        return bundle;
    }

    public static QuickReplyBottomSheetFragment newInstance(List<MessageFragment> messageFragments, QuickReplyOptions.DropdownType dropdownType,
                                                            long messageId, QuickReplyOptions.QuickReplyMessageType type) {
        QuickReplyBottomSheetFragment quickReplyBottomSheetFragment = new QuickReplyBottomSheetFragment();
        Bundle arguments = createArguments(messageFragments, dropdownType, messageId, type);
        quickReplyBottomSheetFragment.setArguments(arguments);
        return quickReplyBottomSheetFragment;
    }

    /**
     * The full, unfiltered list. filterButtons restores it when the query is cleared, and
     * onViewCreated sets it either from the repository or from the argument JSON.
     */
    private List<MessageFragment> fragments;
    private TextView counterText, sendButton, unselectButton;
    private LinearLayout selectionLayout;
    private RelativeLayout headerLayout;
    private QuickReplyDropdownAdapter adapter;
    private QuickReplyOptions.DropdownType dropdownType;
    private QuickReplyOptions.QuickReplyMessageType messageType;

    /**
     * The adapter calls these with the list it tracks; both methods end by refreshing the adapter
     * so that the checkmarks redraw.
     */
    private final QuickReplyDropdownAdapter.SelectionChangeListener selectionListener = new QuickReplyDropdownAdapter.SelectionChangeListener() {
        @Override
        public void onSelectionChanged(List<MessageFragment> selectedMessages, MessageFragment fragment, boolean isSelectAll, boolean remove) {
            // A single removal unflags that item and counts what is left. A bulk change sets every
            // listed item's flag to isSelectAll but keeps the items in the list, so deselecting
            // all forces the counter to 0 instead of using the list size.
            if (remove) {
                ((QuickReplyButtonFragment) fragment).setSelected(false);
                selectedMessages.remove(fragment);
                updateSelectionCount(selectedMessages.size());
            } else {
                for (int i = 0; i < selectedMessages.size(); i++) {
                    ((QuickReplyButtonFragment) selectedMessages.get(i)).setSelected(isSelectAll);
                }
                if (!isSelectAll) {
                    updateSelectionCount(0);
                } else {
                    updateSelectionCount(selectedMessages.size());
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onMultiSelectionChanged(List<MultiSelectCheckedButtonFragment> selectedMessages, MessageFragment fragment, boolean
                multiSelectAll, boolean clearAll, boolean remove) {
            // For multi-select buttons the counter always comes from the repository's selected
            // set, not from the list passed in.
            if (remove) {
                ((MultiSelectCheckedButtonFragment) fragment).setSelected(false);
                selectedMessages.remove(fragment);
                updateSelectionCount(MultiSelectButtonsRepository.getInstance().getSelectedButtons().size());
            } else {
                // The counter is set from the current set first; the select-all and clear-all
                // branches then recompute it after they change the set.
                updateSelectionCount(MultiSelectButtonsRepository.getInstance().getSelectedButtons().size());
                if (multiSelectAll) {
                    // The set is emptied before every button is added again, so buttons already
                    // selected are not counted twice. For example, 5 buttons with 2 selected are
                    // cleared, then 5 are added, and the counter shows 5.
                    MultiSelectButtonsRepository.getInstance().clearSelectedButtons();
                    for (int i = 0; i < MultiSelectButtonsRepository.getInstance().getMultiSelectButtons().size(); i++) {
                        ((MultiSelectCheckedButtonFragment) MultiSelectButtonsRepository.getInstance().getMultiSelectButtons().
                                get(i)).setSelected(true);
                        MultiSelectButtonsRepository.getInstance().getSelectedButtons().
                                add(((MultiSelectCheckedButtonFragment) MultiSelectButtonsRepository.getInstance().
                                        getMultiSelectButtons().get(i)));
                    }
                    updateSelectionCount(MultiSelectButtonsRepository.getInstance().getSelectedButtons().size());
                    adapter.notifyDataSetChanged();
                } else if (clearAll) {
                    // Every button's flag is cleared before the set is emptied, so no flag stays
                    // on for a button that is no longer in the set.
                    for (int i = 0; i < MultiSelectButtonsRepository.getInstance().getMultiSelectButtons().size(); i++) {
                        ((MultiSelectCheckedButtonFragment) MultiSelectButtonsRepository.getInstance().getMultiSelectButtons().
                                get(i)).setSelected(false);
                    }
                    MultiSelectButtonsRepository.getInstance().clearSelectedButtons();
                    updateSelectionCount(0);
                    adapter.notifyDataSetChanged();
                }
            }
            // This refresh runs on every path, so the select-all and clear-all branches refresh
            // the adapter twice.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * An empty query restores the full list and the header, and the selection bar returns only for
     * MULTI_SELECT. Any other query keeps the options whose label contains it, ignoring case.
     */
    private void filterButtons(String filterText) {
        if (StringUtils.isEmpty(filterText)) {
            adapter.setMessages(fragments);
            ThemeUtils.showView(headerLayout);
            if (dropdownType == QuickReplyOptions.DropdownType.MULTI_SELECT) {
                ThemeUtils.showView(selectionLayout);
            }
        } else {
            final List<MessageFragment> filteredMessages = new ArrayList<>();

            for (MessageFragment messageFragment : fragments) {
                if (messageFragment instanceof QuickReplyButtonFragment) {
                    // The label is obtained by binding a new QuickReplyLabelView to the fragment
                    // and reading its text back, so matching uses the text that view produces.
                    QuickReplyLabelView quickReplyLabelView = new QuickReplyLabelView(getContext());
                    quickReplyLabelView.bind((QuickReplyButtonFragment) messageFragment);
                    if (StringUtils.isNotEmpty(quickReplyLabelView.getLabelText()) && quickReplyLabelView.getLabelText()
                            .toLowerCase().contains(filterText.toLowerCase())) {
                        filteredMessages.add(messageFragment);
                    }
                } else if (messageFragment instanceof MultiSelectCheckedButtonFragment) {
                    // Multi-select buttons are matched on the labels of their callback-button
                    // children. Each matching child adds the parent once, and children with no
                    // label are skipped.
                    List<MessageFragment> multiLabel = ((MultiSelectCheckedButtonFragment) messageFragment).
                            getFragmentsForSection(SectionKey.BUTTON_CALLBACK);
                    if (ListUtils.isNotEmpty(multiLabel)) {
                        for (MessageFragment fragment : multiLabel) {
                            if (fragment instanceof CallbackButtonFragment) {
                                String buttonText = ((CallbackButtonFragment) fragment).getLabel();
                                if (StringUtils.isEmpty(buttonText)) {
                                    continue;
                                }
                                if (buttonText.toLowerCase().contains(filterText.toLowerCase())) {
                                    filteredMessages.add(messageFragment);
                                }
                            }
                        }
                    }
                }
            }
            adapter.setMessages(filteredMessages);
            // While a query is active, the header and the selection bar are hidden, and the search
            // UI is updated with the match count, which may be 0.
            ThemeUtils.hideView(selectionLayout);
            ThemeUtils.hideView(headerLayout);
            updateSearchVisibility(ListUtils.sizeOf(filteredMessages));
        }
    }

    private void attachAdapter() {
        // adapter stays null when the fragment had no arguments, and then nothing is attached.
        if (adapter != null && getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
        }
    }

    /**
     * Any count above 0 enables sending and changes the toggle to "deselect all". A count of 0
     * disables sending and shows "select all". This relies on the views bound in onViewCreated.
     */
    public void updateSelectionCount(int selected) {
        if (selected > 0) {
            sendButton.setEnabled(true);
            unselectButton.setText(getString(R.string.freshchat_deselect_all));
        } else {
            sendButton.setEnabled(false);
            unselectButton.setText(getString(R.string.freshchat_select_all));
        }
        counterText.setText(getString(R.string.freshchat_selected_counter, selected));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        final FragmentActivity activity = getActivity();
        // The host is told before the superclass handles the dismissal, and only for multi-select
        // button messages.
        if (messageType == QuickReplyOptions.QuickReplyMessageType.MULTI_SELECT_BUTTONS && activity != null && activity instanceof DismissListener) {
            ((DismissListener) activity).onDismissed();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before the arguments are processed, because updateSelectionCount
        // below writes to them.
        counterText = view.findViewById(R.id.freshchat_bottomsheet_counter);
        sendButton = view.findViewById(R.id.freshchat_bottomsheet_send_button);
        unselectButton = view.findViewById(R.id.freshchat_bottomsheet_unselect_button);
        selectionLayout = view.findViewById(R.id.freshchat_selection_layout);
        headerLayout = view.findViewById(R.id.freshchat_bottomsheet_header);
        if (getArguments() != null) {
            final String messageFragmentsJson = getArguments().getString("EXTRA_MESSAGE_FRAGMENTS");
            final String dropdownTypeJson = getArguments().getString("EXTRA_DROPDOWN_TYPE");
            final String messageTypeJson = getArguments().getString("EXTRA_QUICK_REPLY_TYPE");

            messageType = (QuickReplyOptions.QuickReplyMessageType) JsonHelper.getInstance().fromJson(messageTypeJson, new TypeToken<QuickReplyOptions.QuickReplyMessageType>() {
            }.getType());

            final QuickReplyOptions.DropdownType dropdownType = (QuickReplyOptions.DropdownType) JsonHelper.getInstance().fromJson(dropdownTypeJson, new TypeToken<QuickReplyOptions.DropdownType>() {
            }.getType());
            this.dropdownType = dropdownType;

            // Multi-select buttons use the repository's shared list unless the dropdown type is
            // SINGLE_SELECT. Every other case uses the list decoded from the arguments.
            if (messageType == QuickReplyOptions.QuickReplyMessageType.MULTI_SELECT_BUTTONS && dropdownType != QuickReplyOptions.DropdownType.SINGLE_SELECT) {
                fragments = MultiSelectButtonsRepository.getInstance().getMultiSelectButtons();
            } else {
                fragments = (List<MessageFragment>) JsonHelper.getInstance().fromJson(messageFragmentsJson, new TypeToken<List<MessageFragment>>() {
                }.getType());
            }

            // Rebuild the selected set from the buttons' own state unless a multi-select session already holds one
            if (!(messageType == QuickReplyOptions.QuickReplyMessageType.MULTI_SELECT_BUTTONS && ListUtils.isNotEmpty(MultiSelectButtonsRepository.getInstance().getSelectedButtons()))) {
                // The scan goes over the repository's full button list, not over fragments, and
                // adds each button whose own flag is already set.
                for (MessageFragment fragment : MultiSelectButtonsRepository.getInstance().getMultiSelectButtons()) {
                    if (fragment instanceof MultiSelectCheckedButtonFragment && ((MultiSelectCheckedButtonFragment) fragment).isSelected()) {
                        MultiSelectButtonsRepository.getInstance().addSelectedButtons((MultiSelectCheckedButtonFragment) fragment);
                    }
                }
            }

            // Quick-reply buttons always open unselected, whatever flag they carried when they
            // were serialized.
            for (MessageFragment fragment : fragments) {
                if (fragment instanceof QuickReplyButtonFragment) {
                    ((QuickReplyButtonFragment) fragment).setSelected(false);
                }
            }

            // Only multi-select buttons take their starting count from the repository; the
            // MULTI_SELECT dropdown path sets its counter to 0 further down.
            if (messageType == QuickReplyOptions.QuickReplyMessageType.MULTI_SELECT_BUTTONS) {
                updateSelectionCount(MultiSelectButtonsRepository.getInstance().getSelectedButtons().size());
            }
            long messageId = getArguments().getLong("EXTRA_QUICK_REPLY_MESSAGE_ID");
            QuickReplyDropdownAdapter.QuickReplyClickListener2 quickReplyClickListener;
            QuickReplyDropdownAdapter.QuickReplySorter quickReplySorter;
            QuickReplyDropdownAdapter.SelectedButtonsSorter selectedButtonsSorter;
            // The host activity must implement all three adapter interfaces; if any one is
            // missing, view creation fails with a RuntimeException.
            if (getActivity() instanceof QuickReplyDropdownAdapter.QuickReplyClickListener2) {
                quickReplyClickListener = (QuickReplyDropdownAdapter.QuickReplyClickListener2) getActivity();
            } else {
                throw new RuntimeException("Host Activity need to implement QuickReplyDropDownAdapter.OnItemSelectedListener");
            }
            if (getActivity() instanceof QuickReplyDropdownAdapter.QuickReplySorter) {
                quickReplySorter = (QuickReplyDropdownAdapter.QuickReplySorter) getActivity();
            } else {
                throw new RuntimeException("Host Activity need to implement QuickReplyDropDownAdapter.OnMultipleItemSelectedListener");
            }
            if (getActivity() instanceof QuickReplyDropdownAdapter.SelectedButtonsSorter) {
                selectedButtonsSorter = (QuickReplyDropdownAdapter.SelectedButtonsSorter) getActivity();
            } else {
                throw new RuntimeException("Host Activity need to implement QuickReplyDropDownAdapter.OnMultipleButtonsSelectedListener");
            }
            // selectionListener is handed to the adapter here, and this is how selection changes
            // reach the counter and the buttons.
            adapter = new QuickReplyDropdownAdapter(
                    requireActivity(),
                    fragments,
                    quickReplyClickListener,
                    messageId,
                    dropdownType,
                    selectionListener,
                    quickReplySorter,
                    selectedButtonsSorter,
                    messageType);
        }

        // This runs outside the argument check, so it depends on fragments having been set above.
        updateSearchVisibility(fragments.size());

        // Only MULTI_SELECT shows the send button and the selection bar, and its title depends on
        // whether the options are a dropdown or buttons.
        if (dropdownType == QuickReplyOptions.DropdownType.MULTI_SELECT) {
            if (messageType == QuickReplyOptions.QuickReplyMessageType.DROPDOWN) {
                getTitleView().setText(R.string.freshchat_multi_select_drop_down_hint_text);
            } else {
                getTitleView().setText(R.string.freshchat_multi_select_button_hint_text);
            }

            ThemeUtils.showView(sendButton);
            ThemeUtils.showView(selectionLayout);

            if (messageType == QuickReplyOptions.QuickReplyMessageType.DROPDOWN) {
                counterText.setText(getString(R.string.freshchat_selected_counter, 0));
            }

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sending goes to sortReplies for dropdown options and to sortSelectedButtons
                    // for buttons.
                    if (messageType == QuickReplyOptions.QuickReplyMessageType.DROPDOWN) {
                        adapter.sortReplies();
                    } else {
                        adapter.sortSelectedButtons();
                    }
                }
            });

            unselectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle likewise goes to the dropdown version or the multi-select-button
                    // version, matching the list kind.
                    if (messageType == QuickReplyOptions.QuickReplyMessageType.DROPDOWN) {
                        adapter.toggleSelectAll();
                    } else {
                        adapter.toggleMultiSelectAll();
                    }
                }
            });
        } else {
            // Other dropdown types show only a title; the send button and the selection bar are
            // not shown on this path.
            if (messageType == QuickReplyOptions.QuickReplyMessageType.MULTI_SELECT_BUTTONS) {
                getTitleView().setText(R.string.freshchat_multi_select_button_hint_text);
            } else {
                getTitleView().setText(R.string.freshchat_drop_down_hint_text);
            }

        }

        // The adapter is attached only after it has been built from the arguments above.
        attachAdapter();

        // Each change to the search text in the bottom sheet refilters the list through
        // filterButtons.
        searchListener = new SearchListener() {
            @Override
            public void onSearchQueryChanged(String searchText) {
                filterButtons(searchText);
            }
        };
    }
}
