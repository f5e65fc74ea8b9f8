package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's POI search over PlaceTable: places whose name contains the
 * keyword (an empty keyword matches all), inside the bound circle if one is set, else in the
 * query's city, nearest first, one page, on the main thread.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PlaceTable.Place> found = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.PLACES) {
            if (query.query != null && !p.name.contains(query.query)) continue;
            if (bound != null) {
                if (p.distanceTo(bound.center.getLatitude(), bound.center.getLongitude()) > bound.radius) continue;
            } else if (query.city != null && !query.city.isEmpty() && !p.city.equals(query.city)) {
                continue;
            }
            found.add(p);
        }
        if (bound != null) {
            double lat = bound.center.getLatitude(), lng = bound.center.getLongitude();
            Collections.sort(found, (a, b) -> Double.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            PlaceTable.Place p = found.get(i);
            PoiItem item = new PoiItem(p.id, new LatLonPoint(p.latitude, p.longitude), p.name, p.street + p.streetNum);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            page.add(item);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /**
     * A POI query: keyword, category and city, with paging (page numbers start at 1; 0 is the
     * first page too).
     */
    public static class Query {
        final String query;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * A circle to search in: centre and radius in metres.
     */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    /**
     * Receives POI search results.
     */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
