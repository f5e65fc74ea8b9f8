package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap map SDK's MapView: a plain view with no map tiles. It shows the camera's
 * centre coordinates and, once a fix arrived, a dot for the user's location at the centre's
 * offset (about 1 px per 10 m at zoom 15).
 */
public class MapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xDC));
        paint.setTextSize(32);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) return;
        LatLng target = map.getCameraPosition().target;
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.format("%.5f, %.5f", target.latitude, target.longitude), 16, 40, paint);
        if (map.myLocation != null) {
            double metresPerPx = 10 * Math.pow(2, 15 - map.getCameraPosition().zoom);
            float x = (float) (getWidth() / 2f + (map.myLocation.getLongitude() - target.longitude) * 111320
                    * Math.cos(Math.toRadians(target.latitude)) / metresPerPx);
            float y = (float) (getHeight() / 2f - (map.myLocation.getLatitude() - target.latitude) * 110540 / metresPerPx);
            paint.setColor(Color.rgb(0x39, 0xA5, 0xFF));
            canvas.drawCircle(x, y, 12, paint);
        }
    }
}
