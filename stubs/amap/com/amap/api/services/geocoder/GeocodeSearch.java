// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): names the city of a point from the nearest place in Places within 50 km, on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<PoiItem> near = Places.near(query.point, 50000);
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(near.isEmpty() ? "" : near.get(0).getCityName()));
        int code = near.isEmpty() ? AMapException.CODE_AMAP_NO_DATA : AMapException.CODE_AMAP_SUCCESS;
        OnGeocodeSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onRegeocodeSearched(result, code));
    }
}
