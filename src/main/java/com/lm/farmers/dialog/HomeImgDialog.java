/*
 * Centered popup that shows one image loaded from a URL. Tapping the image runs OnSimpleCallBack
 * and then dismisses; the close icon dismisses first and then runs the cancel listener. Either
 * callback may be null.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lm.farmers.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * 首页弹框
 */
public class HomeImgDialog extends CenterPopupView {
    private OnSimpleCallBack callBack;
    private String url;
    private OnCancelListener cancelListener;

    public HomeImgDialog(Context context, String url, OnSimpleCallBack callBack, OnCancelListener cancelListener) {
        super(context);
        this.url = url;
        this.callBack = callBack;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_img;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivImg = findViewById(R.id.crv_img);
        // Glide is bound to the ImageView itself, so the load follows that view's lifecycle.
        Glide.with(ivImg).load(url).into(ivImg);

        ivImg.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.call();
            }
            this.dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }

    public interface OnSimpleCallBack {
        void call();
    }
}
