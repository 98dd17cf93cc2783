// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): finds places by keyword (and city) or around a point, from the places in Places, and answers on the
// main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches on the caller's thread; AMap searches in the background.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * Category is kept but never filters, unlike AMap, where it limits results to those POI
         * types.
         */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int v) { pageSize = v; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int v) { pageNum = v; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        /**
         * distanceSort is ignored: bound results always come nearest first; AMap sorts by distance
         * only when it is true.
         */
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radius; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        List<PoiItem> found = bound != null ? Places.near(bound.getCenter(), bound.getRange()) : new ArrayList<>(Places.all());
        String keyword = query.getQueryString();
        if (keyword != null && !keyword.isEmpty()) {
            found.retainAll(Places.matching(keyword, query.getCity()));
        }
        int from = Math.min(found.size(), query.getPageNum() * query.getPageSize());
        int to = Math.min(found.size(), from + query.getPageSize());
        PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, to)));
        OnPoiSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
