// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): a place (Gson-serialisable: the app passes it between screens as JSON).
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String snippet;
    private String cityName;
    private LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String cityName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getCityName() { return cityName; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    @Override
    public String toString() {
        return title;
    }

    /** One place, however often it is built (the real PoiItem compares its poi id; a title names a place here). */
    @Override
    public boolean equals(Object o) {
        return o instanceof PoiItem && title.equals(((PoiItem) o).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    /** Where the place lies from the search centre; the stand-in's searches give none. */
    private String direction;

    public String getDirection() { return direction; }
}
