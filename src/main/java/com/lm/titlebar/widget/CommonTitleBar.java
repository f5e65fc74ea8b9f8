/*
 * Builds the bar's child views in code instead of inflating a layout. The constructor reads the
 * CommonTitleBar attributes and hands them to build, which adds the back button, the centred title
 * and a right-hand LinearLayout holding the text, an optional image button and an optional custom
 * view. Every click handler goes through notifyClick, which forwards to the single listener from
 * setListener, so clicks before setListener are dropped. The getters expose the built views so
 * callers can change text, images or visibility afterwards.
 */
package com.lm.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.farmers.R;
import com.lm.titlebar.utils.ScreenUtils;

/**
 * A 48dp title bar: a back button on the left, a centred title, and on the right an optional
 * text, image button and custom layout. Set them in XML with the app attributes leftImageResource,
 * centerText, centerTextColor, rightText, rightImageResource and rightCustomView (a layout). Clicks
 * reach {@link OnTitleBarListener} with one of the ACTION_ constants.
 */
public class CommonTitleBar extends RelativeLayout {
    /**
     * Action codes handed to onClicked, so listeners can tell the clicked control apart; compare
     * against these constants.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private ImageButton leftImageButton;
    private TextView centerTextView;
    private TextView rightTextView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // The try/finally recycles the TypedArray even if build throws, for example on a missing
        // resource.
        try {
            build(context, a);
        } finally {
            a.recycle();
        }
    }

    private void build(Context context, TypedArray a) {
        // Converted once: 48dp is the bar's minimum height and the side of the square image
        // buttons, and 12dp pads the right text.
        int height = ScreenUtils.dp2PxInt(context, 48);
        int padding = ScreenUtils.dp2PxInt(context, 12);
        setMinimumHeight(height);

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        // Without leftImageResource the bundled back icon is shown.
        leftImageButton.setImageResource(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource,
                R.mipmap.comm_titlebar_back_normal));
        leftImageButton.setOnClickListener(v -> notifyClick(v, ACTION_LEFT_BUTTON));
        // A height-by-height square, e.g. 144×144px at density 3.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor,
                Color.parseColor("#333333")));
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at screen width minus four button widths, two per side, so a long title
        // ellipsizes instead of running under the side controls; on a 1080px screen at density 3
        // the cap is 1080 − 4×144 = 504px.
        centerTextView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - 4 * height);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        // The right-hand controls sit in this row in the order text, image button, custom view,
        // pinned to the right edge and as tall as the bar.
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        rightTextView.setText(rightText);
        // Hidden when rightText is missing or empty, so an unset attribute takes no space in the
        // row.
        rightTextView.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        rightTextView.setOnClickListener(v -> notifyClick(v, ACTION_RIGHT_TEXT));
        right.addView(rightTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        // Created only when rightImageResource is set; it is kept in no field, so callers can't
        // reach it after construction.
        if (rightImage != 0) {
            ImageButton rightImageButton = new ImageButton(context);
            rightImageButton.setBackgroundColor(Color.TRANSPARENT);
            rightImageButton.setImageResource(rightImage);
            rightImageButton.setOnClickListener(v -> notifyClick(v, ACTION_RIGHT_BUTTON));
            right.addView(rightImageButton, new LinearLayout.LayoutParams(height, height));
        }

        int customLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        if (customLayout != 0) {
            // Inflated with the row as parent but not attached, so the layout's own size
            // attributes become row layout params that apply when it is added next.
            rightCustomView = LayoutInflater.from(context).inflate(customLayout, right, false);
            right.addView(rightCustomView);
        }
    }

    private void notifyClick(View v, int action) {
        if (listener != null) {
            // This class always passes null for extra.
            listener.onClicked(v, action, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Exposed for changing the icon; setting a new click listener on it replaces the one that
     * calls notifyClick.
     */
    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /**
     * The right text view; it is shown only when the layout set rightText.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * The view inflated from rightCustomView, or null when the layout set none.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }

    /**
     * Receives title bar clicks. action is ACTION_LEFT_BUTTON (2), ACTION_RIGHT_TEXT (3) or
     * ACTION_RIGHT_BUTTON (4); extra is null.
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
