// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): which point to name.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;
    final String coordType;

    public RegeocodeQuery(LatLonPoint point, float radius, String coordType) {
        this.point = point;
        this.radius = radius;
        this.coordType = coordType;
    }
}
