/*
 * Centered popup that asks for one of three permission sets, chosen by an int type. It titles
 * itself to match and, on confirm, requests the set through RxPermissions before reporting to its
 * nested OnGrantedClickCallBack. The same type value drives both the title picked in onCreate and
 * the branch taken in checkPermission, so both must agree on codes 1, 2 and 3. Dismissal follows
 * the request at once, and the result arrives later through the subscription.
 */
package com.lm.farmers.dialog;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lm.farmers.R;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionDialog extends CenterPopupView {
    private OnGrantedClickCallBack callBack;
    private RxPermissions rxPermissions;
    //1  定位    2 拍照 3 存储
    private int type;

    public PermissionDialog(@NonNull FragmentActivity activity, int type, OnGrantedClickCallBack callBack) {
        super(activity);
        this.type = type;
        this.callBack = callBack;
        rxPermissions = new RxPermissions(activity);

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvText = findViewById(R.id.tv_text);
        TextView tvTitle = findViewById(R.id.tv_title);
        Button btCancel = findViewById(R.id.bt_cancel);
        Button btConfirm = findViewById(R.id.bt_confirm);

        // Any type outside 1 to 3 leaves the title empty, so the body shows only the fixed prefix.
        String title = "";
        if (type == 1) {
            title = "定位权限";
        } else if (type == 2) {
            title = "拍照权限";
        } else if (type == 3) {
            title = "存储权限";
        }

        tvTitle.setText(title);
        tvText.setText("您使用的功能需要申请手机的" + title);
        btCancel.setText("拒绝");
        btConfirm.setText("授权");

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
                dismiss();
            }
        });
    }

    public void checkPermission() {
        if (type == 1) {
            // Type 1 asks for location together with storage and phone state. The single emitted
            // boolean is true only if all five are granted, so denying phone state alone counts as
            // a denial.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(grant -> {
                        if (grant) callBack.granted();
                        else {
                            // For type 1 a denial shows the toast without calling refuse; types 2
                            // and 3 call refuse first.
                            ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                        }
                    });
        } else if (type == 2) {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(grant -> {
                if (grant) callBack.granted();
                else {
                    callBack.refuse();
                    ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        } else if (type == 3) {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(grant -> {
                        if (grant) callBack.granted();
                        else {
                            callBack.refuse();
                            ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                        }
                    });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_base;
    }

    /**
     * This nested interface is what PermissionDialog uses. PermissionDesDialog imports a
     * separately declared interface of the same name from the interfaces package.
     */
    public interface OnGrantedClickCallBack {
        void granted();

        void refuse();
    }
}
