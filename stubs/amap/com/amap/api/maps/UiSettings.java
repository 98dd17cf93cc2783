// Stand-in for the AMap 3D map SDK (its served jar needs native renderer code that can't load on the JVM): the map's controls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
