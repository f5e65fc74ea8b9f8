/*
 * Centered prompt suggesting that location services be turned on. Confirming opens the system
 * location source settings through the given activity, so the result returns to that activity
 * under the caller's requestCode.
 */
package com.lm.farmers.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenLocationDialog extends CenterPopupView {
    private Activity activity;
    private int requestCode;

    public OpenLocationDialog(Activity activity, int requestCode) {
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvText = findViewById(R.id.tv_text);
        TextView btConfirm = findViewById(R.id.bt_confirm);

        tvText.setText("建议您打开定位服务来获取周围动态信息");
        btConfirm.setText("开启定位");

        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Launching from the stored Activity rather than the popup's context makes
            // onActivityResult fire there with requestCode. The popup dismisses right after the
            // launch.
            activity.startActivityForResult(intent, requestCode);
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_base;
    }


}
