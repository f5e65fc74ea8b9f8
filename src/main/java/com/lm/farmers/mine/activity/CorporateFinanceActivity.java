/*
 * Lists a user's company share stakes as a paged list and lets them withdraw one. The base list
 * activity calls loadListData for each page, and getDataSuccess feeds the results to
 * onGetListData. A withdrawal goes through a confirm dialog, then a pay-password dialog whose
 * password is committed with the selected row's id; commitSuccess then removes that row. Returning
 * from the apply page reloads page 1 because of the needRefresh flag.
 */
package com.lm.farmers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.finance.CorporateFinanceAppliedAdapter;
import com.lm.farmers.bean.finance.CorporateFinanceBean;
import com.lm.farmers.databinding.ActivityCorporateFinanceBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.dialog.PayPasswordDialog;
import com.lm.farmers.mine.presenter.CorporateFinancePresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * 功能描述：公对企入股
 */
public class CorporateFinanceActivity extends XListActivity<CorporateFinancePresenter, ActivityCorporateFinanceBinding> {

    private CorporateFinanceAppliedAdapter financeAdapter;
    /**
     * Replaced with a new instance each time showPayDialog runs; commitSuccess dismisses it if it
     * is still showing.
     */
    private PayPasswordDialog payDialog;

    /**
     * log_id and curPos are set together on an item click and used later by the commit call and by
     * commitSuccess.
     */
    private String log_id;
    private int curPos;

    /**
     * 是否需要刷新数据
     */
    private boolean needRefresh = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, CorporateFinanceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public CorporateFinancePresenter newP() {
        return new CorporateFinancePresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, financeAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Action 2 closes the page; action 3 opens the record detail list.
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2){
                finish();
            }
            else if(action == 3){
                CorporateFinanceDetailActivity.start(context);
            }
        });
        binding.btAdmission.setOnClickListener(v -> {
            // Marks the list as stale so onResume reloads it when the apply page returns here.
            needRefresh = true;
            CorporateFinanceApplyActivity.start(context);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only reloads after the apply page was opened; the flag stays true until getDataSuccess
        // clears it, so a failed load is retried on the next resume.
        if (needRefresh){
            page = 1;
            getP().getData(page, pageSize);
        }
    }

    @Override
    public void loadListData(boolean isFirst, Object page, int flag, int pageSize) {
        // The flag argument is what gets passed as the page value to the presenter.
        getP().getData(flag, pageSize);
    }

    private void initAdapter() {
        financeAdapter = new CorporateFinanceAppliedAdapter(new ArrayList<>());
        binding.rvList.setAdapter(financeAdapter);

        financeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remembered so commitSuccess can remove this exact row once the withdrawal succeeds.
            curPos = position;
            log_id = financeAdapter.getData().get(position).getId();
            // Only the withdraw view opens the dialogs; clicks on other child views just update
            // curPos and log_id.
            if (view.getId() == R.id.tv_out) {
                new XPopup.Builder(this)
                        .asCustom(new BaseModelDialog(this, "提出入股资金无分红\n金额将退回到余额", false, () -> {
                            showPayDialog();
                        }))
                        .show();
            }
        });
    }

    //获取数据成功
    public void getDataSuccess(CorporateFinanceBean bean) {
        needRefresh = false;
        // Passing false to onGetListData.
        onGetListData(false, bean.getData());
    }

    //提出申请成功
    public void commitSuccess() {
        if (payDialog != null && payDialog.isShown()) {
            payDialog.dismiss();
        }
        ToastUtils.toast("提出成功");
        // Removes by the stored position, so the list must not change between the click and this
        // callback.
        financeAdapter.remove(curPos);
    }

    /**
     * 输入交易密码
     */
    private void showPayDialog() {//交易密码弹窗
        if (payDialog != null) {
            payDialog = null;
        }
        payDialog = new PayPasswordDialog(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(true)
                .asCustom(payDialog)
                .show();

        // The listener is attached after show(); each entered password is committed with the
        // log_id of the last clicked row.
        payDialog.setListener(pay_password -> getP().commit(log_id, pay_password));
    }
}
