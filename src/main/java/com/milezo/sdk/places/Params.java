package com.milezo.sdk.places;

import android.util.Log;

/**
 * Query parameters for place search requests.
 *
 * <p>Example:</p>
 *
 * <pre>
 *      Params OptimalQueryParams = Params.builder()
 *                 .query("coffee")
 *                 .location(lngLat)
 *                 .city("Mumbai")
 *                 .build();
 * </pre>
 */
public final class Params {

    public final String query;
    public LngLat location;
    public String city;


    /**
     * At most one of location and city is kept. A location given alongside a city leaves city
     * null.
     */
    private Params(String query ,LngLat location, String city) {
        // A null query is still accepted. It is only logged, not rejected.
        if(query == null) {
            Log.i("PlacesSdk", "Params: query is null, please add some query before making request for search results");
            this.query = null;
        } else {
            this.query = query;
        }

        // With neither location nor city, both fields remain null.
        if(location == null && city == null) {
            return;
        }

        if(location == null && city != null) {
            this.city = city;
        } else {
            this.location = location;
        }
    }

    /**
     * Returns a builder instance for Query.
     * @return Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(Params other) {
        return new Builder(other);
    }

    /**
     * Builder to build instances of {@link Params}.
     */
    public static class Builder {

        private String query;
        private LngLat location;
        private String city;

        Builder() {
        }

        /**
         * Copies whatever the built Params kept. Because a Params holds only one of location or
         * city, rebuilding from it never restores the dropped one.
         */
        Builder(Params params) {
            this.query = params.query;
            this.location = params.location;
            this.city = params.city;
        }

        /**
         * Mandatory parameters for query
         * @param query User text input/query for which suggestions, search results, etc have to be returned.
         */
        public Builder query(String query) {
            this.query = query;
            return this;
        }

        /**
         * Location acts as a criteria to bias results nearby that location.
         * Either <br/>Location (latitude, longitude) or city name is a required parameter for the API. <br/>
         * If both are provided, location takes precedence.
         * @param location Represents the current user location in form of latitude and longitude
         * @return Builder
         */
        public Builder location(LngLat location) {
            this.location = location;
            return this;
        }

        /**
         * Location acts as a criteria to bias results nearby that location.
         * Either Location (latitude, longitude) or city name is a required parameter for the API. <br/>
         * If both are provided, location takes precedence.
         * @param city Represents the current user city
         */
        public Builder city(String city) {
            this.city = city;
            return this;
        }

        /**
         * Creates an instance of {@link Params} with the specified parameters
         * @return {@link Params}
         */
        public Params build() {
            // Builder values are passed as set. The precedence of location over city is applied in
            // the Params constructor.
            return new Params(query, location, city);
        }

    }
}
