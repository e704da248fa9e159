// Stand-in for Freshchat's SDK (served by no registry): a country with its ISO code and dialling code.
package com.freshchat.consumer.sdk.beans;

public class CountryCode {
    private final String countryCode;
    private final String countryName;
    private final String countryDialCode;

    public CountryCode(String countryCode, String countryName, String countryDialCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryDialCode = countryDialCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }
}
