/*
 * Lists supplier orders for one state, which is passed in as an argument and sent with every page
 * request. Each row's confirm button acts on the order's supplier status: 0 asks for confirmation
 * and then calls the presenter's stockUp, 1 opens the delivery screen, and other values do
 * nothing. The payment button opens the payment info screen. onStockUp posts a SupplierOrderEvent,
 * and each subscribed instance then refreshes at once if visible, or marks itself to refresh
 * later.
 */
package com.lm.farmers.supplier.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.SupplierOrderAdapter;
import com.lm.farmers.bean.event.SupplierOrderEvent;
import com.lm.farmers.bean.supplier.SupplierOrderBean;
import com.lm.farmers.databinding.LayoutCommenListBinding;
import com.lm.farmers.dialog.BaseModelDialog;
import com.lm.farmers.supplier.activity.OrderPaymentInfoActivity;
import com.lm.farmers.supplier.activity.SupplierOrderDeliveryActivity;
import com.lm.farmers.supplier.presenter.SupplierOrderFPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierOrderChildFragment extends XListFocusFragment<SupplierOrderFPresenter, LayoutCommenListBinding> {

    private SupplierOrderAdapter orderAdapter;
    /**
     * Null when the fragment has no arguments, and then passed to getOrderList as it is.
     */
    private String state;

    public static SupplierOrderChildFragment newInstance(String state) {
        SupplierOrderChildFragment fragment = new SupplierOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SupplierOrderFPresenter newP() {
        return new SupplierOrderFPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initListView() {
        if (getArguments() != null) {
            state = getArguments().getString("state");
        }
        initAdapter();
        setListViews(binding.refreshLayout, binding.recyclerView, orderAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, boolean onlyRefresh, Object requestParams, int pageNum, int pageSize) {
        // Unlike the goods list, this posts no event, whatever the refresh flags are.
        getP().getOrderList(pageNum, pageSize, state);
    }

    private void initAdapter() {
        orderAdapter = new SupplierOrderAdapter(context, new ArrayList<>());
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Read from the adapter data at the tapped position when the click happens, so it
            // matches the list as currently loaded.
            SupplierOrderBean bean = orderAdapter.getData().get(position);
            if (R.id.tvConfirm == view.getId()) {
                //去备货
                if (bean.getSupplierOrderStatus() == 0) {
                    new XPopup.Builder(context).asCustom(new BaseModelDialog(context, "确认已备货？", false,
                            () -> {
                                // The stock-up request is made only inside the dialog callback,
                                // not on the first tap.
                                getP().stockUp(bean.getSupplierOrderId());
                            })).show();
                } else if (1 == orderAdapter.getData().get(position).getSupplierOrderStatus()) {
                    SupplierOrderDeliveryActivity.start(context, bean.getSupplierOrderId());
                }
            } else if (R.id.btnPayInfo == view.getId()) {
                OrderPaymentInfoActivity.start(context, bean.getSupplierOrderId());
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new LinearSpaceDecoration(context, 12));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SupplierOrderEvent event) {
        // Every instance receives the event, including those for other states, so one stock-up
        // reloads the visible list now and flags the hidden ones through visibleNeedRefresh.
        if (isVisibleToUser) {
            refreshList();
        } else {
            visibleNeedRefresh = true;
        }
    }

    public void onStockUp() {
        // The event carries no data, so receivers cannot tell which order changed and simply
        // reload.
        EventBus.getDefault().post(new SupplierOrderEvent());
    }

    @Override
    protected View empty() {
        // Replaces the base empty view with the common empty layout, showing bg_none in ivImage.
        View empty = LayoutInflater.from(context).inflate(R.layout.view_common_empty, null);
        ((ImageView) empty.findViewById(R.id.ivImage)).setImageResource(R.drawable.bg_none);
        return empty;
    }
}
