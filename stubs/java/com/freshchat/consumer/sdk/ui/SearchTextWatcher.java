// Stand-in for Freshchat's SDK (served by no registry): passes each search-box edit to the sheet's search listener
// and shows the clear button only while there is text.
package com.freshchat.consumer.sdk.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.freshchat.consumer.sdk.helper.ThemeUtils;

class SearchTextWatcher implements TextWatcher {
    private final SearchBottomSheet sheet;

    SearchTextWatcher(SearchBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            ThemeUtils.showView(sheet.clearSearchButton);
        } else {
            ThemeUtils.hideView(sheet.clearSearchButton);
        }
        if (sheet.searchListener != null) {
            sheet.searchListener.onSearchQueryChanged(s.toString());
        }
    }
}
