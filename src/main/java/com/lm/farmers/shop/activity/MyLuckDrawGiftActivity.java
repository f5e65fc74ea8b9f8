/*
 * Shows a paged list of the user's draw records for one activity, whose id arrives as the
 * "activityId" intent extra set by start. initListView hands the adapter, refresh layout and
 * recycler view to the list base class, which asks loadListData for each page, and the presenter
 * is queried with the stored id. Tapping a record's use-coupon button opens the coupon's goods
 * detail or switches the main page to the shop.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.luck_draw.MyLuckDrawGiftAdapter;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.shop.LuckDrawRecordBean;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.shop.presenter.MyLuckDrawGiftPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @apiNote 我的中奖记录
 */
public class MyLuckDrawGiftActivity extends XListActivity<MyLuckDrawGiftPresenter, ActivityCommonListBinding> {

    private MyLuckDrawGiftAdapter giftAdapter;
    private String activityId;

    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, MyLuckDrawGiftActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public MyLuckDrawGiftPresenter newP() {
        return new MyLuckDrawGiftPresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, giftAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before super.initData, so the id is already set if the base class loads the first
        // page from there.
        activityId = getIntent().getStringExtra("activityId");
        super.initData(savedInstanceState);

        // 标题栏处理
        binding.titleBar.getCenterTextView().setText("中奖记录");
        binding.titleBar.setListener((view, action, extra) -> {
            // Action 2 from the title bar closes the screen; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int page, int pageSize) {
        // The refresh flag and the extra argument are not used; page and page size pass straight
        // to the presenter.
        getP().getLuckDrawRecord(activityId, page, pageSize);
    }

    private void initAdapter() {
        giftAdapter = new MyLuckDrawGiftAdapter(new ArrayList<>());
        // 点击监听
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.tvUseCoupon == view.getId()) {
                LuckDrawRecordBean recordBean = (LuckDrawRecordBean) giftAdapter.getData().get(position);
                // A record with no coupon, or with a coupon whose goods id is empty, posts a
                // "shop" page change on the event bus instead of opening a goods page.
                if (recordBean.getCoupon() == null || StringUtils.isEmpty(recordBean.getCoupon().getGoodsId())) {
                    // 不携带 优惠券商品信息则跳转商城
                    EventBus.getDefault().post(new MainPageChangeEvent("shop"));
                    return;
                }
                GoodsDetailActivity.start(context, recordBean.getCoupon().getGoodsId());
            }
        });
        binding.recyclerView.setAdapter(giftAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 20, 20));
    }
}
