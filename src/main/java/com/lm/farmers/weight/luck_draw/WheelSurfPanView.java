/*
 * Draws a round prize wheel cut into equal sectors from a config object, then spins the whole view
 * with a rotation animation so that a chosen sector stops at the top. onMeasure fixes the square
 * size and radius, and onDraw derives the sector angle from the item count. startRotate reuses
 * that angle, so it needs a draw to have happened after the config was set. Spin progress is
 * reported through the optional RotateListener.
 */
package com.lm.farmers.weight.luck_draw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lm.titlebar.utils.ScreenUtils;

public class WheelSurfPanView extends View {
    private LuckDrawConfigEntity configEntity;
    private Context mContext;
    private Paint mTextPaint, mImagePaint, mItemArcPaint, mLinePaint;
    // 转盘的半径
    private int mRadius;
    // 每个类目所占的角度
    private float mAngle;
    private int mWidth;
    //RectF便于定位坐标
    private RectF boundaryRectF;
    /**
     * Reused for each image so that onDraw allocates nothing per item.
     */
    private RectF imageRectF = new RectF();

    /**
     * Keeps the reference and only schedules a redraw, so the new sector angle exists only after
     * that draw has run.
     */
    public void updateConfig(LuckDrawConfigEntity configEntity) {
        this.configEntity = configEntity;
        invalidate();
    }

    private RotateListener rotateListener;

    public WheelSurfPanView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        setBackgroundColor(Color.TRANSPARENT);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);

        mImagePaint = new Paint();
        mImagePaint.setStyle(Paint.Style.FILL);
        mImagePaint.setAntiAlias(true);
        mImagePaint.setDither(true);

        mItemArcPaint = new Paint();
        mItemArcPaint.setStyle(Paint.Style.FILL);
        mItemArcPaint.setAntiAlias(true);
        mItemArcPaint.setDither(true);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);

        mLinePaint.setColor(Color.parseColor("#85300D"));
        mLinePaint.setStrokeWidth(ScreenUtils.dp2PxInt(mContext, 1));
        // Dashes are 12 px drawn and 8 px skipped, starting at phase 0.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the view is always square with side equal to the width; a
        // width of 600 gives radius 300 and bounds from -300 to 300.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mRadius = mWidth / 2;
        boundaryRectF = new RectF(-mWidth / 2, -mWidth / 2, mWidth / 2, mWidth / 2);
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (configEntity == null || configEntity.getItemList().isEmpty()) {
            return;
        }
        // Splits the full circle evenly: 8 items give 45 degrees each.
        mAngle = (float) (360.0 / configEntity.getItemList().size());
        // 绘制背景
        for (int i = 0; i < configEntity.getItemList().size(); i++) {
            canvas.save();
            canvas.translate(mRadius, mRadius);
            // drawArc measures angles from 3 o'clock, so turning back 90 degrees makes sector i
            // start at i * mAngle clockwise from 12 o'clock.
            canvas.rotate(-90, 0, 0);
            mItemArcPaint.setColor(configEntity.getItemList().get(i).getBgColor());
            canvas.drawArc(boundaryRectF, mAngle * i, mAngle, true, mItemArcPaint);
            canvas.restore();
        }
        // 绘制每个类目
        for (int i = 0; i < configEntity.getItemList().size(); i++) {
            LuckDrawEntity entity = configEntity.getItemList().get(i);
            canvas.save();
            // 角度从顺时针方向加起来
            canvas.translate(mRadius, mRadius);
            // Turns the canvas so that the middle of sector i points straight up along negative y,
            // and all text and image positions below are offsets upward from the centre.
            canvas.rotate(mAngle * i + mAngle / 2, 0, 0);
            // Goes half a sector counter-clockwise from the middle line, so it draws the dashed
            // border where sector i starts.
            canvas.drawLine(0, 0,
                    (float) -(mRadius * Math.sin(mAngle / 2 / 180 * Math.PI)),
                    (float) -(mRadius * Math.cos(mAngle / 2 / 180 * Math.PI)),
                    mLinePaint);
            // 图片绘制区域
            if (entity.getImage() != null) {
                // 图片区域大小
                float w = Math.min((float) (0.45f * mRadius * Math.tan(
                        (mAngle / 2) / 180 * Math.PI) * 2), mRadius * 0.23000002f);
                float h = w / entity.getImageAspectRatio();
                // 图片中心点离中心点的下边距离
                float bottom = mRadius * 0.45f + mRadius * 0.23000002f / 2;
                imageRectF.left = -w / 2;
                imageRectF.top = -(bottom + h / 2);
                imageRectF.right = w / 2;
                imageRectF.bottom = -(bottom - h / 2);
                canvas.drawBitmap(entity.getImage(), null, imageRectF, mImagePaint);
            }
            // 绘制文字
            if (entity.isDrawExtraDes()) {
                float top = (float) (mRadius * 0.7);
                mTextPaint.setColor(entity.getDesTextColor());
                mTextPaint.setTextSize(entity.getDesTextSize());
                mTextPaint.setTypeface(Typeface.DEFAULT);
                // Measuring the string lets it be centred on the sector's middle line; the y value
                // is the text baseline.
                float textWidth = mTextPaint.measureText(entity.getDes());
                canvas.drawText(entity.getDes(), -textWidth / 2, -top, mTextPaint);
                top = (float) (mRadius * 0.85);
                mTextPaint.setColor(entity.getExtraDesTextColor());
                mTextPaint.setTextSize(entity.getExtraDesTextSize());
                mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textWidth = mTextPaint.measureText(entity.getExtraDes());
                canvas.drawText(entity.getExtraDes(), -textWidth / 2, -top, mTextPaint);
            } else {
                float top = (float) (mRadius * 0.75);
                mTextPaint.setColor(entity.getDesTextColor());
                mTextPaint.setTextSize(entity.getDesTextSize());
                mTextPaint.setTypeface(Typeface.DEFAULT);
                float textWidth = mTextPaint.measureText(entity.getDes());
                canvas.drawText(entity.getDes(), -textWidth / 2, -top, mTextPaint);
            }
            canvas.restore();
        }
    }

    private boolean isRotating;

    // 旋转到指定类目
    public void startRotate(int position) {
        if (configEntity == null) {
            return;
        }
        // Resets the rotation left by the previous spin, so the target angle below is counted from
        // an upright wheel.
        setRotation(0);
        // After rotating clockwise by R, the top shows the original angle 360 - (R mod 360), which
        // works out to the centre of sector position; e.g. 6 items, 3 turns, position 1:
        // 1080+240+30 = 1350, 1350 mod 360 = 270, so the top shows 90, the middle of 60–120.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0,
                ((configEntity.getRotateMinCount() * 360)) + mAngle * (configEntity.getItemList().size() - 1 - position) + mAngle / 2);
        // Runs for 3 s with ObjectAnimator's default accelerate-decelerate easing.
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> {
            if (rotateListener != null) {
                rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isRotating = true;
                if (rotateListener != null) {
                    rotateListener.onRotateStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isRotating = false;
                if (rotateListener != null) {
                    // Looks up position in the current list, so it must still be a valid index
                    // when the spin ends.
                    rotateListener.onRotateEnd(configEntity.getItemList().get(position));
                }
            }
        });
        animator.start();
    }

    public RotateListener getRotateListener() {
        return rotateListener;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public boolean isRotating() {
        return isRotating;
    }

    /**
     * Only the animator callbacks and this setter change the flag; the view itself never reads it.
     */
    public void setRotating(boolean rotating) {
        isRotating = rotating;
    }
}
