package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

/**
 * Stand-in for the AMap location SDK's client. There is no device or AMap server here: the fix is
 * read from the system property "amap.location" ("latitude,longitude", GCJ-02; by default the
 * first place of PlaceTable), and its address is that of the nearest PlaceTable place. A value
 * that does not parse gives a failed fix (error code 1). Each startLocation delivers one fix on
 * the main thread. Nothing is collected, so the privacy calls have nothing to allow.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        PlaceTable.Place first = PlaceTable.PLACES.get(0);
        String setting = System.getProperty("amap.location", first.latitude + "," + first.longitude);
        try {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = 1;
            return location;
        }
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            PlaceTable.Place place = PlaceTable.nearest(location.getLatitude(), location.getLongitude());
            location.province = place.province;
            location.city = place.city;
            location.district = place.district;
            location.street = place.street;
            location.streetNum = place.streetNum;
            location.poiName = place.name;
        }
        return location;
    }
}
