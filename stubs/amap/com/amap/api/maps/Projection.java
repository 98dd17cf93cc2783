// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): screen pixels to map points and back, in Web Mercator (256 px tiles) around the camera target at
// the centre of the view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double size = worldSize();
        return new Point((int) Math.round(map.width() / 2.0 + (x(point.longitude) - x(target.longitude)) * size),
                (int) Math.round(map.height() / 2.0 + (y(point.latitude) - y(target.latitude)) * size));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getCameraPosition().target;
        double size = worldSize();
        double wx = x(target.longitude) + (point.x - map.width() / 2.0) / size;
        double wy = y(target.latitude) + (point.y - map.height() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }
}
