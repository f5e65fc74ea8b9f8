/*
 * Help center list. It requests help items from the presenter, shows them through
 * HelpCenterAdapter, and opens an item's URL in WebActivity when tapped. onGetPageData replaces
 * the list and, when the list is empty, installs an empty view with its own image and text.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.HelpCenterAdapter;
import com.lm.farmers.bean.config.HelperCenterBean;
import com.lm.farmers.databinding.ActivityHelpCenterBinding;
import com.lm.farmers.entrance.activity.WebActivity;
import com.lm.farmers.mine.presenter.HelpCenterPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 帮助中心 界面
 */
public class HelpCenterActivity extends XActivity<HelpCenterPresenter, ActivityHelpCenterBinding> {

    private HelpCenterAdapter helpAdapter;

    /**
     * 开启该页面
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HelpCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public HelpCenterPresenter newP() {
        return new HelpCenterPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
        });
        // The adapter starts empty and is filled only by onGetPageData.
        helpAdapter = new HelpCenterAdapter(new ArrayList<>());
        binding.rvList.setAdapter(helpAdapter);
        getP().getData();

        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list last passed to
            // setNewData.
            HelperCenterBean item = helpAdapter.getData().get(position);
            WebActivity.start(context,item.getUrl());
        });
    }

    /**
     * 获取数据
     * @param data
     */
    public void onGetPageData(List<HelperCenterBean> data) {
        // The data is set before the size check; the empty view is only configured when zero items
        // arrive.
        helpAdapter.setNewData(data);
        if (data.size() == 0) {
            helpAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_empty,null));
            // The image and text are looked up in the inflated empty view and then overridden.
            View view = helpAdapter.getEmptyView();
            ImageView ivNone = view.findViewById(R.id.iv_none);
            TextView tvText = view.findViewById(R.id.tv_text);
            ivNone.setImageResource(R.drawable.bg_none);
            tvText.setText("这里空空如也~");
        }
    }
}
