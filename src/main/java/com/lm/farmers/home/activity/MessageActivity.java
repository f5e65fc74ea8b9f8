/*
 * Shows the user's messages in a paged pull-to-refresh list. XListActivity requests pages through
 * loadListData, which the presenter serves. Tapping a message passes its link type and URL to
 * NavigateUtils, which decides where to go.
 */
package com.lm.farmers.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.mine.MessageAdapter;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.bean.MessageBean;
import com.lm.farmers.databinding.ActivityCommonListBinding;
import com.lm.farmers.home.presenter.MessagePresenter;

import java.util.ArrayList;

public class MessageActivity extends XListActivity<MessagePresenter, ActivityCommonListBinding> {

    private MessageAdapter messageAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public MessagePresenter newP() {
        return new MessagePresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        // initAdapter runs first, so setListViews receives a ready adapter that already has its
        // click listener.
        setListViews(binding.refreshLayout, binding.recyclerView, messageAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("消息");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
    }

    private void initAdapter() {
        messageAdapter = new MessageAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean.DataBean bean = messageAdapter.getData().get(position);
            // The link type and URL come straight from the tapped bean; the constant 2 is passed
            // unchanged to NavigateUtils.
            NavigateUtils.messageNavigate(context, bean.getLink_type(), bean.getLink_url(), 2);
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadDataType, int currentPage, int pageSize) {
        // Only the page index and size are forwarded; refresh and load-type flags are ignored.
        getP().getData(currentPage, pageSize);
    }
}
