// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): the city a point lies in.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() { return city; }
}
