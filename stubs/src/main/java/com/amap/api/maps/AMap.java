package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Stand-in for the AMap map SDK's map controller. It keeps the camera and the my-location dot
 * and has its MapView draw them. Enabling the location layer activates the location source, and
 * each camera move reports onCameraChangeFinish on the main thread, as the SDK does.
 */
public class AMap {
    /**
     * Location layer type: locate once and show the dot.
     */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    // The SDK's default camera: Beijing, zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private OnCameraChangeListener cameraChangeListener;
    Location myLocation;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                mapView.invalidate();
            });
        } else {
            locationSource.deactivate();
            myLocation = null;
            mapView.invalidate();
        }
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        mapView.invalidate();
        CameraPosition moved = cameraPosition;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    /**
     * Deactivates the location source when the map goes away.
     */
    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives camera moves.
     */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
