/*
 * Base bottom sheet with a title, a close button, a search field and a list, for subclasses to
 * fill. onCreateView inflates the layout, and bindViews wires the close button, the scroll divider
 * and the search field. A text watcher built with this sheet handles query changes, and subclasses
 * hear about them by setting searchListener. When shown, the sheet opens fully expanded and at
 * least screen height, skips the collapsed state and dismisses once hidden. Cancel, dismiss and
 * configuration changes clear the query and hide the keyboard.
 */
package com.freshchat.consumer.sdk.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.helper.ThemeUtils;
import com.freshchat.consumer.sdk.common.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SearchBottomSheet extends BottomSheetDialogFragment {
    private ImageView closeButton;
    private TextView titleView;
    private FrameLayout bottomSheetContainer;
    /**
     * Unlike most views here, this field is package-visible, and it is also exposed through
     * getRecyclerView so subclasses can set the adapter.
     */
    RecyclerView recyclerView;
    private EditText searchEditText;
    private View searchLayout;
    private View scrollDivider;
    private TextView noResultsView;
    ImageView clearSearchButton;

    /**
     * Null until a subclass assigns it, as CountryCodeDialog does in onViewCreated.
     */
    public SearchListener searchListener;

    private void bindViews(final View rootView) {
        titleView = rootView.findViewById(R.id.freshchat_bottomsheet_title_textView);
        recyclerView = rootView.findViewById(R.id.freshchat_bottomsheet_recyclerview);
        searchEditText = rootView.findViewById(R.id.freshchat_bottomsheet_search_edittext);
        noResultsView = rootView.findViewById(R.id.no_search_result_text_view);
        clearSearchButton = rootView.findViewById(R.id.freschat_bottomsheet_clear_search_button);
        closeButton = rootView.findViewById(R.id.freshchat_bottomsheet_close);
        searchLayout = rootView.findViewById(R.id.freshchat_bottomsheet_search_layout);
        scrollDivider = rootView.findViewById(R.id.freshchat_bottomsheet_scroll_divider);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The keyboard is hidden before dismiss, using the clicked view.
                ThemeUtils.hideKeyboard(getContext(), v);
                dismiss();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Both casts below assume a LinearLayoutManager. Without a manager or adapter,
                // nothing is decided and the divider keeps its current state.
                if (recyclerView.getLayoutManager() == null || recyclerView.getAdapter() == null) {
                    return;
                }

                int firstVisibleItemPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // While dragging, the divider is hidden only when every item is fully visible.
                    // For example, with 5 items, first 0 and last 4 mean the list cannot scroll.
                    if (firstVisibleItemPosition == 0 && lastVisibleItemPosition ==
                            recyclerView.getAdapter().getItemCount() - 1) {
                        ThemeUtils.makeInvisible(scrollDivider);
                        return;
                    }
                } else {
                    // In the other states, the divider is hidden when the first item is fully
                    // visible, or when no item is fully visible at all.
                    if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        ThemeUtils.makeInvisible(scrollDivider);
                        return;
                    }
                }
                // Every remaining case means the list is scrolled away from its top, so the
                // divider shows.
                ThemeUtils.showView(scrollDivider);
            }
        });
        setupSearch();
    }

    private void setupSearch() {
        searchEditText.setHint(R.string.freshchat_bottomsheet_search_hint);
        // focusChangeListener is a field initialised at construction, so it is already set when
        // views are bound, even though it is declared further down.
        searchEditText.setOnFocusChangeListener(focusChangeListener);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // These editor actions, including IME_NULL from a hardware Enter key, only hide
                // the keyboard and are consumed. Filtering is driven by text changes, not by
                // submitting.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    ThemeUtils.hideKeyboard(getContext().getApplicationContext(),
                            getView());
                    return true;
                }
                return false;
            }
        });
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clearing the text is an edit, so the attached text watcher sees it like typing.
                searchEditText.getText().clear();
            }
        });
        TextWatcher queryTextWatcher = new SearchTextWatcher(this);
        searchEditText.addTextChangedListener(queryTextWatcher);
    }

    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            // The search layout's selected state follows focus, and losing focus also hides the
            // clear button.
            if (hasFocus) {
                searchLayout.setSelected(true);
            } else {
                ThemeUtils.hideView(clearSearchButton);
                searchLayout.setSelected(false);
            }
        }
    };

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void updateSearchVisibility(int dataCount) {
        // Search shows only for 10 or more items: a count of 9 hides it, and 10 shows it.
        if (dataCount >= 10) {
            ThemeUtils.showView(searchLayout);
        } else {
            ThemeUtils.hideView(searchLayout);
        }
    }

    public void setNoResultsVisible(final boolean isVisible) {
        // The list and the no-results text are swapped so only one of them shows. The divider is
        // also hidden when there are no results.
        if (isVisible) {
            ThemeUtils.hideView(recyclerView);
            ThemeUtils.showView(noResultsView);
            if (ThemeUtils.isVisible(scrollDivider)) {
                ThemeUtils.hideView(scrollDivider);
            }
        } else {
            ThemeUtils.hideView(noResultsView);
            ThemeUtils.showView(recyclerView);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel and onDismiss both clear the query, hide the keyboard and drop focus, so a
        // reopened sheet starts with an empty search.
        searchEditText.getText().clear();
        ThemeUtils.hideKeyboard(getContext(), getView());
        searchEditText.clearFocus();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeUtils.hideKeyboard(getContext(), getView());
        // Any configuration change closes the sheet instead of laying it out again.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the style would
        // not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Widget_Freshchat_BottomSheetStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The container is looked up on show, using the Material library's sheet id. It
                // may be absent, in which case the sheet keeps its default behaviour.
                bottomSheetContainer = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetContainer != null) {
                    final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
                    // Sets initial state as expanded
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // With the collapsed state skipped, a downward drag goes straight to hidden,
                    // which the callback below turns into a dismiss.
                    sheetBehavior.setSkipCollapsed(true);
                    // A minimum height of the full screen keeps the sheet tall even when the list
                    // is short.
                    bottomSheetContainer.setMinimumHeight(DisplayUtils.getScreenHeight(getContext()));
                    sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                            // Dismiss keyboard while slide dragging.
                            ThemeUtils.hideKeyboard(getContext(), bottomSheet);
                        }

                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Only the dragging and hidden states are acted on; all other states
                            // are ignored.
                            switch (newState) {
                                // Dismiss keyboard when state is dragging.
                                case BottomSheetBehavior.STATE_DRAGGING:
                                    ThemeUtils.hideKeyboard(getContext(), bottomSheet);
                                    break;
                                case BottomSheetBehavior.STATE_HIDDEN:
                                    dismiss();
                                    break;
                            }
                        }
                    });
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.freshchat_bottomsheet_layout, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        searchEditText.getText().clear();
        ThemeUtils.hideKeyboard(getContext(), getView());
        searchEditText.clearFocus();
    }

    /**
     * Receives the search text as a plain string each time it changes.
     */
    public interface SearchListener {
        void onSearchQueryChanged(String text);
    }
}
