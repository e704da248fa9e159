/*
 * Holds the result of a reverse geocode call as objects that Gson fills from JSON. The outer
 * object wraps a ResponseData, which wraps one ReverseGeoCodeData record. That record is read from
 * the JSON key "1". A body shaped like {"responseData":{"1":{"name":...,"lat":...}}} is reached
 * through getResponseData().getReverseGeoCodeData(). Any key missing from the JSON leaves its
 * field null, so callers have to check each level before going deeper.
 */
package com.milezo.sdk.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for ReverseGeocodeRequest response
 */

public class ReverseGeoCodeResponse {

    @SerializedName("responseData")
    @Expose
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }


    public class ResponseData {
        /**
         * Only the entry under key "1" is read; Gson ignores any other keys inside responseData
         * because no field names them.
         */
        @SerializedName("1")
        @Expose
        private ReverseGeoCodeData reverseGeoCodeData;

        public ReverseGeoCodeData getReverseGeoCodeData() {
            return reverseGeoCodeData;
        }

        public void setReverseGeoCodeData(ReverseGeoCodeData reverseGeoCodeData) {
            this.reverseGeoCodeData = reverseGeoCodeData;
        }
    }


    /**
     * Internal class used to get reverse geocode data.
     */
    public class ReverseGeoCodeData {

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * The keys "parent", "parent1", "parent2" and "parent3" fill subArea, area, cityName and
         * province respectively, so the JSON numbering does not follow the field order here.
         */
        @SerializedName("parent1")
        @Expose
        private String area;

        @SerializedName("parent")
        @Expose
        private String subArea;

        /**
         * getAddress returns the "compound_address_parents" value, while the JSON "address" value
         * goes to addressNearby instead.
         */
        @SerializedName("compound_address_parents")
        @Expose
        private String address;

        @SerializedName("cpd_address")
        @Expose
        private String cpd_address;

        @SerializedName("lat")
        @Expose
        private String lat;

        @SerializedName("lng")
        @Expose
        private String lng;

        @SerializedName("type")
        @Expose
        private String type;


        @SerializedName("cat_name")
        @Expose
        private String cat_name;

        @SerializedName("subcat_name")
        @Expose
        private String subcat_name;


        @SerializedName("parent2")
        @Expose
        private String cityName;

        @SerializedName("parent3")
        @Expose
        private String province;

        @SerializedName("address")
        @Expose
        private String addressNearby;


        public String getAddress() {
            return address;
        }

        public String getAddressNearby() {
            return addressNearby;
        }

        public String getArea() {
            return area;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCpd_address() {
            return cpd_address;
        }

        /**
         * The coordinate comes back as text; a caller needing a number must parse it, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getSubArea() {
            return subArea;
        }

        public String getSubcat_name() {
            return subcat_name;
        }

        public String getType() {
            return type;
        }

        /**
         * If this object is serialized with Gson, values set here are written out under the same
         * annotated keys, e.g. address under "compound_address_parents".
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressNearby(String addressNearby) {
            this.addressNearby = addressNearby;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCpd_address(String cpd_address) {
            this.cpd_address = cpd_address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSubArea(String subArea) {
            this.subArea = subArea;
        }

        public void setSubcat_name(String subcat_name) {
            this.subcat_name = subcat_name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
