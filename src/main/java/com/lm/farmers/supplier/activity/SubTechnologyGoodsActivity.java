/*
 * Screen for publishing a new product, or editing an existing or rejected one. initData builds the
 * views and adapters first, then fills the form from one of four sources: a passed-in detail bean,
 * a server detail for a review or goods id, or the saved draft. Presenter callbacks write into
 * shared fields: the two category ids, the fixed parameter id, the invoice and unload flags, and
 * needReview and isModified. The draft and submit buttons read these fields back. The submit
 * button checks the form, shows a confirmation dialog, and only then sends one of three presenter
 * requests, chosen by which id is present.
 */
package com.lm.farmers.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.common.ImageAddAdapter;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.adapter.supplier.GoodDynamicParamsAdapter;
import com.lm.farmers.adapter.supplier.GoodsBasicParamsAdapter;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.event.SupplierGoodEvent;
import com.lm.farmers.bean.login.ServiceContentBean;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.databinding.ActivitySubTechnologyGoodsBinding;
import com.lm.farmers.dialog.BaseTitleModelDialog;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.supplier.presenter.SubTechnologyGoodsPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.MyUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.GridSpaceDecoration;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;
import com.wuhenzhizao.sku.bean.DistanceBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every presenter result lands in a public method of this class, so those methods and the click
 * handlers share the fields below rather than passing values between them.
 */
public class SubTechnologyGoodsActivity extends XActivity<SubTechnologyGoodsPresenter, ActivitySubTechnologyGoodsBinding> {

    private OptionsPickerView pvType; // 商品分类
    private List<ServiceContentBean> serviceContentList; // 商品分类列表
    /**
     * Id of a rejected goods entry. When set, submitting resubmits that entry and takes precedence
     * over goodId.
     */
    private String reviewId;
    private String goodId; // 编辑/发布
    /**
     * Top-level category id. It is set by the picker, by GoodsBasicInfo or by a loaded detail, and
     * is empty until one of those runs.
     */
    private String categoryId1;
    private String categoryId2;
    private ImageAddAdapter thumbImageAdapter; // 商品主图
    private ImageAdapter goodDetailImageAdapter; // 商品详情
    private boolean hasTicket = false; // 是否有票，0没有，1有
    private boolean hasUpload = true; // 是否卸货，0否，1是
    private GoodsBasicParamsAdapter basicParamsAdapter; // 商品基础参数
    private GoodDynamicParamsAdapter dynamicParamsAdapter; // 商品动态参数
    /**
     * Empty means no fixed parameter set has been chosen, which blocks submission. It is filled
     * from a loaded detail or from the 1001 activity result.
     */
    private String paramsFixedId = "";
    /**
     * Key attribute values from a loaded detail. onGoodsBasicInfoToDetail copies them into basic
     * parameters with the same attrId.
     */
    private List<ParamsSimpleBean> cruxAttrList; // 编辑商品自选参数，跳转的自选规格关键参数


    /**
     * Default text for the publish agreement dialog. onGetConfig replaces it only when the config
     * carries a non-empty text.
     */
    private String publishMsg = "确认添加商品信息符合质量标准，如有偏差，将承担损失。";
    /**
     * Stays "0" until the price field is edited after a detail has been loaded, and is sent only
     * with the edit request.
     */
    private String isModified ="0"; // 是否修改价格

    /**
     * Set by any change to images, parameters or the fixed parameter set. The edit request then
     * sends "2" instead of "1".
     */
    private boolean needReview = false; // 是否需要重新审核
    private SupplierGoodsDetailBean reuseGoodsDetail; // 复用的商品配置信息 编辑商品/发布商品

    /**
     * Opens the screen for a rejected entry or an existing goods id. Passing both empty opens it
     * in publish mode.
     */
    public static void start(Context context, String reviewId,String goodId) {
        Intent starter = new Intent(context, SubTechnologyGoodsActivity.class);
        starter.putExtra("reviewId", reviewId);
        starter.putExtra("goodId", goodId);
        context.startActivity(starter);
    }

