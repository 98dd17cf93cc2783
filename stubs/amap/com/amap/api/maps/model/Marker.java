// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): a marker. Nothing is drawn; its place is kept, and an animation ends at once at its target.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final Projection projection;
    private LatLng position;
    private Point pixels;
    private Animation animation;

    public Marker(Projection projection, MarkerOptions options) {
        this.projection = projection;
        this.position = options.position;
    }

    /** Pins the marker to a screen point: its position then follows the camera. */
    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public LatLng getPosition() {
        return pixels != null ? projection.fromScreenLocation(pixels) : position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation)) return false;
        if (pixels == null) position = ((TranslateAnimation) animation).getTarget();
        return true;
    }
}
