package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for daimajia's SwipeLayout 1.2.0 (the served build needs the old support library): an
 * AndroidX swipe-to-reveal row. The last child is the surface; a horizontal drag to the left pulls
 * it aside and pulls the view given to addDrag in from the right edge. Released past half the
 * revealed view's width it opens fully, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private View bottom;
    private float offset;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private ValueAnimator settling;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How the revealed view shows; PullOut (beside the moving surface) is the one way here. */
    public void setShowMode(ShowMode mode) {
        // PullOut is how this layout always moves its views.
    }

    /** Makes child the view revealed from edge. */
    public void addDrag(DragEdge edge, View child) {
        bottom = child;
        requestLayout();
    }

    /** The front view, the last child. */
    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    /** Slides the surface back over the revealed view. */
    public void close() {
        settle(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottomEdge) {
        super.onLayout(changed, left, top, right, bottomEdge);
        if (bottom != null) {
            int x = getWidth() - getPaddingRight() - bottom.getMeasuredWidth();
            bottom.layout(x, getPaddingTop(), x + bottom.getMeasuredWidth(), getPaddingTop() + bottom.getMeasuredHeight());
            offset = Math.min(offset, bottom.getMeasuredWidth());
            apply();
        }
    }

    private void apply() {
        getSurfaceView().setTranslationX(-offset);
        bottom.setTranslationX(bottom.getWidth() - offset);
    }

    private void settle(float target) {
        if (settling != null) {
            settling.cancel();
        }
        if (bottom == null) {
            return;
        }
        settling = ValueAnimator.ofFloat(offset, target).setDuration(200);
        settling.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            apply();
        });
        settling.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return bottom != null && track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bottom == null) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        return true;
    }

    /** Follows a drag; true once the gesture is a horizontal drag. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    offset = Math.max(0, Math.min(bottom.getWidth(), startOffset - dx));
                    apply();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(offset > bottom.getWidth() / 2f ? bottom.getWidth() : 0);
                }
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    /** Ways the revealed view shows. */
    public enum ShowMode {
        PullOut
    }

    /** Edges a view can be revealed from. */
    public enum DragEdge {
        Right
    }
}