    /**
     * 使用跳转activity，共用编辑/添加商品，传入的商品信息提前填充到当前发布界面
     */
    public static void start(Context context, SupplierGoodsDetailBean supplierGoodsDetailBean) {
        // Opens the screen prefilled from a full detail bean, skipping the server fetch in
        // initData.
        Intent starter = new Intent(context, SubTechnologyGoodsActivity.class);
        starter.putExtra("goodsDetail", supplierGoodsDetailBean);
        context.startActivity(starter);
    }


    @Override
    public SubTechnologyGoodsPresenter newP() {
        return new SubTechnologyGoodsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra may be absent, leaving the field null. Later checks use
        // StringUtils.isEmpty, which covers null as well as empty.
        reviewId =  getIntent().getStringExtra("reviewId");
        goodId = getIntent().getStringExtra("goodId");

        if (getIntent().hasExtra("goodsDetail") && getIntent().getSerializableExtra("goodsDetail") != null) {
            reuseGoodsDetail = (SupplierGoodsDetailBean) getIntent().getSerializableExtra("goodsDetail");
        }
        // Views and adapters must exist before the branch below, because onGetGoodsDetail is
        // called synchronously with reuseGoodsDetail and writes straight into them.
        initViews();
        initAdapter();
        getP().getConfig();
        // Only one source fills the form, in this priority: the passed bean, then reviewId, then
        // goodId, and otherwise the saved draft.
        if (reuseGoodsDetail != null) {
            onGetGoodsDetail(reuseGoodsDetail);
        } else if(!StringUtils.isEmpty(reviewId)) {
            getP().getSupplierGoodsDetail(reviewId,"2"); // 2被驳回商品，获取商品详情
        } else if (!StringUtils.isEmpty(goodId)) {
            getP().getSupplierGoodsDetail(goodId,"1"); // 1正常商品
        } else {
            getP().getTempGoodsDetail();
        }
    }

