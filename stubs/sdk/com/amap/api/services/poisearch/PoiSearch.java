// Stand-in for AMap search's PoiSearch (AMap servers): there is no POI service here, so every search answers
// an empty result with the error code NO_SERVICE.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** The code of every answer: no POI service (1000 would be success). */
    public static final int NO_SERVICE = -1;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(query, new ArrayList<>()), NO_SERVICE);
            }
        });
    }

    public static class Query {
        private final String keyword;

        /** keyword, POI category (empty: all) and city (empty: whole country) */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public String getQueryString() {
            return keyword;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
