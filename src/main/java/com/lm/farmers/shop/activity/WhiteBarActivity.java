/*
 * Shows the white bar credit page: a header with the credit quota, repayment day and remaining
 * amount, above a paged list of detail records. initData asks the presenter for the header data,
 * which comes back through onGetPageData. The list base class calls loadListData with each page
 * number and size, and the presenter fetches the matching detail page. Pull-to-refresh is turned
 * off, and the repay button opens RepaymentActivity.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.adapter.finance.WhiteBarAdapter;
import com.lm.farmers.bean.finance.IouBean;
import com.lm.farmers.databinding.ActivityWhiteBarBinding;
import com.lm.farmers.shop.presenter.WhiteBarPresenter;

import java.util.ArrayList;

/**
 * 白条页面
 */
public class WhiteBarActivity extends XListActivity<WhiteBarPresenter, ActivityWhiteBarBinding> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WhiteBarActivity.class));
    }

    private WhiteBarAdapter whiteBarAdapter;

    @Override
    public WhiteBarPresenter newP() {
        return new WhiteBarPresenter();
    }

    @Override
    public void initListView() {
        // The adapter has to exist before setListViews runs, because setListViews receives it
        // together with the refresh layout and the RecyclerView.
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, whiteBarAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests the header data only; the result arrives in onGetPageData, separately from the
        // list pages fetched through loadListData.
        getP().getData();
        binding.srlLayout.setEnableRefresh(false);
        binding.ivBack.setOnClickListener(this);
        binding.tvRepay.setOnClickListener(this);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void loadListData(boolean loadMore, Object o, int page, int pageSize) {
        getP().getDetail(page, pageSize);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.ivBack.getId()) {
            finish();
        } else if (v == binding.tvRepay) {
            RepaymentActivity.start(context);
        }
    }

    private void initAdapter() {
        whiteBarAdapter = new WhiteBarAdapter(new ArrayList<>());
        binding.rvList.setAdapter(whiteBarAdapter);
    }

    public void onGetPageData(IouBean result) {
        binding.tvIou.setText(String.format("白条额度(元)：%s", result.getEdu()));
        // Joins the description and the day with no separator, e.g. "A" and "15" give "A15".
        binding.tvTime.setText(String.format("%s%s", result.getHk_day_desc(), result.getHk_day()));
        binding.tvTitle.setText("剩余额度(元)");
        binding.tvMoney.setText(result.getIou_money());
    }
}
