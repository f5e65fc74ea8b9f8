/*
 * Bottom sheet listing coupons, where at most one can be checked; on confirm it returns the
 * checked coupon or null. The constructor marks the coupon whose id matches chooseCouponId as
 * checked. Tapping a row toggles it and clears every other row. After the dismiss animation,
 * confirm scans for the first checked item. The checked flags are written onto the caller's
 * CouponBean objects themselves.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.ChooseCouponAdapter;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooseCouponDialog extends BottomPopupView {

    private List<CouponBean> list;
    private OnChooseCouponCallback callback;

    private String chooseCouponId;

    public ChooseCouponDialog(@NonNull Context context, List<CouponBean> list, String chooseCouponId, OnChooseCouponCallback callback) {
        super(context);
        this.chooseCouponId = chooseCouponId;
        for (CouponBean item : list) {
            // Items without an id are never pre-checked. A null or empty chooseCouponId leaves
            // everything unchecked, because a non-empty id never equals it.
            item.setChecked(!TextUtils.isEmpty(item.getId()) && item.getId().equals(chooseCouponId));
        }
        this.list = list;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initAdapter();
    }

    private void initAdapter(){
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ChooseCouponAdapter adapter = new ChooseCouponAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping the checked row unchecks it and leaves nothing chosen; tapping another row
            // moves the check. For example, rows [on, off, off] become [off, off, on] after
            // tapping row 2, and all off after tapping row 2 again.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (i == position){
                    adapter.getData().get(i).setChecked(!adapter.getData().get(i).isChecked());
                }else{
                    adapter.getData().get(i).setChecked(false);
                }
            }
            // A full refresh is used because up to two rows change state on one tap.
            adapter.notifyDataSetChanged();
        });
        recyclerView.addItemDecoration(new LinearSpaceDecoration(getContext(),10f, 12f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> dismissWith(() -> {
            // Stays null when no row is checked, so the callback has to handle a null coupon.
            CouponBean couponBean = null;
            for (CouponBean bean : adapter.getData()) {
                if (bean.isChecked()){
                    couponBean = bean;
                    break;
                }
            }
            if (callback != null){
                callback.onChoose(couponBean);
            }
        }));
    }

    public interface OnChooseCouponCallback{
        void onChoose(CouponBean couponBean);
    }
}
