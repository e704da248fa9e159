/*
 * Builds endpoint URLs for the places API by joining a switchable base host, port 8888 and a fixed
 * path. The base host is static state shared by every caller, so updateBaseUrl changes what most
 * getters return afterwards.
 */
package com.milezo.sdk.places;

class URLManager {
    /**
     * Keeps the last value passed to updateBaseUrl, even one that selects no host.
     */
    static int BASE_URL_CONSTANT = 0;

    private final static String BASE_URL1 = "https://api1.milezo.com";
    private final static String BASE_URL2 = "https://api2.milezo.com";
    private final static String BASE_URL3 = "https://api3.milezo.com";

    private static String BASE_URL = "https://api1.milezo.com";
    private final static String PORT_8888 = ":8888";
    private final static String URL_SEARCH = "/search";
    private final static String URL_SEARCH_POINT = "/search/point";
    private final static String URL_OPTIMIZE_SEARCH = "/search/optimizedSearch";
    private final static String URL_REVERSE = "/search/rgeocodebulk";
    private final static String URL_HAPROXY_STATUS = "/haproxy_status";
    private final static String URL_AREA_DETAIL = "/search/areaDetail";
    private final static String URL_UC_DETAIL = "/search/locality";


    private  static URLManager mInstance = null;

    private URLManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static URLManager getInstance() {
        if (mInstance == null) {
            mInstance = new URLManager();
        }
        return mInstance;
    }

    String getUrlSearch() {
        return BASE_URL + PORT_8888 + URL_SEARCH;
    }

    String getUrlSearchPoint() {
        return BASE_URL + PORT_8888 + URL_SEARCH_POINT;
    }

    String getUrlOptimizeSearchSearch() {
        return BASE_URL + PORT_8888 + URL_OPTIMIZE_SEARCH;
    }

    String getUrlReverseGeoCode() {
        return BASE_URL + PORT_8888 + URL_REVERSE;
    }

    String getUrlHaproxyStatus() {
        return BASE_URL + PORT_8888 + URL_HAPROXY_STATUS;
    }

    /**
     * Uses the first host directly, so updateBaseUrl does not change the area or locality detail
     * URLs.
     */
    String getUrlAreaDetail() {
        return BASE_URL1 + PORT_8888 + URL_AREA_DETAIL;
    }

    String getUrlUcDetail() {
        return BASE_URL1 + PORT_8888 + URL_UC_DETAIL;
    }

    /**
     * Only 0 and 1 select a host. For example, 1 makes getUrlSearch return the second host plus
     * :8888/search, while any other value leaves the current host in place.
     */
    void updateBaseUrl(int baseUrlConstant) {
        URLManager.BASE_URL_CONSTANT = baseUrlConstant;
        if(baseUrlConstant == 0) {
            URLManager.BASE_URL = BASE_URL1;
        } else if(baseUrlConstant == 1) {
            URLManager.BASE_URL = BASE_URL2;
        }
    }
}
