/*
 * A ScrollView whose height can be capped by the max_height attribute. initialize reads the cap,
 * and onMeasure turns it into an AT_MOST height spec. Content taller than the cap then scrolls
 * inside a view no taller than the cap.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.lm.component_base.R;

public class MaxHeightScrollView extends ScrollView {
	/**
	 * Stays 0 when the view is built without attributes, or when the attribute resolves to the
	 * negative match_parent or wrap_content values; in those cases there is no cap.
	 */
	private int mMaxHeight;

	public MaxHeightScrollView(Context context) {
		super(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize(context, attrs);
	}

	private void initialize(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
		mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_max_height, mMaxHeight);
		a.recycle();
	}

	/**
	 * With a 200px cap, 500px of content measures 200px tall. The parent's own height spec is
	 * replaced by the cap, not combined with it.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新设置高度
		super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
				: heightMeasureSpec);
	}

}
