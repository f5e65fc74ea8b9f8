package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager 3.x's BaseBannerAdapter: inflates each page from getLayoutId and
 * binds it through bindData. With more than one item the pages repeat, so the banner scrolls
 * endlessly; positions given to bindData and to the click listener are item indices.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the items repeat when there is more than one. */
    static final int REPEAT = 1000;

    private final List<T> data = new ArrayList<>();
    private BannerViewPager.OnPageClickListener onPageClickListener;

    /** The page layout for viewType. */
    public abstract int getLayoutId(int viewType);

    /** Fills a page with the item at position of pageSize items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int index = position % data.size();
        bindData(holder, data.get(index), index, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (onPageClickListener != null) {
                onPageClickListener.onPageClick(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size() > 1 ? data.size() * REPEAT : data.size();
    }

    List<T> getData() {
        return data;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    void setOnPageClickListener(BannerViewPager.OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }
}
