/*
 * Bottom sheet offering two ways to navigate to a fixed destination, given as latitude, longitude
 * and title. Each choice first asks MapNavigateUtil whether its app is installed. If it is, the
 * destination goes to that app's open method; if not, an AlertDialog offers to open a download
 * page through an ACTION_VIEW intent. The coordinates are fixed at construction and read only by
 * the click handlers that onCreate builds, after the library has inflated the layout named by
 * getImplLayoutId.
 */
package com.lm.farmers.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lm.farmers.utils.MapNavigateUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class MapBottomDialog extends BottomPopupView {
    Context context;
    /**
     * The default 0 is always overwritten by the constructor, and the given values are stored
     * without any range check.
     */
    private double latitude = 0;
    private double longitude = 0;
    String title;

    public MapBottomDialog(Context context , double latitude, double longitude, String title) {
        super(context);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView gd = findViewById(R.id.tv_gaode);
        TextView bd = findViewById(R.id.tv_baidu);
        TextView cancel = findViewById(R.id.tv_cancel);
        bd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean baiduInstalled = MapNavigateUtil.isBaiduMapInstalled();
                if (baiduInstalled){
                   // Passes 0.0, 0.0 and null in the first three slots and the stored destination
                   // in the last three.
                   MapNavigateUtil.openBaiDuNavi(context, 0.0, 0.0, null, latitude, longitude, title);
                }else{
                    // Only the positive button starts the browser intent; the negative button just
                    // closes this alert and leaves the sheet open.
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setMessage("下载百度地图？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("下载", (dialog1, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW
                                    , Uri.parse("http://map.baidu.com/zt/client/index/")))).create();
                    dialog.show();
                }
            }
        });

        gd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean mapAppInstalled = MapNavigateUtil.isGdMapInstalled();
                if (mapAppInstalled) {
                    MapNavigateUtil.openGaoDeNavi(context, 0.0, 0.0, null, latitude, longitude, title);

                } else {
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setMessage("下载高德地图？")
                            .setPositiveButton("下载", (dialog1, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW
                                    , Uri.parse("http://www.autonavi.com/")))).setNegativeButton("离开", null).create();
                    dialog.show();
                }
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "知乎评论 onShow");
    }

    @Override
    protected void onDismiss() {
        Log.e("tag", "知乎评论 onDismiss");
        // Passing null to removeCallbacksAndMessages clears every pending message and runnable on
        // the inherited handler when the popup goes away.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the screen height. For example, a 1920 px screen gives 960 px,
        // and the int cast truncates any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_map;

    }
}
