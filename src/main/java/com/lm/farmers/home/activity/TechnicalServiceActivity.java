/*
 * Shows a row of batch tabs above a paged list of plan items for the selected tab. The presenter
 * loads the tabs, and onGetTabData marks one tab selected and asks for page 1 of its list. Tab
 * taps, pull-to-refresh and load-more all go through loadListData with the shared page and
 * isRefresh fields, and each page arrives in onGetPageListData. Tapping finish on a pending item
 * sends a commit, and onSubFinishItem marks that item done when the reply comes back.
 */
package com.lm.farmers.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.TechnicalServiceAdapter;
import com.lm.farmers.adapter.home.TechnicalServiceTabAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.TechnicalHeadBean;
import com.lm.farmers.bean.TechnicalListBean;
import com.lm.farmers.databinding.ActivityBreedingPlanBinding;
import com.lm.farmers.home.presenter.TechnicalServicePresenter;
import com.lm.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 养殖防疫计划
 */
public class TechnicalServiceActivity extends XActivity<TechnicalServicePresenter, ActivityBreedingPlanBinding> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private TechnicalServiceTabAdapter batchAdapter;
    private TechnicalServiceAdapter planAdapter;

    /**
     * Index of the item whose finish was last submitted, read back in onSubFinishItem; a second
     * tap before the reply overwrites it.
     */
    private int selectPlanPos;
    /**
     * Id of the selected tab, sent with every list request and commit; an empty or null value
     * makes onGetTabData pick the first tab instead.
     */
    String sourceId = "";

    public static void start(Context context, String sid) {
        Intent intent = new Intent(context, TechnicalServiceActivity.class);
        // sid may be null; TextUtils.isEmpty in onGetTabData treats null the same as empty.
        intent.putExtra("source_id", sid);
        context.startActivity(intent);
    }

    @Override
    public TechnicalServicePresenter newP() {
        return new TechnicalServicePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        sourceId = getIntent().getStringExtra("source_id");
        // The title text depends only on whether the identity equals "1".
        if("1".equals(AppModel.getInstance().getIdentity())){
            binding.titleBar.getCenterTextView().setText("技术服务支持");
        }else {
            binding.titleBar.getCenterTextView().setText("养殖防疫计划");
        }

        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        // The adapters must exist before initLoadMore and before any presenter callback uses them,
        // so the tabs are requested last.
        initAdapter();

        binding.srlLayout.setOnRefreshListener(this);
        initLoadMore();
        //加载批次
        getP().geTabDate();
    }

    //加载更多
    private void initLoadMore() {
        planAdapter.setOnLoadMoreListener(this, binding.rvList);
        // Load-more is requested once the list scrolls within 3 items of its end.
        planAdapter.setPreLoadNumber(3);
    }

    private void initAdapter() {

        batchAdapter = new TechnicalServiceTabAdapter(new ArrayList<>());
        binding.rvBatch.setAdapter(batchAdapter);
        batchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<TechnicalHeadBean.DataBean> data = adapter.getData();

                //处理item选择
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        // Only the tapped tab gets "1"; every other tab is reset to "0", so
                        // exactly one stays selected.
                        sourceId = data.get(i).getId();
                        data.get(i).setIsSelect("1");
                    } else {
                        data.get(i).setIsSelect("0");
                    }
                }
                batchAdapter.notifyItemRangeChanged(0, data.size());
                // A new tab starts again at page 1 in replace mode, so its list does not append to
                // the previous tab's items.
                page = 1;
                isRefresh = true;
                //加载列表数据
                loadListData();
            }
        });

        planAdapter = new TechnicalServiceAdapter(new ArrayList<>());
        binding.rvList.setAdapter(planAdapter);
        planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<TechnicalListBean.DataBean> data = adapter.getData();
                TechnicalListBean.DataBean dataBean = data.get(position);
                // Only the finish view on an item whose status is "0" submits; other clicks, and
                // taps on items that are already finished, do nothing.
                if (view.getId() == R.id.tv_finish && "0".equals(dataBean.getStatus())) {
                    selectPlanPos = position;
                    getP().commit(sourceId,dataBean.getSkill_id());
                }
            }
        });

    }

    private int page = 1;
    private int pageSize = 10;
    /**
     * When true, the next page replaces the list; when false, it is appended.
     */
    private boolean isRefresh = true;

    private void loadListData() {

        getP().getData(page, pageSize, sourceId, isRefresh, binding.srlLayout);

    }

    public void onGetTabData(TechnicalHeadBean bean) {
        List<TechnicalHeadBean.DataBean> data = bean.getData();
        // With no preselected id the first tab is used, when there is one.
        if(TextUtils.isEmpty(sourceId)){
            // With no tabs, sourceId stays empty and the list is still requested with that empty
            // id.
            if (!data.isEmpty()) {
                sourceId = data.get(0).getId();
                data.get(0).setIsSelect("1");
            }
        }else {
            //处理item选择
            for (int i = 0; i < data.size(); i++) {
                // If no tab matches the preset id, all tabs are unselected but sourceId is kept
                // for the request.
                if (sourceId.equals(data.get(i).getId())) {
                    data.get(i).setIsSelect("1");
                } else {
                    data.get(i).setIsSelect("0");
                }
            }
        }
        batchAdapter.setNewData(data);
        page = 1;
        isRefresh = true;
        //加载列表数据
        loadListData();
    }

    public void onGetPageListData(TechnicalListBean dataBean) {
        if (isRefresh) {
            planAdapter.setNewData(dataBean.getData());
        } else {
            // A full page means more may follow: with pageSize 10, 10 items calls
            // loadMoreComplete, while 4 items calls loadMoreEnd.
            if (dataBean.getData().size() >= pageSize) {
                planAdapter.loadMoreComplete();
            } else {
                planAdapter.loadMoreEnd();
            }

            // With 10 items shown, curPos is 9; appending 4 items redraws 5 rows starting at row
            // 9.
            int curPos = planAdapter.getData().size() - 1;
            planAdapter.addData(dataBean.getData());
            planAdapter.notifyItemRangeChanged(curPos, dataBean.getData().size() + 1);
        }
        // The empty view is built only when the list is still empty after this update.
        if (planAdapter.getData().size() == 0) {
            planAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_empty, null));
            View emptyView = planAdapter.getEmptyView();
            ImageView ivNone = emptyView.findViewById(R.id.iv_none);
            TextView tvText = emptyView.findViewById(R.id.tv_text);
            ivNone.setImageResource(R.drawable.bg_none);
            tvText.setText("这里空空如也~");
        }
    }

    public void onSubFinishItem(){
        // Status "1" stops the click handler from committing this item again.
        planAdapter.getData().get(selectPlanPos).setStatus("1");
        planAdapter.notifyItemRangeChanged(0, selectPlanPos + 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the check; if fewer than pageSize items are shown (say 7 of 10),
        // the first page was short, so loading ends without a request.
        page++;
        isRefresh = false;
        if (planAdapter.getData().size() < pageSize) {
            planAdapter.loadMoreEnd(false);
        } else {
            planAdapter.setEnableLoadMore(true);
            //加载列表数据
            loadListData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        isRefresh = true;
        // Load-more is switched off while page 1 reloads.
        planAdapter.setEnableLoadMore(false);
        //加载列表数据
        loadListData();
    }
}
