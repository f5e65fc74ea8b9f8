package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's input tips: the PlaceTable places whose name contains the
 * keyword (only those in the query's city when it is city-limited), on the main thread.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) throws AMapException {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.PLACES) {
            if (query.keyword == null || !p.name.contains(query.keyword)) continue;
            if (query.cityLimit && !p.city.equals(query.city)) continue;
            tips.add(new Tip(p.id, new LatLonPoint(p.latitude, p.longitude), p.name, p.province + p.city + p.district));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /**
     * Receives the tips and a result code.
     */
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
