/*
 * Logistics information screen for one order. start puts the order id into the intent, and
 * initData reads it back. initData also sets the title bar so that action 2 closes the screen, and
 * attaches an empty LogisticsInfoAdapter to the list.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.shop.LogisticsInfoAdapter;
import com.lm.farmers.databinding.ActivityLogisticsInfoBinding;
import com.lm.farmers.mine.presenter.LogisticsInfoPresenter;
import com.lm.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 描述　:物流信息
 */
public class LogisticsInfoActivity extends XActivity<LogisticsInfoPresenter, ActivityLogisticsInfoBinding> {

    private LogisticsInfoAdapter infoAdapter;
    /**
     * Read from the "order_id" extra; it is null if the screen is opened without it.
     */
    String order_id;

    /**
     * 开启该页面
     * @param context
     */
    public static void start(Context context,String order_id) {
        Intent starter = new Intent(context, LogisticsInfoActivity.class);
        starter.putExtra("order_id", order_id);
        context.startActivity(starter);
    }

    @Override
    public LogisticsInfoPresenter newP() {
        return new LogisticsInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        order_id = getIntent().getStringExtra("order_id");
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; other title-bar actions are ignored.
                if (action == 2){
                    finish();
                }
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The list starts empty.
        infoAdapter = new LogisticsInfoAdapter(new ArrayList<>());
        binding.rvList.setAdapter(infoAdapter);
    }
}
