/*
 * An ImageView whose drawing is clipped to a rectangle with a separately sized rounded corner at
 * each of its four corners. init reads the corner radii once from XML attributes. onLayout
 * rebuilds the clip outline from the view's measured size, and onDraw applies it before the image
 * is drawn. The clip therefore takes effect only after a layout pass has filled the path.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lm.component_base.R;

public class CustomRoundImageView extends AppCompatImageView {
    /**
     * Fallback for the shared round attribute; 0 leaves the corners square.
     */
    private float defaultRadius = 0;//默认值

    private float radius;  // 四个圆角的半径
    float width;
    float height;

    /**
     * Each corner falls back to radius when its own attribute is absent, so round="8dp" with
     * left_top_round="0dp" gives three 8dp corners and one square corner.
     */
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    Path path = new Path();

    public CustomRoundImageView(@NonNull Context context) {
        this(context,null);
        init(context,null);
    }

    public CustomRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    public CustomRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(@Nullable Context context, @Nullable AttributeSet attrs){
        // clipPath on a hardware-accelerated canvas needs API 18, so older devices draw this view
        // in software instead.
        if (Build.VERSION.SDK_INT < 18)
            setLayerType(LAYER_TYPE_SOFTWARE, null);//默认开启硬件加速，setLayerType(LAYER_TYPE_SOFTWARE, null)关闭硬件加速
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        radius = typedArray.getDimension(R.styleable.CustomRoundImageView_round,defaultRadius);

        leftTopRadius = typedArray.getDimension(R.styleable.CustomRoundImageView_left_top_round,radius);
        rightTopRadius = typedArray.getDimension(R.styleable.CustomRoundImageView_right_top_round,radius);
        rightBottomRadius = typedArray.getDimension(R.styleable.CustomRoundImageView_right_bottom_round,radius);
        leftBottomRadius = typedArray.getDimension(R.styleable.CustomRoundImageView_left_bottom_round,radius);

        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();

        //宽或者高不能比圆角半径小
        float minWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        float minHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // Each side must hold the larger radius at both of its ends. For example, width 100 with
        // left radii 10/20 and right radii 30/5 needs 20+30=50. When the view is smaller, path
        // keeps whatever it held before, which is empty on the first layout.
        if(width >= minWidth && height >= minHeight){
            // Traces clockwise from the top edge. Each quadTo uses the true corner point as its
            // control point, so every corner is a quadratic curve between its two tangent points
            // rather than a circular arc.
            path.reset();
            path.moveTo(leftTopRadius,0);
            path.lineTo(width-rightTopRadius,0);
            path.quadTo(width,0,width,rightTopRadius);
            path.lineTo(width,height-rightBottomRadius);
            path.quadTo(width,height,width-rightBottomRadius,height);
            path.lineTo(leftBottomRadius,height);
            path.quadTo(0,height,0,height-leftBottomRadius);
            path.lineTo(0,leftTopRadius);
            path.quadTo(0,0,leftTopRadius,0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path means no layout has yet produced a fitting outline, so the image is drawn
        // unclipped rather than clipped to nothing.
        if(!path.isEmpty()){
            canvas.clipPath(path);
        }

        // Exceptions thrown while the image draws are logged and swallowed, so a failed frame does
        // not propagate out of onDraw.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Log.e("CustomRoundImageView", "onDraw failed", e);
        }
    }
}
