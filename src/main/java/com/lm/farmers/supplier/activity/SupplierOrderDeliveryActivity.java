/*
 * Lets a supplier ship one order. The screen is opened with an order id, loads that order's goods,
 * totals and recipient address through the presenter, and collects the shipping details: logistics
 * company, driver, phone, plate number and photo, weight and ship time. Confirm checks the fields
 * in a fixed order and sends them to deliveryOrder. onConfirmOrder posts SupplierOrderEvent and
 * closes the screen.
 */
package com.lm.farmers.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.adapter.supplier.SupplierOrderGoodsAdapter;
import com.lm.farmers.bean.event.SupplierOrderEvent;
import com.lm.farmers.bean.supplier.SupplierOrderInfoBean;
import com.lm.farmers.databinding.ActivitySupplierOrderDeliveryBinding;
import com.lm.farmers.dialog.DateTimeDialog;
import com.lm.farmers.supplier.presenter.SupplierOrderDeliveryPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SupplierOrderDeliveryActivity extends XActivity<SupplierOrderDeliveryPresenter, ActivitySupplierOrderDeliveryBinding> {

    /**
     * Order id from the "id" extra. It is used for both the detail load and the delivery submit,
     * and is null if the activity is started without that extra.
     */
    private String id;
    private SupplierOrderGoodsAdapter goodsAdapter;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, SupplierOrderDeliveryActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }

    @Override
    public SupplierOrderDeliveryPresenter newP() {
        return new SupplierOrderDeliveryPresenter();
    }

    @Override
    public void initData(Bundle savedState) {
        id = getIntent().getStringExtra("id");
        initView();
        initAdapter();
        getP().getOrderDetail(id);
    }

    private void initView() {
        binding.titleBar.setListener((view, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });

        // The picked date string is written into tvDateTime, which the confirm check later reads
        // back; until a date is picked it is empty.
        binding.llDateTime.setOnClickListener(v -> new XPopup.Builder(context)
                .asCustom(new DateTimeDialog(context, "选择发货时间", date -> binding.tvDateTime.setText(date))).show());

        // The uploaded image value is kept in licensePlateImage for the submit and shown in the
        // preview. Picking again replaces the earlier value.
        binding.flLicensePlate.setOnClickListener(v ->
                MyUtils.uploadImage(context, image -> {
                    licensePlateImage = image;
                    Glide.with(context).load(licensePlateImage).into(binding.ivLicensePlate);
                })
        );

        binding.tvConfirm.setOnClickListener(v -> {
            // A repeat tap on the same view id in quick succession is dropped, so one confirm does
            // not send the delivery twice.
            if (ClickUtils.isFastDoubleClick(binding.tvConfirm.getId())) {
                return;
            }
            // The fields are checked top to bottom and stop at the first empty one, whose hint is
            // shown as the toast. If, for example, both driver fields are blank, only the name
            // hint appears.
            String logisticsCompany = binding.etLogisticsCompany.getText().toString();
            if (StringUtils.isEmpty(logisticsCompany)) {
                ToastUtils.toast(binding.etLogisticsCompany.getHint().toString());
                return;
            }
            String driverName = binding.etDriverName.getText().toString();
            if (StringUtils.isEmpty(driverName)) {
                ToastUtils.toast(binding.etDriverName.getHint().toString());
                return;
            }
            String driverPhone = binding.etDriverPhone.getText().toString();
            if (StringUtils.isEmpty(driverPhone)) {
                ToastUtils.toast(binding.etDriverPhone.getHint().toString());
                return;
            }
            String licensePlate = binding.etLicensePlate.getText().toString();
            if (StringUtils.isEmpty(licensePlate)) {
                ToastUtils.toast(binding.etLicensePlate.getHint().toString());
                return;
            }
            // StringUtils.isEmpty is true for null, so this also stops a submit when no photo was
            // ever uploaded.
            if (StringUtils.isEmpty(licensePlateImage)) {
                ToastUtils.toast("请上传车牌照片");
                return;
            }
            String weight = binding.etTotalWeight.getText().toString();
            if (StringUtils.isEmpty(weight)) {
                ToastUtils.toast(binding.etTotalWeight.getHint().toString());
                return;
            }
            String dateTime = binding.tvDateTime.getText().toString();
            if (StringUtils.isEmpty(dateTime)) {
                ToastUtils.toast(binding.tvDateTime.getHint().toString());
                return;
            }
            // The values are passed as typed; the weight and phone are not parsed or checked for
            // format here.
            getP().deliveryOrder(context, id, logisticsCompany, driverName, driverPhone, licensePlate, weight, dateTime, licensePlateImage);
        });
    }

    private void initAdapter() {
        goodsAdapter = new SupplierOrderGoodsAdapter(new ArrayList<>());
        binding.rvGoods.setAdapter(goodsAdapter);
    }

    /**
     * Called with the loaded order. The adapter check guards against data arriving before
     * initAdapter has set it, and setNewData replaces the goods list instead of appending to it.
     */
    public void onGetDetail(SupplierOrderInfoBean data) {
        binding.tvOrderSn.setText(String.format("订单编号:%s", data.getSupplierOrderSn()));
        if (goodsAdapter != null) {
            goodsAdapter.setNewData(data.getOrderGoods());
        }
        binding.tvGoodsNum.setText(String.format("供%s件商品", data.getNum()));
        binding.tvPayPrice.setText(MyUtils.formatMoney(data.getOrderPrice()));
        // With no address object, the recipient fields are left as they were, not cleared.
        if (data.getAddress() != null) {
            binding.tvUserName.setText(data.getAddress().getSend_name());
            binding.tvUserPhone.setText(data.getAddress().getSend_mobile());
            binding.tvUserAddress.setText(data.getAddress().getSend_address());
        }
    }

    /**
     * Posts SupplierOrderEvent before finishing so other screens can react to the shipped order.
     */
    public void onConfirmOrder() {
        //刷新订单
        EventBus.getDefault().post(new SupplierOrderEvent());
        finish();
    }

    /**
     * Image returned by MyUtils.uploadImage for the plate photo; null until the first upload
     * succeeds.
     */
    private String licensePlateImage;
}
