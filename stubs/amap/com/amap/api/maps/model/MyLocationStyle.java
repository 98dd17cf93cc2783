// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): how the device's own location is drawn and how often it is asked for.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    BitmapDescriptor icon;
    int strokeColor, radiusFillColor, type;
    float strokeWidth;
    long interval = 1000;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle interval(long ms) { interval = ms; return this; }
}
