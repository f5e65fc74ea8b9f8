/*
 * Paged list of parameter records filtered by two category ids, used either to manage records or,
 * when launched by startForSelect, to pick one and return it with result code 1001. The
 * XListActivity base drives paging through loadListData. Add and edit open AddParamsActivity,
 * whose ParamsEvent reaches onParamsEvent and reloads the list. Deletion goes through a confirm
 * dialog and reloads in onDelParams.
 */
package com.lm.farmers.supplier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lm.component_base.base.mvp.activity.XListActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.ParamsManageAdapter;
import com.lm.farmers.bean.event.ParamsEvent;
import com.lm.farmers.bean.supplier.ParamsManageBean;
import com.lm.farmers.databinding.ActivityParamsManagerBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.supplier.presenter.ParamsManagerPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParamsManagerActivity extends XListActivity<ParamsManagerPresenter, ActivityParamsManagerBinding> {

    private ParamsManageAdapter paramsManageAdapter;
    /**
     * False when launched with start; only startForSelect sets it, which makes row taps return a
     * result.
     */
    private boolean selectAction;
    private String categoryId1;
    private String categoryId2;

    public static void start(Context context) {
        Intent intent = new Intent(context, ParamsManagerActivity.class);
        context.startActivity(intent);
    }

    //startForSelect 商品选参数 --> 参数管理
    public static void startForSelect(Activity activity, String categoryId1, String categoryId2) {
        Intent intent = new Intent(activity, ParamsManagerActivity.class);
        intent.putExtra("selectAction", true);
        intent.putExtra("categoryId1", categoryId1);
        intent.putExtra("categoryId2", categoryId2);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public ParamsManagerPresenter newP() {
        return new ParamsManagerPresenter();
    }


    @Override
    public void initListView() {
        // The mode and filter ids are read before setListViews hands the adapter to the base list
        // logic.
        selectAction = getIntent().getBooleanExtra("selectAction", false);
        categoryId1 = getIntent().getStringExtra("categoryId1");
        categoryId2 = getIntent().getStringExtra("categoryId2");

        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, paramsManageAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first; initView then wires the title bar and the add button.
        super.initData(savedInstanceState);
        initView();
    }

    @Override
    public void loadListData(boolean isRefresh, Object lastItemData, int offset, int pageSize) {
        // The base supplies offset and pageSize. When launched with start, both category ids are
        // null.
        getP().getParamsList(categoryId1, categoryId2, offset, pageSize);
    }

    @Override
    public boolean useEventBus() {
        // Opting in to EventBus is what registers onParamsEvent.
        return true;
    }

    /**
     * POSTING runs the handler on the poster's thread, which is where AddParamsActivity's success
     * callback posts.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onParamsEvent(ParamsEvent event) {
        refreshList();
    }

    private void initAdapter() {
        paramsManageAdapter = new ParamsManageAdapter(this, new ArrayList<>());
        paramsManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In manage mode, tapping a row does nothing; only its child views act.
            if (selectAction) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Returns the row's id and its attribute value text, under the keys "id" and
                // "content".
                bundle.putString("id", paramsManageAdapter.getData().get(position).getId());
                bundle.putString("content", paramsManageAdapter.getData().get(position).getAttrValueStr());
                intent.putExtras(bundle);
                setResult(1001, intent);
                finish();
            }
        });
        paramsManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.tvEditParams == view.getId()) {
                // Passing the row bean opens AddParamsActivity in edit mode.
                AddParamsActivity.start(context, paramsManageAdapter.getData().get(position), categoryId1, categoryId2);
            } else if (R.id.ivDel == view.getId()) {
                // The delete request is sent only after the user confirms, using the position
                // captured when the icon was tapped.
                new XPopup.Builder(context).asCustom(new BaseModelDialog(context, "确定要删除该参数吗？", false,
                        () -> getP().delParams(paramsManageAdapter.getData().get(position).getId())))
                        .show();
            }
        });
        binding.recyclerView.setAdapter(paramsManageAdapter);
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 20f, 20f));
    }

    private void initView() {
        binding.titleBar.setListener((view, action, intent) -> {
            // 2：左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        // A null bean opens AddParamsActivity in add mode with this screen's category ids.
        binding.btnAdd.setOnClickListener(view -> AddParamsActivity.start(context, null, categoryId1, categoryId2));
    }

    //删除参数成功
    public void onDelParams() {
        // Reloads from the first page, so the removed row disappears.
        refreshList();
    }


}
