/*
 * Mutable coordinate pair, where every constructor and copy goes through set, which takes
 * longitude before latitude.
 */
package com.milezo.sdk.places;

public class LngLat {
    public double latitude;
    public double longitude;

    public LngLat() {
        this(0d, 0d);
    }

    public LngLat(LngLat other) {
        this.set(other);
    }

    public LngLat(double lon, double lat) {
        this.set(lon, lat);
    }

    public LngLat set(LngLat other) {
        this.set(other.longitude, other.latitude);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares coordinates with exact ==, so values that differ only by rounding are unequal.
        return (obj instanceof LngLat) && longitude == ((LngLat)obj).longitude && latitude == ((LngLat) obj).latitude;
    }

    public LngLat set(double lon, double lat) {
        this.longitude = lon;
        this.latitude = lat;
        return this;
    }
}
