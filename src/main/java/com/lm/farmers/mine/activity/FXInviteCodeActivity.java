/*
 * Shows the user's invite code as text and as an 800 by 800 QR image that encodes a register link
 * with the code appended. It also lets the user copy the code or save the whole content card to
 * the photo album. initData wires everything once. Saving first asks for storage write permission,
 * then renders the card view through view2Bitmap and passes the bitmap to ImageUtils, which stores
 * it as a JPEG.
 */
package com.lm.farmers.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.databinding.ActivityFxinviteCodeBinding;
import com.lm.farmers.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;

/**
 * 功能：邀请码
 */
public class FXInviteCodeActivity extends CActivity<ActivityFxinviteCodeBinding> {


    public static void start(Context context) {
        Intent intent = new Intent(context, FXInviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar action 2 closes the screen, and every other action is ignored.
        binding.titleBar.setListener((target, action, title) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        });

        String inviteCode = AppModel.getInstance().getInviteCode();
        binding.tvInviteCode.setText(String.format("邀请码：%s", inviteCode));

        // The code is read once and appended to the link, so the image reflects the value at
        // screen creation; the null argument adds no centre logo.
        Bitmap mBitmap = CodeUtils.createImage("https://app.example/invite?register_invite_code=" + inviteCode, 800, 800, null);
        binding.ivCode.setImageBitmap(mBitmap);

        binding.tvCopy.setOnClickListener(v -> {

            // An empty code is never copied. The check uses the value captured in initData, while
            // the copy reads the code again from AppModel.
            if (StringUtils.isEmpty(inviteCode)) {
                return;
            }
            ClipboardUtils.copyText(AppModel.getInstance().getInviteCode());
            ToastUtils.toast("已复制邀请码到剪切板");
        });

        binding.ivSave.setOnClickListener(v -> {
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        // aBoolean is the permission result. Only when it is granted is the card
                        // drawn and saved, and a null file from save2Album selects the second
                        // toast.
                        if (aBoolean) {

                            File file = ImageUtils.save2Album(view2Bitmap(binding.cstContent), Bitmap.CompressFormat.JPEG);
                            if (file != null) {
                                ToastUtils.toast("已保存到相册！");
                            } else {
                                ToastUtils.toast("请到相册中查看！");
                            }
                        } else {
                            ToastUtils.toast("拒绝权限，请前往APP应用设置中打开此权限");
                        }
                    });
        });
    }

    /**
     * Renders any view into a new ARGB_8888 bitmap and returns null for a null view.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) return null;
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out yet reports 0 by 0, so it is measured with UNSPECIFIED
        // specs to its desired size and laid out at the origin before drawing. If the measured
        // size is still zero, Bitmap.createBitmap throws an IllegalArgumentException.
        if (width == 0 || height == 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(ret));
        return ret;
    }


}
