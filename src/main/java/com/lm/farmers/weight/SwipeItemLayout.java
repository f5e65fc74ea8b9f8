package com.lm.farmers.weight;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the content and whose further children are menu buttons laid
 * out to its right; swiping the row left (see OnSwipeItemTouchListener) reveals the menu.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = i == 0 ? right - left - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + width, getPaddingTop() + child.getMeasuredHeight());
            x += width;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /** Total width of the menu children. */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getWidth();
            }
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    /** Moves the row to the given offset, 0 (closed) to the menu width (open). */
    void moveTo(int offset) {
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    void smoothMoveTo(int offset) {
        ObjectAnimator.ofInt(this, "scrollX", getScrollX(), offset).setDuration(200).start();
    }

    /**
     * Put on a RecyclerView whose rows are SwipeItemLayouts: a horizontal drag moves the row under
     * the finger, releasing it past half the menu opens it, otherwise it closes; at most one row
     * is open, and touching outside its menu closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout touchItem;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        private int downScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Activity activity) {
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    downScroll = touchItem == null ? 0 : touchItem.getScrollX();
                    if (openItem != null && openItem.isOpen()) {
                        boolean onMenu = openItem == touchItem
                                && e.getX() >= touchItem.getRight() - touchItem.getMenuWidth();
                        if (!onMenu) {
                            // A touch anywhere but on the open menu only closes it.
                            openItem.smoothMoveTo(0);
                            openItem = null;
                            touchItem = null;
                            return true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    if (touchItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging || touchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    touchItem.moveTo(downScroll - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean open = touchItem.getScrollX() > touchItem.getMenuWidth() / 2;
                    touchItem.smoothMoveTo(open ? touchItem.getMenuWidth() : 0);
                    openItem = open ? touchItem : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
