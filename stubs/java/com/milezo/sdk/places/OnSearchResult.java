// Stands in for the Milezo places SDK's OnSearchResult callback; not the maker's code.
package com.milezo.sdk.places;

import java.util.ArrayList;

/** Outcome of one SearchManager request; exactly one method is called, on the main thread. */
public interface OnSearchResult {
    void onSearchResult(ArrayList<Place> results);

    void onSearchResultNotFound(Params params, long requestTimeInMS);

    void onSearchRequestFailure(Exception e);

    /** A newer request of the same kind replaced this one before it answered. */
    void onSearchRequestCancel(Params params, long requestTimeInMS);

    /** The request was not sent because its parameters can't be searched. */
    void onSearchRequestSuspended(String errorMessage, Params params, long requestTimeInMS);
}
