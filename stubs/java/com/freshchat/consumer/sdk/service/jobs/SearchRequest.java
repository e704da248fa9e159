// Stand-in for Freshchat's SDK (served by no registry): what to search for, in which category and channel tags.
package com.freshchat.consumer.sdk.service.jobs;

import java.util.List;

public class SearchRequest implements Job {
    private final String searchTerm;
    private final int categoryId;
    private final List<String> tags;

    public SearchRequest(String searchTerm, int categoryId, List<String> tags) {
        this.searchTerm = searchTerm;
        this.categoryId = categoryId;
        this.tags = tags;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<String> getTags() {
        return tags;
    }
}
