// Stands in for the Milezo places SDK's Place (a search result); not the maker's code.
package com.milezo.sdk.places;

import com.google.gson.annotations.SerializedName;

/** A found place: x is its longitude, y its latitude. */
public class Place {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String cityName;
    @SerializedName("lng")
    private double x;
    @SerializedName("lat")
    private double y;

    public Place() {
    }

    public Place(String name, String address, String cityName, double x, double y) {
        this.name = name;
        this.address = address;
        this.cityName = cityName;
        this.x = x;
        this.y = y;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Place{" + name + ", " + address + ", " + cityName + " @" + y + "," + x + "}";
    }
}
