/*
 * Centered popup showing the agreement text from R.string.agree, with its two 《…》 titles turned
 * into links, plus confirm and cancel buttons. onCreate appends the text to a
 * SpannableStringBuilder field, attaches a clickable span and a colour span to the first and last
 * bracketed titles, and puts the result into tv_content. Confirm and cancel both dismiss first and
 * call the matching callback method only after the dismissal.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lm.farmers.R;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 用户隐私协议
 */

public class UserAgreementsDialog extends CenterPopupView {

    private UserAgreementsCallback callback;

    public UserAgreementsDialog(@NonNull Context context, UserAgreementsCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_agreements;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Appended to in onCreate, so it starts empty and afterwards holds the agreement text with all
     * four spans.
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);


        String agree = getResources().getString(R.string.agree);
        style.append(agree);

        // The span runs from the first 《 to just past the first 》, covering both brackets; the
        // string must contain them, since indexOf returning -1 would give setSpan an invalid
        // start.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "https://app.example/home/Agreement/index/id/1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link colour and
                // underline, so the blue colour comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);//不显示下划线
            }
        }, agree.indexOf("《"), agree.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf makes this span cover the second title; if the string holds a single pair,
        // both links cover the same text.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "https://app.example/home/Agreement/index/id/2");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//不显示下划线
            }
        }, agree.lastIndexOf("《"), agree.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvContent.setText(style);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
        style.setSpan(colorSpan, agree.indexOf("《"), agree.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#38A3EB"));
        style.setSpan(colorSpan1, agree.lastIndexOf("《"), agree.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans never receive taps; the highlight colour
        // sets how a pressed link is drawn.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//important ，Make sure to get click events
        tvContent.setHighlightColor(Color.parseColor("#FFFFFF"));
        // Set again so the colour spans added after the first setText reach the view.
        tvContent.setText(style);


        tvConfirm.setOnClickListener(v -> {
            this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    callback.onConfirm();
                }
            });
        });

        tvCancel.setOnClickListener(v -> {
            this.dismissWith(new Runnable() {
                @Override
                public void run() {
                    callback.onCancel();
                }
            });
        });


    }


    public interface UserAgreementsCallback {
        void onConfirm();

        void onCancel();
    }
}
