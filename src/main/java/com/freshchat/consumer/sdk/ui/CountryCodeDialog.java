/*
 * Bottom sheet that lists country dial codes for the host activity to pick from. When the view is
 * created it loads the full list and takes the host activity as the selection listener. It then
 * moves the default country to the top and, as the search text changes, filters what is shown.
 * countryCodes stays the full source list; filtering only changes the adapter's items.
 */
package com.freshchat.consumer.sdk.ui;

import android.os.Bundle;
import android.view.View;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CountryCode;
import com.freshchat.consumer.sdk.common.ListUtils;
import com.freshchat.consumer.sdk.common.StringUtils;
import com.freshchat.consumer.sdk.adapter.CountryCodeAdapter;
import com.freshchat.consumer.sdk.util.CountryCodeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CountryCodeDialog extends SearchBottomSheet {
    private CountryCodeAdapter adapter;
    private CountryCodeAdapter.CountryCodeSelectionListener listener;
    private List<CountryCode> countryCodes = new ArrayList<>();

    private void filterCountries(String query) {
        // An empty query restores the whole list and hides the no-results view.
        if (StringUtils.isEmpty((CharSequence) query)) {
            adapter.setItems(countryCodes);
            setNoResultsVisible(false);
        } else {
            List<CountryCode> filteredCountryCodes = new ArrayList<>();
            for (CountryCode countryCode : countryCodes) {
                // The name match ignores case, but the dial code match is a plain substring test.
                // For example, "IN" matches a name containing "in", and "91" matches any dial code
                // containing 91.
                if (countryCode.getCountryName().toLowerCase().contains(query.toLowerCase())
                        || countryCode.getCountryDialCode().contains(query)) {
                    filteredCountryCodes.add(countryCode);
                }
            }
            adapter.setItems(filteredCountryCodes);
            // An empty filtered list swaps the list out for the no-results text.
            setNoResultsVisible(ListUtils.isEmpty(filteredCountryCodes));
        }
    }

    private void selectDefaultCountry() {
        // Nothing is done until both the adapter and the list view exist.
        if (adapter == null || getRecyclerView() == null) {
            return;
        }

        CountryCode defaultCountryCode = CountryCodeUtils.getDefaultCountryCode(getContext());
        for (Iterator<CountryCode> iterator = countryCodes.iterator(); iterator.hasNext(); ) {
            CountryCode countryCode = iterator.next();
            // Entries are matched by country code. On a match, the entry is removed through the
            // iterator and the default object is put at index 0. The break is required because the
            // list is changed outside the iterator, so iterating further would throw. With no
            // match, the order stays unchanged.
            if (countryCode.getCountryCode().equals(defaultCountryCode.getCountryCode())) {
                iterator.remove();
                countryCodes.add(0, defaultCountryCode);
                break;
            }
        }
        adapter.setItems(countryCodes);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        countryCodes = CountryCodeUtils.getCountryCodes();
        // The host activity must implement the selection listener; otherwise the dialog fails at
        // once with a RuntimeException.
        if (getActivity() instanceof CountryCodeAdapter.CountryCodeSelectionListener) {
            listener = (CountryCodeAdapter.CountryCodeSelectionListener) getActivity();
        } else {
            throw new RuntimeException("Host Activity need to implement CountryCodeSelectionListener interface");
        }
        // The adapter is kept across view re-creation and built only the first time.
        if (adapter == null) {
            adapter = new CountryCodeAdapter(getContext(), listener);
        }
        getTitleView().setText(R.string.freshchat_country_code_title);
        selectDefaultCountry();

        // add search listener
        searchListener = new SearchListener() {
            @Override
            public void onSearchQueryChanged(final String text) {
                filterCountries(text);
            }
        };
    }
}
