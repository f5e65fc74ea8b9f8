package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager 3.x (io.github.zhpanvip:bannerviewpager, not served): a
 * ViewPager2 banner whose pages come from a BaseBannerAdapter. It turns pages every interval
 * (paused while the bound lifecycle is paused), slides over scrollDuration, shows a slider
 * indicator at the bottom and reports page taps with the item index.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private int scrollDuration;
    private final Runnable turnPage = this::turnPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        int dp = (int) getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, 6 * dp,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = 10 * dp;
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int size = getData().size();
                indicator.setCurrent(size == 0 ? 0 : position % size);
            }
        });
    }

    /** Milliseconds between automatic page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Milliseconds one automatic page turn slides for. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Turns pages only while lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    /** Indicator style; 4 draws the selected slider as a wider rounded bar, others as dots. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.wide = style == 4;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.setOnPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnPageClickListener(onPageClickListener);
        return this;
    }

    /** Attaches the adapter to the pager; call after the setters. */
    public void create() {
        pager.setAdapter(adapter);
        showFromStart();
    }

    /** Replaces the items and starts again from the first page. */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        showFromStart();
    }

    /** The items shown. */
    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    private void showFromStart() {
        int size = getData().size();
        // With repeated pages, start in the middle at item 0 so both directions can scroll.
        pager.setCurrentItem(size > 1 ? size * (BaseBannerAdapter.REPEAT / 2) : 0, false);
        indicator.count = size;
        indicator.setCurrent(0);
        indicator.requestLayout();
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        if (interval > 0 && getData().size() > 1) {
            postDelayed(turnPage, interval);
        }
    }

    private void stopLoop() {
        removeCallbacks(turnPage);
    }

    private void turnPage() {
        int width = pager.getWidth();
        if (scrollDuration <= 0 || width == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            // A fake drag of one page width slides to the next page over scrollDuration.
            ValueAnimator animator = ValueAnimator.ofInt(0, width);
            int[] dragged = {0};
            animator.addUpdateListener(a -> {
                int value = (int) a.getAnimatedValue();
                pager.fakeDragBy(-(value - dragged[0]));
                dragged[0] = value;
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pager.endFakeDrag();
                }
            });
            animator.setDuration(scrollDuration);
            animator.start();
        }
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Told when a page is tapped, with the item index. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** One mark per item, the current one in checkedColor. */
    private static final class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int count;
        int current;
        boolean wide;
        int normalColor = 0x80FFFFFF;
        int checkedColor = 0xFFFFFFFF;

        Indicator(Context context) {
            super(context);
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int h = MeasureSpec.getSize(heightMeasureSpec);
            int w = count <= 1 ? 0 : count * h * 2 + (wide ? h : 0);
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) {
                return;
            }
            float h = getHeight();
            float x = 0;
            for (int i = 0; i < count; i++) {
                float w = wide && i == current ? h * 2 : h;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, 0, x + w, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
                x += w + h;
            }
        }
    }
}
