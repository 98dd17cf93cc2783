// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): an icon given by a drawable resource.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
