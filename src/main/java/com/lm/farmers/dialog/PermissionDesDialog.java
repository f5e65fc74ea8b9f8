/*
 * Centered popup that explains why a group of runtime permissions is needed and, on confirm,
 * requests that group through RxPermissions, reporting the outcome to OnGrantedClickCallBack. The
 * caller supplies the description text, and PermissionGroup selects which manifest permissions are
 * requested. RxPermissions is built in the constructor from the FragmentActivity. The popup
 * dismisses right after starting the request, so the result arrives through the subscription after
 * the dialog has gone.
 */
package com.lm.farmers.dialog;

import android.Manifest;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lm.farmers.R;
import com.lm.farmers.dialog.bean.PermissionGroup;
import com.lm.farmers.dialog.interfaces.OnGrantedClickCallBack;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionDesDialog  extends CenterPopupView {
    private RxPermissions rxPermissions;
    private OnGrantedClickCallBack callBack;
    private String permissionDes;
    private PermissionGroup permissionGroup;
    public PermissionDesDialog(@NonNull FragmentActivity activity, String permissionDes, PermissionGroup permissionGroup, OnGrantedClickCallBack callBack) {
        super(activity);
        // RxPermissions is built from the FragmentActivity here, before onCreate, so
        // checkPermission can use it at any time.
        rxPermissions = new RxPermissions(activity);
        this.permissionDes = permissionDes;
        this.permissionGroup = permissionGroup;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvRequestDes = findViewById(R.id.tvRequestDes);
        TextView tvPermissionDes = findViewById(R.id.tvPermissionDes);
        Button btCancel = findViewById(R.id.bt_cancel);
        Button btConfirm = findViewById(R.id.bt_confirm);


        tvRequestDes.setText("为保证应用的正常使用，需要您授予以下权限");
        tvPermissionDes.setText(permissionDes);

        // Cancel only dismisses; neither callback method is called.
        btCancel.setOnClickListener(v -> dismiss());

        btConfirm.setOnClickListener(v -> {
            // The request starts before dismiss, and the system prompt runs asynchronously, so
            // dismissing does not stop it.
            checkPermission();
            dismiss();
        });
    }


    /**
     * Compares the enum by identity, so at most one branch runs, and any other group does nothing.
     * Each request emits one boolean that is true only when every listed permission is granted;
     * for example, fine location granted with coarse location denied gives false.
     */
    public void checkPermission() {
        if (PermissionGroup.LOCATION == permissionGroup) {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(grant -> {
                        // In the LOCATION branch a denial shows only the toast and does not call
                        // refuse, unlike every other branch.
                        if (grant) callBack.granted();
                        else {
                            ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                        }
                    });
        } else if (PermissionGroup.CAMERA == permissionGroup) {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(grant -> {
                if (grant) callBack.granted();
                else {
                    callBack.refuse();
                    ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        } else if (PermissionGroup.STORAGE == permissionGroup) {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(grant -> {
                        if (grant) callBack.granted();
                        else {
                            callBack.refuse();
                            ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                        }
                    });
        } else if (PermissionGroup.MEDIA_STORAGE == permissionGroup) {
            // MEDIA_STORAGE combines both storage permissions with CAMERA, so denying any one of
            // the three calls refuse.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(
                            grant -> {
                                if (grant) callBack.granted();
                                else {
                                    callBack.refuse();
                                    ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                                }
                            });
        } else if (PermissionGroup.PHONE == permissionGroup) {
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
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
        return R.layout.dialog_permission_des;
    }
}