    private void initViews() {
        binding.titleBar.setListener((v, action, extra) -> {
            // Any other title bar action is ignored here.
            if (action == 2) {
                finish();
            }
        });


        // The title follows the ids only. A screen opened with just a detail bean still reads as
        // publishing.
        if (TextUtils.isEmpty(goodId) && StringUtils.isEmpty(reviewId)) {
            binding.titleBar.getCenterTextView().setText("发布商品");
        } else {
            binding.titleBar.getCenterTextView().setText("编辑商品");
        }

        // 商品分类
        binding.llChooseGoodsCategory.setOnClickListener(v -> {
            // The category list is fetched lazily on the first tap and cached by
            // onGetServiceContentList, so later taps open the picker directly.
            if (ClickUtils.isFastDoubleClick(200)) return;
            if (CollectionUtils.isEmpty(serviceContentList)) {
                getP().getServiceContentList();
            } else {
                showServiceContentDialog();
            }
        });
        // 添加商品详情
        binding.btnAddDetail.setOnClickListener(v -> {
            // Hands over a copy of the current detail images. The edited list is taken back in
            // onActivityResult when both codes are 9000.
            EditGoodsDetailActivity.start(context, new ArrayList<>(goodDetailImageAdapter.getData()));
        });
        // 固定参数库
        binding.llFixedParams.setOnClickListener(v -> {
            // 未选择商品分类时提示选择
            if ((StringUtils.isEmpty(goodId) || StringUtils.isEmpty(reviewId)) && StringUtils.isEmpty(categoryId1) && StringUtils.isEmpty(categoryId2)) {
                ToastUtils.toast(binding.tvChooseGoodsCategory.getHint().toString());
                return;
            }
            if (ClickUtils.isFastDoubleClick()) return;
            // The selection comes back in onActivityResult under request and result code 1001.
            ParamsManagerActivity.startForSelect(SubTechnologyGoodsActivity.this, categoryId1, categoryId2);
        });
        // 是否有发票
        binding.rgHasTicket.setOnCheckedChangeListener((group, checkedId) -> {
            // The booleans are sent as "1"/"0" strings by every save and submit request.
            if (checkedId == R.id.rbHas) {
                hasTicket = true;
            } else if (checkedId == R.id.rbHasNot) {
                hasTicket = false;
            }
        });
        // 是否卸货
        binding.rgUpload.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbIsUpload) {
                hasUpload = true;
            } else if (checkedId == R.id.rbNotUpload) {
                hasUpload = false;
            }
        });
        // 添加商品参数
        binding.btnAddParams.setOnClickListener(v -> {
            // Adds a blank row to be filled in place. Submission rejects it later if its name or
            // value stays empty.
            dynamicParamsAdapter.addData(new ParamsSimpleBean());
            needReview = true;
        });
        // 暂存商品信息
        binding.btnTemp.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            // The text fields are read when the button is tapped. Images, parameters and the
            // distance tiers inside the dialog callback are read only when the user confirms.
            String goodName = binding.etGoodName.getText().toString();
            String minBuyNum = binding.etMinBuyNum.getText().toString();
            String factoryPrice = binding.etFactoryPrice.getText().toString();
            String stock = binding.etStock.getText().toString();
            // Drafts skip all the checks the submit button performs, so partial data can be
            // stored.
            new XPopup.Builder(context).asCustom(new BaseTitleModelDialog(context, "确认要暂存当前编辑的信息吗？", false, () -> getP().tempSaveGoodsInfo(context,categoryId1, categoryId2, goodName, thumbImageAdapter.getImageData(), goodDetailImageAdapter.getData(), paramsFixedId, basicParamsAdapter.getData(), hasTicket ? "1" : "0", minBuyNum, hasUpload ? "1" : "0", factoryPrice, stock, dynamicParamsAdapter.getData(),buildDistanceInfo()))).show();
        });
        // 提交商品
        binding.btnConfirm.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            // 未选择商品分类时提示选择
            if ((StringUtils.isEmpty(goodId) || StringUtils.isEmpty(reviewId)) && "147".equals(AppModel.getInstance().getUid()) && StringUtils.isEmpty(categoryId1) && StringUtils.isEmpty(categoryId2)) {
                ToastUtils.toast(binding.tvChooseGoodsCategory.getHint().toString());
                return;
            }
            // The checks run in form order, and the first failure shows that field's hint or a
            // fixed message and stops. For example, an empty name with no images reports only the
            // name.
            String goodName = binding.etGoodName.getText().toString();
            if (StringUtils.isEmpty(goodName)) {
                ToastUtils.toast(binding.etGoodName.getHint().toString());
                return;
            }
            if (CollectionUtils.isEmpty(thumbImageAdapter.getImageData())) {
                ToastUtils.toast("请上传商品图片");
                return;
            }
            if (CollectionUtils.isEmpty(goodDetailImageAdapter.getData())) {
                ToastUtils.toast("请编辑商品详情");
                return;
            }
            if (StringUtils.isEmpty(paramsFixedId)) {
                ToastUtils.toast(binding.tvFixedParams.getHint().toString());
                return;
            }
            // 基础参数
            if (CollectionUtils.isNotEmpty(basicParamsAdapter.getData())) {
                for (ParamsBean data : basicParamsAdapter.getData()) {
                    // A basic parameter blocks submission only when it is marked required ("1")
                    // and has no value. Optional empty ones are sent as they are.
                    if (StringUtils.isEmpty(data.getValue()) && "1".equals(data.getIsRequired())) {
                        ToastUtils.toast("请编辑商品基础参数");
                        return;
                    }
                }
            }
            String minBuyNum = binding.etMinBuyNum.getText().toString();
            if (StringUtils.isEmpty(minBuyNum)) {
                ToastUtils.toast(binding.etMinBuyNum.getHint().toString());
                return;
            }
            String factoryPrice = binding.etFactoryPrice.getText().toString();
            if (StringUtils.isEmpty(factoryPrice)) {
                ToastUtils.toast(binding.etFactoryPrice.getHint().toString());
                return;
            }
            String stock = binding.etStock.getText().toString();
            if (StringUtils.isEmpty(stock)) {
                ToastUtils.toast(binding.etStock.getHint().toString());
                return;
            }
            if (CollectionUtils.isNotEmpty(dynamicParamsAdapter.getData())) {
                for (ParamsSimpleBean data : dynamicParamsAdapter.getData()) {
                    // A row with either its name or its value empty fails, for example a name with
                    // no value.
                    if (StringUtils.isEmpty(data.getAttrName()) || StringUtils.isEmpty(data.getAttrValue())) {
                        // 提交的时候动态属性有数据为空，直接提示并拦截
                        ToastUtils.toast("请编辑追加的商品参数");
                        return;
                    }
                }
            }
            // Neither id means a new product. If both ids are set, the reviewId branch wins
            // because it is tested first.
            if (StringUtils.isEmpty(reviewId) && StringUtils.isEmpty(goodId)) {
                // 发布商品
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () -> getP().newAddGoods(context,categoryId1, categoryId2, goodName, thumbImageAdapter.getImageData(), goodDetailImageAdapter.getData(), paramsFixedId, basicParamsAdapter.getData(), hasTicket ? "1" : "0", minBuyNum, hasUpload ? "1" : "0", factoryPrice, stock, dynamicParamsAdapter.getData(),buildDistanceInfo()))).show();
            } else if (!StringUtils.isEmpty(reviewId)) {
// 复用被驳回商品审核
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () -> getP().newSubReviewBackGoods(context, reviewId,categoryId1, categoryId2, goodName, thumbImageAdapter.getImageData(), goodDetailImageAdapter.getData(), paramsFixedId, basicParamsAdapter.getData(), hasTicket ? "1" : "0", minBuyNum, hasUpload ? "1" : "0", factoryPrice, stock, dynamicParamsAdapter.getData(),buildDistanceInfo()))).show();

            } else if (!StringUtils.isEmpty(goodId)) {
                // For example, an edit that only changed the price sends "1" for review and
                // isModified "1". Adding a parameter row would make it "2".
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () -> getP().newEditGoods(context,goodId, needReview ? "2" : "1",categoryId1, categoryId2, goodName, thumbImageAdapter.getImageData(), goodDetailImageAdapter.getData(), paramsFixedId, basicParamsAdapter.getData(), hasTicket ? "1" : "0", minBuyNum, hasUpload ? "1" : "0", factoryPrice, stock, dynamicParamsAdapter.getData(),buildDistanceInfo(),isModified))).show();
            }
        });
    }

    private void initAdapter() {
        // 商品主图
        thumbImageAdapter = new ImageAddAdapter(this, true, "1");
        binding.rvImages.setAdapter(thumbImageAdapter);
        binding.rvImages.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvImages.addItemDecoration(new GridSpaceDecoration(context, 10, 8, 10));
        // 商品详情
        goodDetailImageAdapter = new ImageAdapter(new ArrayList<>(), false);
        // Tapping a detail image opens a preview of the whole list, starting at the tapped
        // position.
        goodDetailImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            PicSelectHelper.getInstance().asPreviewList(mActivity, goodDetailImageAdapter.getData(), position);
        });
        binding.rvDetailImage.setAdapter(goodDetailImageAdapter);
        binding.rvDetailImage.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvDetailImage.addItemDecoration(new GridSpaceDecoration(context, 10, 8, 10));
        // 商品基础参数
        basicParamsAdapter = new GoodsBasicParamsAdapter(new ArrayList<>());
        basicParamsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            // 选择参数内容
            if (R.id.llSelectContent == i) {
                ParamsBean paramsBean = basicParamsAdapter.getData().get(position);
                // Values can only be picked from the attribute's own option list. An empty list
                // shows a toast and opens no picker.
                if (CollectionUtils.isEmpty(paramsBean.getAttrValue())) {
                    ToastUtils.toast("无可选的内容");
                } else {
                    new XPopup.Builder(context).asCustom(new BaseWheelDialog(context, paramsBean.getAttrValue(), paramsBean.getAttrName(), (content, index) -> {
                        // Writes the chosen text into the row and redraws only that item, so other
                        // rows keep their state.
                        basicParamsAdapter.getData().get(position).setValue(content);
                        basicParamsAdapter.notifyItemChanged(position);
                    })).show();
                }
            }
        });
        binding.rvSpec.addItemDecoration(new LinearSpaceDecoration(context, 0, 20, LinearSpaceDecoration.Orientation.VERTICAL,0,0));
        binding.rvSpec.setAdapter(basicParamsAdapter);
        // 商品参数
        dynamicParamsAdapter = new GoodDynamicParamsAdapter(new ArrayList<>(), () -> needReview = true);
        dynamicParamsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (R.id.ivDel == i) {
                // Removing a row also counts as a change needing review.
                dynamicParamsAdapter.remove(position);
                needReview = true;
            }
        });
        binding.rvParams.setAdapter(dynamicParamsAdapter);
        binding.rvParams.setLayoutManager(new LinearLayoutManager(context));
        binding.rvParams.addItemDecoration(new LinearSpaceDecoration(context, 0, 20));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result code must match, and the extras must be present. Any other
        // result, such as a cancelled pick, is ignored.
        if (requestCode == 9000 && resultCode == 9000 && data != null && data.getExtras() != null) {
            ArrayList<String> imageList = data.getExtras().getStringArrayList("imageList");
            // Replaces the detail images wholesale rather than appending to them.
            goodDetailImageAdapter.setNewData(imageList);
            needReview = true;
        } else if (requestCode == 1001 && resultCode == 1001 && data != null && data.getExtras() != null) {
            paramsFixedId = data.getExtras().getString("id"); // 固定参数库id
            // Only the display text comes from the result. onGoodsBasicInfoToDetail builds the
            // same label from producer, brand and manufacturer when a detail is loaded.
            binding.tvFixedParams.setText(data.getExtras().getString("content"));
            needReview = true;
        }
    }

    public void onGetServiceContentList(List<ServiceContentBean> dataList) {
        // An empty result leaves the cache unset, so the next tap fetches the list again.
        if (CollectionUtils.isEmpty(dataList)) {
            ToastUtils.toast("无可选择的商品分类");
        } else {
            serviceContentList = dataList;
            showServiceContentDialog();
        }
    }

    private void showServiceContentDialog() {
        // There is no third level: options3Items stays empty, so the picker shows two columns.
        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();
        List<List<String>> options3Items = new ArrayList<>();
        for (int i = 0; i < serviceContentList.size(); i++) {//默认一级菜单
            options1Items.add(serviceContentList.get(i).getName());
        }
        // The second column starts with the children of the first category, matching
        // setSelectOptions(0, 0, 0) below.
        if (CollectionUtils.isNotEmpty(serviceContentList) && CollectionUtils.isNotEmpty(serviceContentList.get(0).getChild())) {
            for (ServiceContentBean city : serviceContentList.get(0).getChild()) {//默认二级菜单
                    options2Items.add(city.getName());
            }
        }
        // Runs through returnData from the confirm button. It records both ids, shows a label such
        // as "Fruit-Apples", and requests that category's basic parameters, which arrive in
        // GoodsBasicInfo.
        pvType = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ServiceContentBean nBean = serviceContentList.get(options1);
            ServiceContentBean tmpBean = serviceContentList.get(options1).getChild().get(options2);
            categoryId1 = nBean.getId();
            categoryId2 = tmpBean.getId();
            String content = String.format("%s-%s", serviceContentList.get(options1).getName(), serviceContentList.get(options1).getChild().get(options2).getName());
            binding.tvChooseGoodsCategory.setText(content);
            getP().getGoodsBasicInfo(context, categoryId1, categoryId2);
        }).setLayoutRes(R.layout.pop_second_level, v -> {
            final Button button = v.findViewById(R.id.bt_confirm);
            final ImageView ivClose = v.findViewById(R.id.iv_close);
            final TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("选择商品分类");
            button.setOnClickListener(v1 -> {
                // returnData fires the selection callback above before the dialog is closed.
                pvType.returnData();
                pvType.dismiss();
            });
            ivClose.setOnClickListener(v12 -> pvType.dismiss());
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            options2Items.clear();
            // When the first column moves, the second column is rebuilt from the newly chosen
            // category's children. Setting the options again keeps the scroll positions.
            for (ServiceContentBean bean : serviceContentList.get(options1).getChild()) {
                options2Items.add(bean.getName());
            }
            pvType.setNPicker(options1Items, options2Items, options3Items);
            pvType.setSelectOptions(options1, options2, options3);
        }).setContentTextSize(15).setDividerColor(ContextCompat.getColor(this, R.color.c_ee)).setLineSpacingMultiplier(3.5f).setTypeface(Typeface.DEFAULT_BOLD).setItemVisibleCount(4).setLabels("", "", "").build();
        pvType.setNPicker(options1Items, options2Items, options3Items);
        pvType.setSelectOptions(0, 0, 0);
        pvType.show();
    }


    public void GoodsBasicInfo(SupplierGoodsConfigBean bean) {
        // Takes the category ids from the server response and replaces all basic parameters, so
        // values entered for a previous category are dropped.
        categoryId1 = bean.getCategoryId1();
        categoryId2 = bean.getCategoryId2();
        basicParamsAdapter.setNewData(bean.getAttr());
    }


    public void onGetConfig(ConfigBean bean) {
        if (!TextUtils.isEmpty(bean.getFarmer_add_goods_explain())) {
            publishMsg = bean.getFarmer_add_goods_explain();
        }
    }
    public void onGetGoodsDetail(SupplierGoodsDetailBean bean) {
        // Only a detail with at least one category id fills the form. That also hides the category
        // chooser, so the category cannot be changed. Otherwise the chooser stays visible.
        if (bean != null && (!StringUtils.isEmpty(bean.getCategoryId1()) || !StringUtils.isEmpty(bean.getCategoryId2()))){
            binding.llGoodsCategory.setVisibility(View.GONE);
            categoryId1 = bean.getCategoryId1();
            categoryId2 = bean.getCategoryId2();
            binding.etGoodName.setText(bean.getTitle());
            // The images are set before the observer below is registered, so the initial fill does
            // not set needReview.
            thumbImageAdapter.setImageData(bean.getThumb());
            // 监听是否改变，修改过则重新提交审核
            thumbImageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    needReview = true;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    needReview = true;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    needReview = true;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    needReview = true;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    needReview = true;
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    needReview = true;
                }

                @Override
                public void onStateRestorationPolicyChanged() {
                    super.onStateRestorationPolicyChanged();
                    needReview = true;
                }
            });
            goodDetailImageAdapter.setNewData(bean.getDescription());
            paramsFixedId = bean.getBasicAttrId();
            cruxAttrList = bean.getCruxAttr(); //关键规格信息

            // The radio checks below also run the group listeners, which set the same boolean
            // again.
            hasTicket = "1".equals(bean.getIsInvoice());
            if (hasTicket) {
                getBinding().rgHasTicket.check(R.id.rbHas);
            } else {
                getBinding().rgHasTicket.check(R.id.rbHasNot);
            }
            binding.etMinBuyNum.setText(bean.getMinBuy());
            hasUpload = "1".equals(bean.getIsUnload());
            if (hasUpload) {
                getBinding().rgUpload.check(R.id.rbIsUpload);
            } else {
                getBinding().rgUpload.check(R.id.rbNotUpload);
            }
            binding.etFactoryPrice.setText(bean.getPrice());
            // The watcher is attached after the price text has been set, so only later edits by
            // the user change isModified to "1".
            binding.etFactoryPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    isModified = "1";
                }
            });
            binding.etStock.setText(bean.getStock());
            if (dynamicParamsAdapter != null) {
                dynamicParamsAdapter.setNewData(bean.getSelfAttr());
            }
            // Distance tiers are read by position, and up to four are shown. The first tier's
            // start quantity is not shown, because buildDistanceInfo takes it from the minimum
            // purchase field.
            if (bean.getDistancePrice() != null) {
                if (!bean.getDistancePrice().isEmpty()) {
                    binding.etDistanceAddPrice1.setText(bean.getDistancePrice().get(0).getPrice());
                }
                if (bean.getDistancePrice().size() > 1) {
                    binding.etDistanceAddPrice2.setText(bean.getDistancePrice().get(1).getPrice());
                    binding.etDistanceStartNum2.setText(bean.getDistancePrice().get(1).getNum());
                }
                if (bean.getDistancePrice().size() > 2) {
                    binding.etDistanceAddPrice3.setText(bean.getDistancePrice().get(2).getPrice());
                    binding.etDistanceStartNum3.setText(bean.getDistancePrice().get(2).getNum());
                }
                if (bean.getDistancePrice().size() > 3) {
                    binding.etDistanceAddPrice4.setText(bean.getDistancePrice().get(3).getPrice());
                    binding.etDistanceStartNum4.setText(bean.getDistancePrice().get(3).getNum());
                }
            }
            // The category's basic parameters and fixed sets are fetched next.
            // onGoodsBasicInfoToDetail then merges the saved values into them.
            getP().getGoodsBasicInfoToDetail(categoryId1, categoryId2);
        } else {
            binding.llGoodsCategory.setVisibility(View.VISIBLE);
        }
    }

    public void onGetTempDetailError() {
        // If no draft exists, the category chooser is shown so a new product can start.
        binding.llGoodsCategory.setVisibility(View.VISIBLE);
    }

    public void onGoodsBasicInfoToDetail(SupplierGoodsConfigBean bean) {
        // 回显已选的固定参数库，并将关键参数值填入基础参数
        if (!StringUtils.isEmpty(paramsFixedId) && !CollectionUtils.isEmpty(bean.getFixedAttr())) {
            for (ParamsBean paramsBean : bean.getFixedAttr()) {
                if (paramsFixedId.equals(paramsBean.getId())) {
                    binding.tvFixedParams.setText(MyUtils.joinNonEmptyStrings("/",paramsBean.getProducer(),paramsBean.getBrandName(),paramsBean.getManufacturer()));
                    break;
                }
            }
        }

        if (CollectionUtils.isNotEmpty(cruxAttrList)) {
            // Each basic parameter takes the value of every saved key attribute with the same
            // non-empty attrId. With duplicate ids, the last match wins.
            for (ParamsBean paramsBean : bean.getAttr()) {
                for (ParamsSimpleBean attrBean : cruxAttrList) {
                    if (!StringUtils.isEmpty(attrBean.getAttrId()) && !StringUtils.isEmpty(paramsBean.getAttrId()) && attrBean.getAttrId().equals(paramsBean.getAttrId())) {
                        paramsBean.setValue(attrBean.getAttrValue());
                    }
                }
            }
        }
        // The merged list replaces the adapter data, so basic parameters without a saved value
        // show as empty.
        basicParamsAdapter.setNewData(bean.getAttr());
    }

    public void onAddGoodsSuccess() {
        // Posts a SupplierGoodEvent on the default EventBus for any subscriber, then closes the
        // screen.
        SupplierGoodEvent supplierGoodEvent = new SupplierGoodEvent();
        EventBus.getDefault().post(supplierGoodEvent);
        finish();
    }

    private ArrayList<DistanceBean> buildDistanceInfo(){
        // Always returns four tiers with fixed distance labels, even when their fields are empty.
        // Empty inputs become empty strings, not missing entries.
        ArrayList<DistanceBean> distanceBeans = new ArrayList<>();
        DistanceBean distanceBean = new DistanceBean();
        distanceBean.setDistance("100");
        distanceBean.setPrice(binding.etDistanceAddPrice1.getText().toString());
        // The first tier's start quantity is the minimum purchase quantity, since that tier has no
        // quantity field of its own.
        distanceBean.setNum(binding.etMinBuyNum.getText().toString());

        DistanceBean distanceBean2 = new DistanceBean();
        distanceBean2.setDistance("100-200");
        distanceBean2.setPrice(binding.etDistanceAddPrice2.getText().toString());
        distanceBean2.setNum(binding.etDistanceStartNum2.getText().toString());

        DistanceBean distanceBean3 = new DistanceBean();
        distanceBean3.setDistance("200-300");
        distanceBean3.setPrice(binding.etDistanceAddPrice3.getText().toString());
        distanceBean3.setNum(binding.etDistanceStartNum3.getText().toString());

        DistanceBean distanceBean4 = new DistanceBean();
        distanceBean4.setDistance("300-500");
        distanceBean4.setPrice(binding.etDistanceAddPrice4.getText().toString());
        distanceBean4.setNum(binding.etDistanceStartNum4.getText().toString());

        distanceBeans.add(distanceBean);
        distanceBeans.add(distanceBean2);
        distanceBeans.add(distanceBean3);
        distanceBeans.add(distanceBean4);
        return distanceBeans;
    }
}
