// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): how a new marker looks.
package com.amap.api.maps.model;

public final class MarkerOptions {
    float anchorU = 0.5f, anchorV = 1f;
    BitmapDescriptor icon;
    LatLng position;

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
