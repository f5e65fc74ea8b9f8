/*
 * Draws a coloured triangular corner label with rotated text, set up once from XML. The
 * constructor reads the text, colours, text size and side from the bvl_* attributes. On each draw,
 * onDraw rebuilds the triangle from the current size and paints the text inside a saved and
 * restored canvas transform. There are no setters, so the label stays fixed after inflation.
 */
package com.lm.farmers.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lm.farmers.R;

/**
 * Bevelled corner label: a triangle filling the top-left (or, with bvl_right, the top-right)
 * corner of the view, with bvl_text written across it at 45 degrees.
 */
public class BeveLabelView extends View {

    /**
     * Paints and the path are kept as fields so onDraw allocates nothing per frame.
     */
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final String text;
    private final boolean right;

    public BeveLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BeveLabelView);
        String label = ta.getString(R.styleable.BeveLabelView_bvl_text);
        // getString gives null when bvl_text is absent; falling back to "" keeps drawText from
        // ever receiving null.
        text = label == null ? "" : label;
        bgPaint.setColor(ta.getColor(R.styleable.BeveLabelView_bvl_bgColor, Color.RED));
        textPaint.setColor(ta.getColor(R.styleable.BeveLabelView_bvl_textColor, Color.WHITE));
        // The default is 12sp converted to pixels for this display, so it follows the user's font
        // scale.
        textPaint.setTextSize(ta.getDimension(R.styleable.BeveLabelView_bvl_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        right = ta.getBoolean(R.styleable.BeveLabelView_bvl_right, false);
        ta.recycle();
        // With centre alignment, x = 0 in drawText is the middle of the text, so the text is
        // centred on the translated origin.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        // The third vertex (w, h) makes a triangle along the top and right edges, and (0, h) makes
        // one along the top and left edges.
        path.lineTo(right ? w : 0, h);
        path.close();
        canvas.drawPath(path, bgPaint);
        // The text runs along the middle of the triangle, parallel to its long side.
        canvas.save();
        // For a 100x100 left label the text centres on (35, 35), and on (65, 35) for a right one;
        // the -45 rotation runs the text parallel to the edge from (0, h) to (w, 0).
        canvas.translate(right ? w * 0.65f : w * 0.35f, h * 0.35f);
        canvas.rotate(right ? 45 : -45);
        // The y offset centres the glyphs vertically on the origin: with ascent -11 and descent 3
        // it is 4, which moves the baseline down 4px.
        canvas.drawText(text, 0, -(textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
