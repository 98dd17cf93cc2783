// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): where the camera looks and at which zoom.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
