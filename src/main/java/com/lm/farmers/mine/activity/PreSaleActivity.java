/*
 * Shows the user's pre-sale farm products as a paged, refreshable list and lets them add or delete
 * entries. The inherited list base calls initListView to wire up the adapter. It calls
 * loadListData for each page, which asks PreSalePresenter for that page. Deleting goes through a
 * confirm dialog that stores the row in curPos and asks the presenter to delete it by pre_id;
 * onDel then removes that row. Adding opens PreSaleAddActivity with request code 1010, and a
 * RESULT_OK reply reloads the list from page 1.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.home.PreSaleAdapter;
import com.lm.farmers.bean.PreSaleBean;
import com.lm.farmers.databinding.ActivityMyAddressBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.mine.presenter.PreSalePresenter;
import com.lm.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * @ClassName PreSaleActivity
 * @Description 农产品预售列表
 */
public class PreSaleActivity extends XListActivity<PreSalePresenter,ActivityMyAddressBinding> {

    private PreSaleAdapter saleAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PreSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PreSalePresenter newP() {
        return new PreSalePresenter();
    }

    @Override
    public void initListView() {
        initAdapter();
        // The adapter must exist before setListViews receives it, which is why initAdapter runs
        // first.
        setListViews(binding.srlLayout, binding.rvList, saleAdapter);

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.getCenterTextView().setText("农产品预售");
        binding.tvAdd.setText("添加");

        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 closes the screen; other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        binding.llAdd.setOnClickListener(v -> PreSaleAddActivity.start(context, 1010));
    }

    @Override
    public void loadListData(boolean isRefresh, Object savedInstanceState, int pageNum, int pageSize) {
        getP().getData(pageNum,pageSize);
    }

    private void initAdapter() {
        saleAdapter = new PreSaleAdapter(new ArrayList<>());
        binding.rvList.setAdapter(saleAdapter);
        saleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is stored before the dialog opens so that onDel knows which row to drop
            // after the delete.
            curPos = position;
            PreSaleBean.DataBean data = saleAdapter.getData().get(position);
            if (view.getId() == R.id.ic_del) {
                new XPopup.Builder(this).asCustom(new BaseModelDialog(this, "确定要删除该产品吗？", false, () -> {
                    getP().del(data.getPre_id());
                })).show();
            }
        });
    }


    private int curPos;
    /**
     * Removes the row saved in curPos from the adapter without reloading the list.
     */
    public void onDel() {
        saleAdapter.remove(curPos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1010&&resultCode == Activity.RESULT_OK) {
            // page is inherited from the list base; setting it to 1 makes this reload start from
            // the first page rather than the last page loaded.
            page = 1;
            getP().getData(page, pageSize);
        }
    }
}
