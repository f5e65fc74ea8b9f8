/*
 * Draws a circular progress ring: a full background ring, an arc covering the current share of the
 * maximum, an optional dot at the arc's end, and the progress number with a percent sign in the
 * middle. init reads the styled XML attributes into fields and configures four Paint objects once.
 * onMeasure forces a square size, and onDraw computes the ring bounds before calling the drawing
 * helpers from back to front. setProgress clamps the value, then either sets the arc angle at once
 * or runs a ValueAnimator that updates mCurrentAngle and redraws on every frame.
 */
package com.lm.farmers.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lm.farmers.R;

public class CircularProgressBar extends View {
    private int mRadius; 
    private int mStrokeWidth; 
    private int mProgressbarBgColor; 
    private int mProgressColor; 
    private int mCurrentProgress; 
    private int mMaxProgress; 
    private int mTextColor; 
    private float mTextSize; 
    /**
     * Canvas angle where both rings begin; 0 is the three o'clock position.
     */
    private int mStartAngle = 0; 
    /**
     * Sweep in degrees of the progress arc, read by drawProgress and drawEndCircle; the animator
     * writes it on each frame.
     */
    private float mCurrentAngle = 0; 
    /**
     * Passed to drawArc as the sweep, not as an end angle, so the background ring is a full
     * circle.
     */
    private int mEndAngle = 360; 
    /**
     * Animation length in milliseconds.
     */
    private long mDuration = 300; 
    private boolean isGradient; 
    private int[] colorArray; 
    /**
     * Set by setAnimator; while true, drawProgress keeps mCurrentAngle instead of recomputing it
     * from mCurrentProgress.
     */
    private boolean isAnimation = false;
    private ValueAnimator animator; 
    private Paint mProgressBarPaint = new Paint(); 
    private Paint mProgressPaint = new Paint(); 
    private Paint mTextPaint = new Paint(); 
    private Paint mWhiteCirclePaint = new Paint(); 
    private RectF mRectF = new RectF(); 
    private boolean endCircleShow; 
    private int endCircleRadius;
    private int endCircleColor;

