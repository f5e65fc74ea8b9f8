/*
 * Lists egg-basket records in a paged, pull-to-refresh list, with the basket count shown above it.
 * initListView hands the refresh layout, list and adapter to the base class. loadListData turns
 * each page request into a presenter call. getDataSuccess shows the count and hands the records
 * back to the base class. Tapping an item's phone field opens the dialer with that record's driver
 * number.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.PhoneUtils;
import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.EggBasketAdapter;
import com.lm.farmers.bean.mine.EggBasketBean;
import com.lm.farmers.bean.mine.EggBasketRecordBean;
import com.lm.farmers.databinding.ActivityEggBasketBinding;
import com.lm.farmers.shop.presenter.EggBasketPresenter;

import java.util.ArrayList;

public class EggBasketActivity extends XListActivity<EggBasketPresenter, ActivityEggBasketBinding> {
    private EggBasketAdapter basketAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, EggBasketActivity.class);
        context.startActivity(intent);
    }

    @Override
    public EggBasketPresenter newP() {
        return new EggBasketPresenter();
    }

    /**
     * The adapter must exist before setListViews receives it, hence the order of these two calls.
     */
    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, basketAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.setListener((view, action, extra) -> {
            // action 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    public void loadListData(boolean refresh, Object param, int page, int pageSize) {
        getP().getData(page, pageSize);
    }

    private void initAdapter() {
        basketAdapter = new EggBasketAdapter(new ArrayList<>());
        binding.rvList.setAdapter(basketAdapter);
        basketAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EggBasketRecordBean bean = basketAdapter.getData().get(position);
            // Only taps on the tv_tel child react; other child clicks are ignored.
            if (view.getId() == R.id.tv_tel) {
                PhoneUtils.dial(bean.getDriver_mobile());
            }
        });
    }

    /**
     * Shows the basket count, then passes the records to the base list with the refresh flag
     * false.
     */
    public void getDataSuccess(EggBasketBean bean) {
        binding.tvNum.setText(bean.getBasket_num());
        onGetListData(false, bean.getData());
    }
}
