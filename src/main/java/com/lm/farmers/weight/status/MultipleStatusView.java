package com.lm.farmers.weight.status;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lm.farmers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page's content (the children from the layout) and shows either that content or a
 * loading or error view in its place. The status views are inflated on first use from
 * msv_loadingView / msv_errorView (by default status_loading_view / status_error_view).
 */
public class MultipleStatusView extends RelativeLayout {

    /** How long showContentDelay waits, in ms, so the content can finish drawing first. */
    private static final long CONTENT_DELAY = 300;

    private final int loadingLayout;
    private final int errorLayout;
    private View loadingView;
    private View errorView;
    private final List<View> hiddenContent = new ArrayList<>();
    private OnClickListener onRetryClickListener;
    private final Runnable showContent = () -> show(null);

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        loadingLayout = ta.getResourceId(R.styleable.MultipleStatusView_msv_loadingView, R.layout.status_loading_view);
        errorLayout = ta.getResourceId(R.styleable.MultipleStatusView_msv_errorView, R.layout.status_error_view);
        ta.recycle();
    }

    /**
     * Called when the error view is clicked.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        if (errorView != null) {
            errorView.setOnClickListener(onRetryClickListener);
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflateStatusView(loadingLayout);
        }
        show(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflateStatusView(errorLayout);
            errorView.setOnClickListener(onRetryClickListener);
        }
        show(errorView);
    }

    /**
     * Shows the content after a short delay.
     */
    public void showContentDelay() {
        removeCallbacks(showContent);
        postDelayed(showContent, CONTENT_DELAY);
    }

    private View inflateStatusView(int layout) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Shows the given status view alone, or with null the content children again. Content
     * children are hidden only if visible, and only those come back, so ones the page keeps gone
     * stay gone.
     */
    private void show(View statusView) {
        if (statusView != null) {
            removeCallbacks(showContent);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView || child == errorView) {
                child.setVisibility(child == statusView ? VISIBLE : GONE);
            } else if (statusView != null && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hiddenContent.add(child);
            }
        }
        if (statusView == null) {
            for (View child : hiddenContent) {
                child.setVisibility(VISIBLE);
            }
            hiddenContent.clear();
        }
    }
}
