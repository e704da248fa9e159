/*
 * Runs a search for a SearchRequest and reports the result twice: it returns it and sends a local
 * broadcast. The broadcast bundle holds the result under RESPONSE and the term under SEARCH_TERM.
 * Failed preconditions give status ERROR, and a missing network gives NO_INTERNET. Otherwise the
 * engine's own result is used, so exactly one broadcast goes out on every path before the return.
 */
package com.freshchat.consumer.sdk.service.jobs;

import android.os.Bundle;

import com.freshchat.consumer.sdk.helper.BroadcastUtils;
import com.freshchat.consumer.sdk.api.SearchEngine;
import com.freshchat.consumer.sdk.common.NetworkUtils;
import com.freshchat.consumer.sdk.common.PermissionChecks;
import com.freshchat.consumer.sdk.common.StatusChecks;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.service.base.BaseTask;

import java.util.List;

public class SearchTask extends BaseTask<SearchRequest, SearchResult> {

    @Override
    public SearchResult performTask(final SearchRequest searchRequest) {
        final SearchResult searchResult = new SearchResult();
        // The term is read before the checks so that the error and offline broadcasts still carry
        // it.
        final String term = searchRequest.getSearchTerm();
        if (!checkPreconditions(searchRequest)) {
            searchResult.setStatus(Status.ERROR);
        } else {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                final int categoryId = searchRequest.getCategoryId();
                final List<String> tags = searchRequest.getTags();
                final SearchEngine engine = new SearchEngine(getContext());
                final SearchResult result = engine.search(categoryId, term, tags);
                broadcastResult(term, result);
                // The early return keeps the empty searchResult below from being broadcast as a
                // second, conflicting answer.
                return result;
            } else {
                searchResult.setStatus(Status.NO_INTERNET);
            }
        }
        broadcastResult(term, searchResult);
        return searchResult;
    }

    /**
     * Needs network permission, location permission and an initialized state, checked in that
     * order; the first one that fails stops the search. The request argument itself is never
     * consulted.
     */
    protected boolean checkPreconditions(final SearchRequest request) {
        if (!PermissionChecks.hasNetworkPermission(getContext())) {
            return false;
        }
        if (!PermissionChecks.hasLocationPermission(getContext())) {
            return false;
        }
        if (!StatusChecks.isInitialized(getContext())) {
            return false;
        }
        return true;
    }

    private void broadcastResult(final String term, final SearchResult result) {
        BroadcastUtils.sendLocalBroadcast(getContext(), buildResultBundle(term, result));
    }

    private Bundle buildResultBundle(final String term, final SearchResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESPONSE", result);
        bundle.putString("SEARCH_TERM", term);
        return bundle;
    }
}