    public CircularProgressBar(Context context) {
        super(context);
        init(context,null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        // Fallbacks to getDimensionPixelSize are raw pixels, so a missing radius gives 80 px and a
        // missing stroke width gives 8 px.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_cpb_radius,80);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_cpb_strokewidth,8);
        mProgressbarBgColor = typedArray.getColor(R.styleable.CircularProgressBar_cpb_progressbar_bgcolor, ContextCompat.getColor(context,R.color.teal_700));
        mProgressColor = typedArray.getColor(R.styleable.CircularProgressBar_cpb_progress_color,ContextCompat.getColor(context,R.color.teal_200));
        mMaxProgress = typedArray.getInt(R.styleable.CircularProgressBar_cpb_max_progress,100);
        mCurrentProgress = typedArray.getInt(R.styleable.CircularProgressBar_cpb_current_progress,0);
        mTextColor = typedArray.getColor(R.styleable.CircularProgressBar_cpb_textColor,ContextCompat.getColor(context,R.color.black));
        // The 14sp fallback is converted to pixels with the display metrics, so it scales with the
        // user's font setting.
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_cpb_textSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14,getResources().getDisplayMetrics()));
        isGradient = typedArray.getBoolean(R.styleable.CircularProgressBar_cpb_is_gradient,false);
        CharSequence[] textArray = typedArray.getTextArray(R.styleable.CircularProgressBar_cpb_color_array);
        if (textArray != null) {
            colorArray = new int[textArray.length];
            for (int i = 0; i < textArray.length; i++) {
                // Each entry must be a colour string that Color.parseColor accepts, or it throws
                // IllegalArgumentException and the view fails to inflate.
                int colorInt = Color.parseColor((String)textArray[i]);
                colorArray[i] = colorInt;
            }
        }
        endCircleShow = typedArray.getBoolean(R.styleable.CircularProgressBar_cpb_end_circle_show,false);
        endCircleColor = typedArray.getColor(R.styleable.CircularProgressBar_cpb_end_circle_color,ContextCompat.getColor(context, R.color.white));
        endCircleRadius = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_cpb_end_circle_radius,8);
        typedArray.recycle();

        mProgressBarPaint.setStyle(Paint.Style.STROKE);
        mProgressBarPaint.setStrokeWidth(mStrokeWidth);
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(mProgressbarBgColor);
        mProgressBarPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setAntiAlias(true);
         
        // The gradient runs diagonally across a box of 2 × mRadius and mirrors beyond it; when no
        // colour array was given, the plain progress colour is used even if gradient mode is
        // requested.
        if (isGradient && colorArray != null) {
            mProgressPaint.setShader(new LinearGradient(0, 0, mRadius * 2, mRadius * 2,colorArray,null,
                    Shader.TileMode.MIRROR));
        } else {
            mProgressPaint.setColor(mProgressColor);
        }

        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);

        mWhiteCirclePaint.setStyle(Paint.Style.FILL);
        mWhiteCirclePaint.setAntiAlias(true);
        mWhiteCirclePaint.setColor(endCircleColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidth = 0;
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED: 
            case MeasureSpec.AT_MOST: 
                 
                // Without an exact width, the view takes the ring's diameter, e.g. a radius of 80
                // px gives 160 px.
                int defaultSize = mRadius * 2;
                measureWidth = defaultSize;
                break;
            case MeasureSpec.EXACTLY: 
                 
                measureWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
        }
         
        // The height spec is ignored and the height is set to the width, so the view is always
        // square.
        setMeasuredDimension(measureWidth, measureWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // The ring bounds are inset by the stroke width on every side so the stroke stays inside
        // the view, e.g. width 160 and stroke 8 give bounds from 8 to 152.
        mRectF.set(mStrokeWidth, mStrokeWidth, centerX * 2 - mStrokeWidth, centerX * 2 - mStrokeWidth);
         
        // Drawing order sets the layering: ring, then progress arc, then dot, then text on top.
        drawProgressbarBg(canvas);
        drawProgress(canvas);
        if (endCircleShow) {
            drawEndCircle(canvas);
        }
        drawCenterText(canvas, centerX);
    }

    private void drawProgressbarBg(Canvas canvas) {
        canvas.drawArc(mRectF, mStartAngle, mEndAngle, false, mProgressBarPaint);
    }

    private void drawProgress(Canvas canvas) {
        if (!isAnimation) {
            // e.g. progress 25 of 100 gives 0.25 × 360 = 90 degrees.
            mCurrentAngle = (float) mCurrentProgress / mMaxProgress * 360;
        }
        // Straight-capped body, then a short round-capped segment at the end
        mProgressPaint.setStrokeCap(Paint.Cap.BUTT);
        // 360/mMaxProgress is integer division, so a maximum of 100 gives 3; at 50 of 100 the body
        // covers 0 to 177 degrees and the capped tip covers 177 to 180.
        float temp = mCurrentAngle - 360/mMaxProgress;
        if (temp > 0) {
            canvas.drawArc(mRectF, mStartAngle, temp, false, mProgressPaint);
        }
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        if (mCurrentAngle > 0) {
            // This short segment is drawn whenever there is any progress, so the arc always ends
            // in a rounded cap.
            canvas.drawArc(mRectF, mStartAngle + temp, 360/mMaxProgress, false, mProgressPaint);
        }
    }
     
    private void drawEndCircle(Canvas canvas) {
        if (mCurrentAngle > 0) {
            // With a start of 0 and a sweep of 90 degrees, cos is 0 and sin is 1, so the dot sits
            // directly below the centre.
            float x = (float) Math.toRadians(mStartAngle + mCurrentAngle);
            // The dot sits on a circle of radius getWidth()/2 - mStrokeWidth around the view centre, at
            // the progress end angle. Angle 0 points right and grows clockwise in canvas
            // coordinates.
            canvas.drawCircle(getWidth()/2 + (getWidth()/2 - mStrokeWidth)*(float)Math.cos(x), getHeight()/2 + (getWidth()/2 - mStrokeWidth)* (float)Math.sin(x),
                    endCircleRadius,mWhiteCirclePaint);
        }
    }
     
    private void drawCenterText(Canvas canvas, int centerX) {
        Rect textBounds = new Rect();
        // The label is the raw progress value, not a share of the maximum, so 30 out of a maximum
        // of 60 shows "30%".
        String text = mCurrentProgress + "%";
        mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The baseline is lowered by half the measured text height so the glyphs sit roughly
        // centred on the view's middle.
        canvas.drawText(text, centerX, getHeight()/2 + textBounds.height()/2, mTextPaint);
    }
     
    /**
     * Sets the value through the two-argument overload with the flag false, which takes the
     * animated branch.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

     
    public void setProgress(int progress, boolean isUseAnim) {
        if (progress < 0) {
            throw new IllegalArgumentException("Progress value cannot be less than 0");
        }
        // Values above the maximum are clamped rather than rejected; only negative values throw.
        if (progress > mMaxProgress) {
            progress = mMaxProgress;
        }
        mCurrentProgress = progress;
        if (isUseAnim) {
            // Any running animation is cancelled first so its update listener stops overwriting
            // mCurrentAngle.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            mCurrentAngle = (float) mCurrentProgress / mMaxProgress * 360;
            invalidate();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            // The animation always starts from 0 degrees, not from the current angle, so the arc
            // sweeps up again from the start point.
            setAnimator(0, (float) mCurrentProgress / mMaxProgress * 360);
        }
    }

     
    private void setAnimator(float startAngle, float endAngle) {
        isAnimation = true;
        animator = ValueAnimator.ofFloat(startAngle, endAngle);
        animator.setDuration(mDuration);
        animator.setTarget(mCurrentAngle);
        // Each frame stores the animated angle and calls invalidate, so onDraw repaints the arc
        // and the dot at that angle.
        animator.addUpdateListener(animation -> {
            mCurrentAngle = (float)animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
