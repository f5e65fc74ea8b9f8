/*
 * Builds a horizontal row of star ImageViews from XML attributes and reports taps on them. Each
 * star's click listener captures its own 1-based index and passes it to setRating, which redraws
 * every star and notifies the listener. The rating exists only in the star images; no field holds
 * it and there is no getter.
 */
package com.lm.farmers.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lm.farmers.R;

/**
 * A row of crb_starCount stars; tapping star n sets the rating to n and tells the listener.
 * The rating starts at 0.
 */
public class CustomRatingBar extends LinearLayout {

    private final int starEmpty;
    private final int starFill;
    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        int starCount = ta.getInt(R.styleable.CustomRatingBar_crb_starCount, 5);
        // WRAP_CONTENT is the default, so stars take their drawable's own size when no size is
        // given.
        int starSize = ta.getDimensionPixelSize(R.styleable.CustomRatingBar_crb_starImageSize, LayoutParams.WRAP_CONTENT);
        int starPadding = ta.getDimensionPixelSize(R.styleable.CustomRatingBar_crb_starPadding, 0);
        starEmpty = ta.getResourceId(R.styleable.CustomRatingBar_crb_starEmpty, R.mipmap.ic_start_empty);
        starFill = ta.getResourceId(R.styleable.CustomRatingBar_crb_starFill, R.mipmap.ic_start_full);
        ta.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(starEmpty);
            LayoutParams params = new LayoutParams(starSize, starSize);
            // Padding goes only between stars, so the last star gets no right margin.
            params.rightMargin = i < starCount - 1 ? starPadding : 0;
            // Copied into a final local so that each lambda captures its own value, from 1 to
            // starCount.
            final int rating = i + 1;
            star.setOnClickListener(v -> setRating(rating));
            addView(star, params);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void setRating(int rating) {
        // Stars before index rating are filled and the rest emptied; for rating 3 of 5, stars 0 to
        // 2 are filled and stars 3 and 4 are empty.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? starFill : starEmpty);
        }
        // The listener is called on every tap, including a tap that repeats the current rating.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(rating);
        }
    }

    public interface OnRatingChangeListener {
        /**
         * The int rating is widened to float, so the value passed is always a whole number.
         */
        void onRatingChange(float ratingCount);
    }
}
