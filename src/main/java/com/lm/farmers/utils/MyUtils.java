/*
 * Static helpers for a user-type list of ids and labels, permission-gated actions, money text,
 * status bar height and string joining. Each permission-gated method (location picking, single or
 * multi image upload, real-person auth) checks its grants first and runs the action directly, or
 * else shows a PermissionDesDialog explaining the use, whose granted callback runs the same action
 * and whose refuse callback does nothing. The upload methods pass the picked image paths to
 * EntranceModel and turn EasyHttp encryption on once the server answers. The other methods are
 * pure lookups or calculations.
 */
package com.lm.farmers.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.face.api.ZIMFacade;
import com.blankj.utilcode.util.PermissionUtils;
import com.lm.component_base.bean.PicResultBean;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.dialog.PermissionDesDialog;
import com.lm.farmers.dialog.bean.PermissionGroup;
import com.lm.farmers.dialog.interfaces.OnGrantedClickCallBack;
import com.lm.farmers.entrance.activity.MapLocationActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyUtils {

    //身份类型的图片
    public static int getIdentityDrawable(String type_id) {
        // Only ids "1", "4", "5" and "6" have their own backgrounds. Any other id, null and "3"
        // included, falls through to the breeder background. equals is called on the literal, so a
        // null id needs no check.
        if ("1".equals(type_id))
            return R.drawable.user_type_planter_bg;
        if ("4".equals(type_id))
            return R.drawable.user_type_supplier_bg;
        if ("5".equals(type_id))
            return R.drawable.user_type_buyer_bg;
        if ("6".equals(type_id))
            return R.drawable.user_type_service_provider_bg;
        return R.drawable.user_type_breeder_bg;
    }

    /**
     * Same mapping keyed by the display name that getIdentityName returns. An unmatched or null
     * name, including the label for id "3", gets the breeder background.
     */
    public static int getIdentityDrawableByName(String type_name) {
        if ("种植户".equals(type_name))
            return R.drawable.user_type_planter_bg;
        if ("供应商".equals(type_name))
            return R.drawable.user_type_supplier_bg;
        if ("采购商".equals(type_name))
            return R.drawable.user_type_buyer_bg;
        if ("服务商".equals(type_name))
            return R.drawable.user_type_service_provider_bg;
        return R.drawable.user_type_breeder_bg;
    }

    /**
     * Unlike getIdentityDrawable, this also maps "3" to its own label. Every unknown or null id
     * gets the breeder label.
     */
    public static String getIdentityName(String type_id) {
        if ("1".equals(type_id))
            return "种植户";
        if ("4".equals(type_id))
            return "供应商";
        if ("5".equals(type_id))
            return "采购商";
        if ("6".equals(type_id))
            return "服务商";
        if ("3".equals(type_id))
            return "员工";
        return "养殖户";
    }

    /**
     * 选择地址
     */
    public static void chooseAddress(FragmentActivity context, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // Both fine and coarse location must already be granted to open the map at once. If either
        // is missing, the explanation dialog comes first.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MapLocationActivity.start(context, requestCode);
        } else {
            // The dialog text explains the location use. Its granted callback opens the same map
            // screen with the caller's requestCode, and refuse leaves the flow with nothing
            // opened.
            new XPopup.Builder(context).
                    asCustom(new PermissionDesDialog(context, "1.定位权限：用于定位您农场所在的实际位置，以便业务员与您联系！\n", PermissionGroup.LOCATION, new OnGrantedClickCallBack() {
                        @Override
                        public void granted() {
                            MapLocationActivity.start(context, requestCode);
                        }

                        @Override
                        public void refuse() {
                        }
                    })).show();
        }
    }

    /**
     * 上传图片
     */
    public static void uploadImage(FragmentActivity context, IUploadImageListener listener) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // Camera and both storage permissions must all be granted for the direct path. Otherwise
        // the media-storage explanation dialog runs first, and its granted callback repeats the
        // same pick-and-upload steps.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            // asHead yields one local image path, which is uploaded right away through
            // EntranceModel.
            PicSelectHelper.getInstance().asHead(context, imgPath -> {
                //上传图片
                EntranceModel.getInstance().uploadImage(imgPath, new SimpleCallBack<UploadImgBean>() {
                    @Override
                    public void onSuccess(UploadImgBean bean) {
                        // Encryption is switched on in both onSuccess and onError, so requests
                        // made after this upload go out encrypted whatever the outcome.
                        EasyHttp.getInstance().setEncrypt(true);
                        // Only the first returned URL is passed on. A null or empty upload_list
                        // gives "", so the listener is still called on every success.
                        if (bean.getUpload_list() != null && !bean.getUpload_list().isEmpty()) {
                            listener.onUpload(bean.getUpload_list().get(0));
                        } else {
                            listener.onUpload("");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the listener is not called at all. Only the superclass handler
                        // sees the exception.
                        super.onError(e);
                        EasyHttp.getInstance().setEncrypt(true);
                    }
                });
            });
        } else {
            // The explanation text has one numbered line for camera use, then one for storage use.
            StringBuilder des = new StringBuilder();
            des.append("1.拍照权限：用于您拍摄图片！\n");
            des.append("2.存储权限：用于您从相册中选择图片上传和存储您拍摄的图片！\n");

            new XPopup.Builder(context).asCustom(new PermissionDesDialog(context, des.toString(), PermissionGroup.MEDIA_STORAGE, new OnGrantedClickCallBack() {
                @Override
                public void granted() {
                    // Same pick-and-upload flow as the direct path, except that here each listener
                    // call is guarded against a null listener.
                    PicSelectHelper.getInstance().asHead(context, imgPath -> {
                        //上传图片
                        EntranceModel.getInstance().uploadImage(imgPath, new SimpleCallBack<UploadImgBean>() {
                            @Override
                            public void onSuccess(UploadImgBean bean) {
                                EasyHttp.getInstance().setEncrypt(true);
                                if (bean.getUpload_list() != null && !bean.getUpload_list().isEmpty()) {
                                    if (listener != null) {
                                        listener.onUpload(bean.getUpload_list().get(0));
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onUpload("");
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                EasyHttp.getInstance().setEncrypt(true);
                            }
                        });
                    });
                }

                @Override
                public void refuse() {
                }
            })).show();
        }
    }

    /**
     * Receives one uploaded image URL, or "" when the server returned no URL.
     */
    public interface IUploadImageListener {
        void onUpload(String imgUrl);
    }

    /**
     * Receives the URL list a multi-image upload returned.
     */
    public interface IUploadImageListListener {
        void onUpload(List<String> url_list);
    }

    /**
     * 上传图片
     */
    public static void uploadImageList(FragmentActivity context, int maxImgSelect, IUploadImageListListener listener) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // Same three permissions as uploadImage gate the direct picker.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            // Lets the user pick up to maxImgSelect images. The two boolean flags are passed
            // straight to PicSelectHelper.
            PicSelectHelper.getInstance().asActivity(context, maxImgSelect, true, false, new PicSelectHelper.PicSelectCallBack() {
                @Override
                public void onResult(ArrayList<PicResultBean> result) {
                    // The loading popup opens before the upload starts and is dismissed in both
                    // onSuccess and onError, so it closes whichever way the request answers.
                    LoadingPopHelper.getInstance().showLoading(context);
                    //上传图片
                    EntranceModel.getInstance().uploadImageList(result, new SimpleCallBack<UploadImgBean>() {
                        @Override
                        public void onSuccess(UploadImgBean bean) {
                            EasyHttp.getInstance().setEncrypt(true);
                            LoadingPopHelper.getInstance().dismiss();
                            if (listener != null) {
                                // The server's upload_list is handed over as is, without the
                                // empty-list check uploadImage makes.
                                listener.onUpload(bean.getUpload_list());
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            LoadingPopHelper.getInstance().dismiss();
                            EasyHttp.getInstance().setEncrypt(true);
                        }
                    });
                }
            });
        } else {
            StringBuilder des = new StringBuilder();
            des.append("1.拍照权限：用于您拍摄图片！\n");
            des.append("2.存储权限：用于您从相册中选择图片上传和存储您拍摄的图片！\n");

            new XPopup.Builder(context).asCustom(new PermissionDesDialog(context, des.toString(), PermissionGroup.MEDIA_STORAGE, new OnGrantedClickCallBack() {
                @Override
                public void granted() {
                    // After the grant, the same pick, loading and upload steps run unchanged.
                    PicSelectHelper.getInstance().asActivity(context, maxImgSelect, true, false, new PicSelectHelper.PicSelectCallBack() {
                        @Override
                        public void onResult(ArrayList<PicResultBean> result) {
                            LoadingPopHelper.getInstance().showLoading(context);
                            //上传图片
                            EntranceModel.getInstance().uploadImageList(result, new SimpleCallBack<UploadImgBean>() {
                                @Override
                                public void onSuccess(UploadImgBean bean) {
                                    EasyHttp.getInstance().setEncrypt(true);
                                    LoadingPopHelper.getInstance().dismiss();
                                    if (listener != null) {
                                        listener.onUpload(bean.getUpload_list());
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    LoadingPopHelper.getInstance().dismiss();
                                    EasyHttp.getInstance().setEncrypt(true);
                                }
                            });
                        }
                    });
                }

                @Override
                public void refuse() {
                }
            })).show();
        }
    }

    /**
     * 初始化实名认证
     */
    public static void initRealPersonAuth(FragmentActivity context, OnConfirmListener confirmListener) {
        // This check uses PermissionUtils rather than RxPermissions, and only READ_PHONE_STATE
        // gates this flow.
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            // On both paths ZIMFacade.install runs before onConfirm, so the caller's confirm
            // action comes after installation.
            ZIMFacade.install(context);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else {
            // If the phone permission is missing, only the dialog's granted callback installs and
            // confirms. Refusing skips both, and confirmListener is never called.
            new XPopup.Builder(context).asCustom(new PermissionDesDialog(context, "1.电话权限：用于您订单支付认证！\n", PermissionGroup.PHONE, new OnGrantedClickCallBack() {
                @Override
                public void granted() {
                    ZIMFacade.install(context);
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }

                @Override
                public void refuse() {
                }
            })).show();
        }
    }

    /**
     * 拼接¥
     */
    public static String formatMoney(String money) {
        // Adds the yen sign unless the text is null or empty or already starts with the full-width
        // or regular sign. For example, "12.5" becomes "¥12.5", while "￥3" is returned unchanged.
        if (!TextUtils.isEmpty(money) && !money.startsWith("￥") && !money.startsWith("¥")) {
            return String.format("¥%s", money);
        }
        // Null, empty and already-prefixed input all come back exactly as given.
        return money;
    }


    public static int getStatusBarHeight(Context context) {
        // A fallback of 40 px is returned when the dimen id is not found or a lookup throws
        // NotFoundException.
        int result = 40;
        try {
            // Looks up the framework's status_bar_height dimen id. It is then read through both
            // the app's Resources and the system Resources, whose densities may differ.
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int sizeOne = context.getResources().getDimensionPixelSize(resourceId);
                int sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId);
                // When the system pixel value is at least the app value, it is used directly.
                // Otherwise the app value is scaled from app density to system density.
                if (sizeTwo >= sizeOne) {
                    return sizeTwo;
                }
                // 按系统与应用的密度比换算并四舍五入
                float density = context.getResources().getDisplayMetrics().density;
                // For example, an app size of 75 px with system density 2.75 and app density 3.0
                // gives 75 × 2.75 / 3.0 = 68.75.
                float sizeThree = sizeOne * Resources.getSystem().getDisplayMetrics().density / density;
                // Rounds half away from zero, so 68.75 becomes 69 and -2.5 becomes -3.
                return (int) (sizeThree >= 0 ? sizeThree + 0.5f : sizeThree - 0.5f);
            }
        } catch (Resources.NotFoundException e) {
        }
        return result;
    }


    /**
     * Joins only the strings that are neither null nor empty. For example, ("-", "a", null, "",
     * "b") gives "a-b", and if no string is kept the result is "".
     */
    public static String joinNonEmptyStrings(String delimiter, String... strings) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            if (s != null && !s.isEmpty()) {
                // The delimiter goes before every kept item except the first, so the result never
                // starts or ends with it.
                if (result.length() > 0) {
                    result.append(delimiter);
                }
                result.append(s);
            }
        }
        return result.toString();
    }


}
