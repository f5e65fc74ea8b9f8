/*
 * Form for adding a pre-sale product: the user picks a two-level planting category, enters yield,
 * scale and expected price, and submits. On start the presenter fetches the categories, and
 * onGetTypeInfo stores them in typeList and builds the picker, but only when that list is
 * non-empty. Choosing in the picker sets category_id1, category_id2 and the type label. Confirm
 * validates the four fields before calling commit. onCommitSuccess shows a dialog whose button
 * returns RESULT_OK to the caller, and PreSaleActivity uses that result to reload its list.
 */
package com.lm.farmers.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.PlantingTypeBean;
import com.lm.farmers.databinding.ActivityAddPreSaleBinding;
import com.lm.farmers.dialog.BaseTipsDialog;
import com.lm.farmers.mine.presenter.AddPreSalePresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PreSaleAddActivity
 * @Description 添加预售产品
 */
public class PreSaleAddActivity extends XActivity<AddPreSalePresenter, ActivityAddPreSaleBinding> implements View.OnClickListener {

    /**
     * Built only by initPickerView, so it stays null until a non-empty category list arrives.
     */
    private OptionsPickerView pvType;

    List<PlantingTypeBean.DataBean> typeList;
    /**
     * Ids of the chosen first- and second-level category; both are empty until the picker's select
     * callback sets them.
     */
    private String category_id1 = "", category_id2 = "";

    /**
     * Started for a result so the caller can tell when a product was submitted.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PreSaleAddActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public AddPreSalePresenter newP() {
        return new AddPreSalePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        // Category loading starts here; until onGetTypeInfo delivers data, tapping the type field
        // shows a toast instead of the picker.
        getP().getType();

        binding.tvType.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvType) {
            // A non-empty typeList means onGetTypeInfo has already run initPickerView, so pvType
            // is not null here.
            if (typeList != null && typeList.size() > 0) {
                pvType.show();
            } else {
                ToastUtils.toast("暂无分类");
            }
        } else if (v==binding.tvConfirm) {
            // Returns early when ClickUtils reports a fast repeat tap on this button id, so one
            // burst of taps does not call commit several times.
            if (ClickUtils.isFastDoubleClick(binding.tvConfirm.getId())) {
                return;
            }

            // In this class the type label is written only by the picker's select callback, which
            // also sets both category ids.
            String type = binding.tvType.getText().toString();
            if (TextUtils.isEmpty(type)) {
                ToastUtils.toast("请选择种植类型");
                return;
            }
            String chan = binding.etYield.getText().toString();
            if (TextUtils.isEmpty(chan)) {
                ToastUtils.toast("请输入产量");
                return;
            }
            String scale = binding.etScale.getText().toString();
            if (TextUtils.isEmpty(scale)) {
                ToastUtils.toast("请填写规模");
                return;
            }
            String price = binding.etPrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.toast("请填写期望价格");
                return;
            }
            // Argument order differs from the checks above: scale is passed before the yield value
            // chan.
            getP().commit(category_id1, category_id2, scale,chan, price);
        }
    }

    /**
     * 初始化种植类型选择器
     */
    private void initPickerView() {
        // listLeft holds the first-level titles. listRight holds the child titles of the currently
        // selected first-level item and is rebuilt whenever that item changes.
        List<String> listLeft = new ArrayList<>();
        final List<String> listRight = new ArrayList<>();

        for (int i = 0; i < typeList.size(); i++) { //遍历第一级数据赋值到list确定第一级在PickorView上的位置
            listLeft.add(typeList.get(i).getTitle());
        }
        // The second column starts with the children of the first item, matching the initial
        // selection (0, 0, 0) set below.
        for (PlantingTypeBean.DataBean.ChildBean clild : typeList.get(0).getChild()) {//遍历二级数据赋值到list确定二级级在PickorView上的位置
            listRight.add(clild.getTitle());
        }

        pvType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 indexes typeList and option2 indexes that item's children. For example,
                // picks (1, 0) take the ids from typeList item 1 and its first child, and the
                // label becomes the two titles joined by "%s-%s".
                category_id1 = typeList.get(options1).getId();
                category_id2 = typeList.get(options1).getChild().get(option2).getId();
                binding.tvType.setText(String.format("%s-%s", typeList.get(options1).getTitle(),
                        typeList.get(options1).getChild().get(option2).getTitle()));
            }
        }).setLayoutRes(R.layout.pop_second_level, new CustomListener() {
            @Override
            public void customLayout(View v) {
                Button btn_confirm = v.findViewById(R.id.bt_confirm);
                ImageView iv_close = v.findViewById(R.id.iv_close);
                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("选择种植类型");
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires the onOptionsSelect callback above with the current
                        // wheel positions; dismiss then closes the popup.
                        pvType.returnData();
                        pvType.dismiss();
                    }
                });

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing this way skips returnData, so the previous ids and label stay as
                        // they were.
                        pvType.dismiss();
                    }
                });
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // listRight is cleared and refilled in place, then setNPicker is called
                        // again so the second wheel shows the newly selected item's children.
                        // setSelectOptions keeps the wheels at the reported positions after the
                        // data is replaced.
                        listRight.clear();
                        for (PlantingTypeBean.DataBean.ChildBean clild : typeList.get(options1).getChild()) {//遍历二级数据赋值到list确定二级级在PickorView上的位置
                            listRight.add(clild.getTitle());
                        }
                        pvType.setNPicker(listLeft, listRight, new ArrayList<>());
                        pvType.setSelectOptions(options1, options2, options3);
                    }
                })
                .setContentTextSize(15)
                .setDividerColor(ContextCompat.getColor(this, R.color.c_ee))
                .setLineSpacingMultiplier(3.5f)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setItemVisibleCount(4)
                .setLabels("", "", "")
                .build();

        // The third column gets an empty list, so only two levels are shown.
        pvType.setNPicker(listLeft, listRight, new ArrayList<>());
        pvType.setSelectOptions(0, 0, 0);
    }

    /**
     * Receives the category response; a null or empty list leaves pvType unbuilt, and the type
     * field then only toasts.
     */
    public void onGetTypeInfo(PlantingTypeBean info) {
        typeList = info.getData();
        if (typeList != null && !typeList.isEmpty()) {
            initPickerView();
        }
    }

    /**
     * The dialog cannot be closed by touching outside it or pressing back, so the user must press
     * its button, which sets RESULT_OK and finishes the form.
     */
    public void onCommitSuccess(String tips) {
        BaseTipsDialog baseTipsDialog=new BaseTipsDialog(this, "提示", tips, "知道了", () -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseTipsDialog).show();
    }
}
