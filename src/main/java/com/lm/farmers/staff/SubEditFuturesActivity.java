/*
 * Form for creating or editing a futures quotation: a date, a category and five prices. If started
 * with a QuotationBean extra, it pre-fills every field, shows the delete button, and on confirm
 * calls editFutures with the bean's id; otherwise the date defaults to today and confirm calls
 * publicFutures. The category list is loaded from the presenter on first use and comes back
 * through onGetCategoryList; picking a category sets categoryId and the price unit labels.
 * onPublicSuccess posts a QuotationEvent with the chosen categoryId and closes the screen.
 * initOldData runs before initView, so editInfo is known when the title and the create/edit
 * branches are set up.
 */
package com.lm.farmers.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.databinding.ActivitySubFuturesBinding;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.dialog.QuotationConfirmDialog;
import com.lm.farmers.staff.presenter.SubEditFuturesPresenter;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubEditFuturesActivity extends XActivity<SubEditFuturesPresenter, ActivitySubFuturesBinding> {
    /**
     * Null means create mode; the title, the default date and the confirm branch all test it.
     */
    private QuotationBean editInfo;
    /**
     * Filled from editInfo or from the category dialog; confirm refuses to submit while it is
     * empty.
     */
    private String categoryId;
    private List<QuotationCategoryBean> categoryList;

    /**
     * Passing null for editInfo opens create mode; the bean is read back with
     * getSerializableExtra, so it must be Serializable.
     */
    public static void start(Context context, QuotationBean editInfo) {
        Intent intent = new Intent(context, SubEditFuturesActivity.class);
        intent.putExtra("editInfo", editInfo);
        context.startActivity(intent);
    }

    @Override
    public SubEditFuturesPresenter newP() {
        return new SubEditFuturesPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().hasExtra("editInfo") && getIntent().getSerializableExtra("editInfo") != null) {
            editInfo = (QuotationBean) getIntent().getSerializableExtra("editInfo");
            initOldData();
        }
        initView();
    }

    private void initView() {
        binding.titleBar.getCenterTextView().setText(editInfo == null ? "新增报价" : "修改报价");
        binding.titleBar.setListener((view, action, content) -> {
            switch (action) {
                // back button
                case 2:
                    finish();
                    break;
            }
        });
        if (editInfo == null) {
            // Only create mode defaults to today as yyyy-MM-dd; edit mode keeps the dayTime that
            // initOldData already set.
            binding.tvChooseTime.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        }
        binding.llChooseTime.setOnClickListener(v -> {
            // The chosen date is written straight into tvChooseTime, which the confirm handler
            // later reads as the quotation date.
            new XPopup.Builder(context)
                    .asCustom(new DateDialog(context, "选择时间", content -> binding.tvChooseTime.setText(content))
                    ).show();
        });
        binding.llChooseCategory.setOnClickListener(v -> {
            // An empty or missing cache triggers a fetch; the dialog then opens from
            // onGetCategoryList.
            if (CollectionUtils.isEmpty(categoryList)) {
                getP().getCategoryList();
            } else {
                showCategoryDialog();
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // Checks run in order (date, category, then each price) and stop at the first empty
            // one with a toast; values are not parsed as numbers here.
            if (StringUtils.isEmpty(binding.tvChooseTime.getText().toString())) {
                ToastUtils.toast("请选择报价时间");
                return;
            }
            if (StringUtils.isEmpty(categoryId)) {
                ToastUtils.toast("请选择品类");
                return;
            }
            String settlementPrice = binding.etSettlementPrice.getText().toString();
            String maxPrice = binding.etMaxPrice.getText().toString();
            String minPrice = binding.etMinPrice.getText().toString();
            String openPrice = binding.etOpenPrice.getText().toString();
            String closePrice = binding.etClosePrice.getText().toString();
            if (StringUtils.isEmpty(settlementPrice)) {
                ToastUtils.toast("请输入今日结算价");
                return;
            }
            if (StringUtils.isEmpty(maxPrice)) {
                ToastUtils.toast("请输入今日最高价");
                return;
            }
            if (StringUtils.isEmpty(minPrice)) {
                ToastUtils.toast("请输入今日最低价");
                return;
            }
            if (StringUtils.isEmpty(openPrice)) {
                ToastUtils.toast("请输入今日开盘价");
                return;
            }
            if (StringUtils.isEmpty(closePrice)) {
                ToastUtils.toast("请输入今日收盘价");
                return;
            }
            // A null editInfo creates a new quotation; otherwise the existing one is updated under
            // editInfo's id.
            if (editInfo == null) {
                getP().publicFutures(context, binding.tvChooseTime.getText().toString(), categoryId, settlementPrice, maxPrice,
                        minPrice, openPrice, closePrice);
            } else {
                getP().editFutures(context, editInfo.getId(), binding.tvChooseTime.getText().toString(), categoryId, settlementPrice,
                        maxPrice, minPrice, openPrice, closePrice);
            }
        });
        binding.btnDel.setOnClickListener(v -> {
            // btnDel is made visible only in initOldData, which runs only when editInfo is set;
            // the getId call below relies on that.
            new XPopup.Builder(context)
                    .asCustom(new QuotationConfirmDialog(context, "确认要删除该报价信息吗？", dialog -> {
                        getP().delFutures(editInfo.getId());
                    })).show();
        });
    }

    private void initOldData() {
        if (editInfo == null) {
            return;
        }
        binding.tvChooseTime.setText(editInfo.getDayTime());
        binding.tvChooseCategory.setText(editInfo.getCatName());
        // Pre-setting categoryId lets an edit be confirmed without reopening the category dialog.
        categoryId = editInfo.getCatId();
        binding.etSettlementPrice.setText(editInfo.getSettlePrice());
        binding.etMaxPrice.setText(editInfo.getMaxPrice());
        binding.etMinPrice.setText(editInfo.getMinPrice());
        binding.etOpenPrice.setText(editInfo.getOpeningPrice());
        binding.etClosePrice.setText(editInfo.getClosingPrice());
        // Delete stays hidden in create mode because only this method reveals it.
        binding.btnDel.setVisibility(View.VISIBLE);
        binding.btnConfirm.setText("确认修改");
    }

    public void onGetCategoryList(List<QuotationCategoryBean> categoryDatas) {
        // Stored even when empty; showCategoryDialog then toasts, and because the list is still
        // empty the next tap fetches again.
        this.categoryList = categoryDatas;
        showCategoryDialog();
    }

    private void showCategoryDialog() {
        if (CollectionUtils.isEmpty(categoryList)) {
            ToastUtils.toast("暂无可选择的品类");
            return;
        }
        List<String> list = new ArrayList<>();
        for (QuotationCategoryBean category : categoryList) {
            list.add(category.getCatName());
        }
        new XPopup.Builder(this)
                .asCustom(new BaseWheelDialog(context, list, "选择品类", (content, position) -> {
                    // The name list was built in the same order as categoryList, so the wheel
                    // position indexes it directly.
                    categoryId = categoryList.get(position).getId();
                    binding.tvChooseCategory.setText(content);
                    String unit = categoryList.get(position).getUnit();
                    // All five unit labels get the same suffix, e.g. a unit of "kg" shows "元/kg";
                    // a missing unit clears them.
                    if (StringUtils.isEmpty(unit)) {
                        binding.tvSettlementPriceUnit.setText("");
                        binding.tvMaxPriceUnit.setText("");
                        binding.tvMinPriceUnit.setText("");
                        binding.tvOpenPriceUnit.setText("");
                        binding.tvClosePriceUnit.setText("");
                    } else {
                        binding.tvSettlementPriceUnit.setText("元/" + unit);
                        binding.tvMaxPriceUnit.setText("元/" + unit);
                        binding.tvMinPriceUnit.setText("元/" + unit);
                        binding.tvOpenPriceUnit.setText("元/" + unit);
                        binding.tvClosePriceUnit.setText("元/" + unit);
                    }
                })).show();
    }

    public void onPublicSuccess(int code, String message) {
        // The event carries the presenter's code and message plus the selected categoryId, with an
        // empty final argument.
        EventBus.getDefault().post(new QuotationEvent(code, message, categoryId, ""));
        finish();
    }
}
