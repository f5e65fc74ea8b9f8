/*
 * Shows payment information for one order id: the amount due, the amount paid and a list of
 * payment log rows. initData reads the id, prepares the list, then asks the presenter for data.
 * The answer is applied in onGetPageData.
 */
package com.lm.farmers.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.supplier.OrderPaymentInfoAdapter;
import com.lm.farmers.bean.supplier.PaymentInfoBean;
import com.lm.farmers.databinding.ActivityOrderPaymentInfoBinding;
import com.lm.farmers.supplier.presenter.OrderPaymentInfoPresenter;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

/**
 * 功能：付款信息
 */
public class OrderPaymentInfoActivity extends XActivity<OrderPaymentInfoPresenter, ActivityOrderPaymentInfoBinding> {
    private String id;
    private OrderPaymentInfoAdapter paymentInfoAdapter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderPaymentInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public OrderPaymentInfoPresenter newP() {
        return new OrderPaymentInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        binding.titleBar.setListener((view, action, intent) -> {
            // 2：左侧返回按钮
            if (action == 2) {
                finish();
            }
        });
        // The adapter must exist before the request, because onGetPageData writes into it.
        initAdapter();
        getP().getOrderPaymentInfo(id);
    }

    private void initAdapter() {
        paymentInfoAdapter = new OrderPaymentInfoAdapter(new ArrayList<>());
        paymentInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivImage) {
                // The tapped row's payInformation is opened as a single image path in the
                // previewer.
                PicSelectHelper.getInstance().asPreviewPath(context, paymentInfoAdapter.getData().get(position).getPayInformation());
            }
        });
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRecord.setAdapter(paymentInfoAdapter);
        binding.rvRecord.addItemDecoration(new LinearSpaceDecoration(context, 17, 10));
    }

    public void onGetPageData(PaymentInfoBean data) {
        // A null response is ignored, so the screen keeps its empty views.
        if (data != null) {
            // Each amount is shown with the yuan sign appended; for example, 120.5 is shown as
            // "120.5元".
            binding.tvShouldPayment.setText(data.getShouldPaymentPrice() + "元");
            binding.tvCurrentPayment.setText(data.getPaymentPrice() + "元");
            // Replaces the whole log list rather than appending, so each response shows only its
            // own rows.
            paymentInfoAdapter.setNewData(data.getPaymentLog());
        }
    }
}
