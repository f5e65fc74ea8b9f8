/*
 * Runs the supplier goods form screen, used to publish new goods, resubmit goods returned from
 * review, or edit listed goods. initData reads the launch extras, builds the views and adapters,
 * then requests basic info and config from the presenter. GoodsBasicInfo stores the category ids
 * and attribute lists, then fills the form from a passed-in detail bean, a review record, a goods
 * record or the saved draft. The confirm button checks the fields in a fixed order, shows an
 * agreement dialog, and then calls one of three presenter submit methods depending on which id is
 * set. User edits to images, parameters or the fixed parameter set the shared needReview flag,
 * which is sent on edit.
 */
package com.lm.farmers.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.common.ImageAddAdapter;
import com.lm.farmers.adapter.staff.ImageAdapter;
import com.lm.farmers.adapter.supplier.GoodDynamicParamsAdapter;
import com.lm.farmers.adapter.supplier.GoodsBasicParamsAdapter;
import com.lm.farmers.bean.config.ConfigBean;
import com.lm.farmers.bean.event.SupplierGoodEvent;
import com.lm.farmers.bean.supplier.ParamsBean;
import com.lm.farmers.bean.supplier.ParamsSimpleBean;
import com.lm.farmers.bean.supplier.SupplierGoodsConfigBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.databinding.ActivitySubSupplierGoodsBinding;
import com.lm.farmers.dialog.BaseTitleModelDialog;
import com.lm.farmers.dialog.BaseWheelDialog;
import com.lm.farmers.supplier.presenter.SubSupplierGoodsPresenter;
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
 * Form state lives in the fields below, and the click lambdas read those fields when they run, not
 * when they are created.
 */
public class SubSupplierGoodsActivity extends XActivity<SubSupplierGoodsPresenter, ActivitySubSupplierGoodsBinding> {

    /**
     * Together with goodId this selects the mode: both empty means publish, a non-empty reviewId
     * means resubmit, and otherwise a non-empty goodId means edit.
     */
    private String reviewId;//重新提交商品ID
    private String goodId;
    /**
     * Fixed-attribute options from the basic-info result. onGetGoodsDetail uses them to turn
     * paramsFixedId back into display text. Null until GoodsBasicInfo runs.
     */
    private List<ParamsBean> paramsFixedList;

    private String categoryId1;//1级分类id
    private String categoryId2;//二级分类id
    private ImageAddAdapter thumbImageAdapter;//商品图片
    private ImageAdapter goodDetailImageAdapter;//商品详情
    private GoodsBasicParamsAdapter basicParamsAdapter;//基础参数
    private GoodDynamicParamsAdapter dynamicParamsAdapter;//自定义参数

    /**
     * Mirrors the rgHasTicket radio group and is sent as "1" or "0".
     */
    private boolean hasTicket = false;//是否有票
    /**
     * Mirrors rgUpload and defaults to true; sent as "1" or "0".
     */
    private boolean hasUpload = true;//是否卸货
    /**
     * Left empty until a fixed parameter is chosen or loaded; while it is empty, confirm stops
     * with the tvFixedParams hint.
     */
    private String paramsFixedId = "";//固定参数id
    /**
     * Default agreement text; onGetConfig replaces it only when the config value is non-empty.
     */
    private String publishMsg = "确认添加商品信息符合质量标准，如有偏差，将承担损失。";//发布时弹出的确认框中的内容信息
    /**
     * Switched to "1" by the price watcher that onGetGoodsDetail installs; only the edit submit
     * sends it.
     */
    private String isModified = "0";
    /**
     * Set by edits to images, fixed or custom parameters; on edit it is sent as "2" when true and
     * "1" when false.
     */
    private boolean needReview = false;//是否需要重新审核

    /**
     * Set only through the bean overload of start; when present, GoodsBasicInfo fills the form
     * from it instead of fetching a detail.
     */
    private SupplierGoodsDetailBean reuseGoodsDetail;

    /**
     * Passing null for both ids opens the screen in publish mode with the title "发布商品".
     */
    public static void start(Context context, String reviewId, String goodId) {
        Intent intent = new Intent(context, SubSupplierGoodsActivity.class);
        intent.putExtra("reviewId", reviewId);
        intent.putExtra("goodId", goodId);
        context.startActivity(intent);
    }

    /**
     * Prefills the form from an existing bean without passing any id, so confirming takes the
     * publish path and creates new goods.
     */
    public static void start(Context context, SupplierGoodsDetailBean bean) {
        Intent intent = new Intent(context, SubSupplierGoodsActivity.class);
        intent.putExtra("goodsDetail", bean);
        context.startActivity(intent);
    }

    @Override
    public SubSupplierGoodsPresenter newP() {
        return new SubSupplierGoodsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent; the StringUtils and TextUtils
        // emptiness checks treat null as empty.
        reviewId = getIntent().getStringExtra("reviewId");
        goodId = getIntent().getStringExtra("goodId");
        // Checking both hasExtra and non-null keeps a missing or null extra from leaving a bad
        // value in reuseGoodsDetail.
        if (getIntent().hasExtra("goodsDetail")) {
            if (getIntent().getSerializableExtra("goodsDetail") != null) {
                reuseGoodsDetail = (SupplierGoodsDetailBean) getIntent().getSerializableExtra("goodsDetail");
            }
        }
        // Adapters must exist before any result arrives, because GoodsBasicInfo and
        // onGetGoodsDetail write into them directly.
        initViews();
        initAdapter();
        getP().getGoodsBasicInfo(null, null);
        getP().getConfig();
    }

    private void initViews() {
        binding.titleBar.setListener((v, action, extra) -> {
            // Action 2 from the title bar is handled as back and closes the screen.
            if (action == 2) {
                finish();
            }
        });
        // Any non-empty id means an existing record, so the title switches to "编辑商品".
        if (TextUtils.isEmpty(goodId) && StringUtils.isEmpty(reviewId)) {
            binding.titleBar.getCenterTextView().setText("发布商品");
        } else {
            binding.titleBar.getCenterTextView().setText("编辑商品");
        }
        // Hands over a copy of the current detail images, so the launched screen gets a separate
        // list from the adapter's backing data.
        binding.btnAddDetail.setOnClickListener(v -> EditGoodsDetailActivity.start(context, new ArrayList<>(goodDetailImageAdapter.getData())));
        binding.llFixedParams.setOnClickListener(v -> {
            // Fast repeated taps are dropped so the selector is not opened twice.
            if (ClickUtils.isFastDoubleClick()) return;
            ParamsManagerActivity.startForSelect(this, null, null);
        });
        binding.rgHasTicket.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbHas) {
                hasTicket = true;
            } else if (checkedId == R.id.rbHasNot) {
                hasTicket = false;
            }
        });
        binding.rgUpload.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbIsUpload) {
                hasUpload = true;
            } else if (checkedId == R.id.rbNotUpload) {
                hasUpload = false;
            }
        });
        // The new row is blank, and confirm rejects a blank row until both its name and value are
        // filled. Adding a row also marks the goods for re-review.
        binding.btnAddParams.setOnClickListener(v -> {
            dynamicParamsAdapter.addData(new ParamsSimpleBean());
            needReview = true;
        });
        // Temp save does no validation. The text fields are read at tap time, but the adapter
        // lists are read only when the dialog is confirmed. It uses the confirm button's id as the
        // double-click key, so the two buttons throttle each other.
        binding.btnTemp.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            String etGoodNameContent = binding.etGoodName.getText().toString();
            String etMinBuyNumContent = binding.etMinBuyNum.getText().toString();//起批量
            String etPriceContent = binding.etFactoryPrice.getText().toString();//出厂价
            String etStockContent = binding.etStock.getText().toString();//库存
            new XPopup.Builder(context)
                    .asCustom(new BaseTitleModelDialog(context, "确认要暂存当前编辑的信息吗？", false, () -> getP().tempSaveGoodsInfo(context, categoryId1, categoryId2, etGoodNameContent,
                            thumbImageAdapter.getImageData(),
                            goodDetailImageAdapter.getData(),
                            paramsFixedId,
                            basicParamsAdapter.getData(),
                            hasTicket ? "1" : "0",
                            etMinBuyNumContent,
                            hasUpload ? "1" : "0",
                            etPriceContent,
                            etStockContent,
                            dynamicParamsAdapter.getData(),
                            buildDistanceInfo()
                    )))
                    .show();
        });
        // Checks run in display order and the first failure toasts and returns. For example, a
        // filled name with no images shows "请上传商品图片" and nothing is submitted.
        binding.btnConfirm.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(binding.btnConfirm.getId())) return;
            String etGoodNameContent = binding.etGoodName.getText().toString();
            if (StringUtils.isEmpty(etGoodNameContent)) {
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
            // Only parameters with isRequired "1" must have a value; optional ones may stay empty.
            if (CollectionUtils.isNotEmpty(basicParamsAdapter.getData())) {
                for (ParamsBean data : basicParamsAdapter.getData()) {
                    if (StringUtils.isEmpty(data.getValue()) && "1".equals(data.getIsRequired())) {
                        ToastUtils.toast("请编辑商品基础参数");
                        return;
                    }
                }
            }
            String etMinBuyNumContent = binding.etMinBuyNum.getText().toString();//起批量
            if (StringUtils.isEmpty(etMinBuyNumContent)) {
                ToastUtils.toast(binding.etMinBuyNum.getHint().toString());
                return;
            }
            String etPriceContent = binding.etFactoryPrice.getText().toString();//出厂价
            if (StringUtils.isEmpty(etPriceContent)) {
                ToastUtils.toast(binding.etFactoryPrice.getHint().toString());
                return;
            }
            String etStockContent = binding.etStock.getText().toString();//库存
            if (StringUtils.isEmpty(etStockContent)) {
                ToastUtils.toast(binding.etStock.getHint().toString());
                return;
            }
            //检查商品动态参数
            if (CollectionUtils.isNotEmpty(dynamicParamsAdapter.getData())) {
                for (ParamsSimpleBean paramsBean : dynamicParamsAdapter.getData()) {
                    if (StringUtils.isEmpty(paramsBean.getAttrName()) || StringUtils.isEmpty(paramsBean.getAttrValue())) {
                        ToastUtils.toast("请编辑追加的商品参数");
                        return;
                    }
                }
            }
            // If both ids are set, the reviewId branch is taken, because it is tested before
            // goodId. All three branches build the same payload, and the edit branch adds goodId,
            // the needReview flag ("2" or "1") and isModified. The agreement dialog cannot be
            // closed with back or an outside tap.
            if (StringUtils.isEmpty(reviewId) && StringUtils.isEmpty(goodId)) {
                //发布商品
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () -> getP().newAddGoods(context, categoryId1, categoryId2,
                                etGoodNameContent,
                                thumbImageAdapter.getImageData(),
                                goodDetailImageAdapter.getData(),
                                paramsFixedId,
                                basicParamsAdapter.getData(),
                                hasTicket ? "1" : "0",
                                etMinBuyNumContent,
                                hasUpload ? "1" : "0",
                                etPriceContent,
                                etStockContent,
                                dynamicParamsAdapter.getData(),
                                buildDistanceInfo()

                        ))).show();
            } else if (!StringUtils.isEmpty(reviewId)) {
                //重新发布商品
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () -> getP().newSubReviewBackGoods(context, reviewId, categoryId1, categoryId2,
                                etGoodNameContent,
                                thumbImageAdapter.getImageData(),
                                goodDetailImageAdapter.getData(),
                                paramsFixedId,
                                basicParamsAdapter.getData(),
                                hasTicket ? "1" : "0",
                                etMinBuyNumContent,
                                hasUpload ? "1" : "0",
                                etPriceContent,
                                etStockContent,
                                dynamicParamsAdapter.getData(),
                                buildDistanceInfo()
                        ))).show();
            } else if (!StringUtils.isEmpty(goodId)) {
                //编辑发布商品
                new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(new BaseTitleModelDialog(context, "商品发布条约", publishMsg, false, () ->
                                getP().newEditGoods(context, goodId, needReview ? "2" : "1", categoryId1, categoryId2,
                                        etGoodNameContent,
                                        thumbImageAdapter.getImageData(),
                                        goodDetailImageAdapter.getData(),
                                        paramsFixedId,
                                        basicParamsAdapter.getData(),
                                        hasTicket ? "1" : "0",
                                        etMinBuyNumContent,
                                        hasUpload ? "1" : "0",
                                        etPriceContent, etStockContent,
                                        dynamicParamsAdapter.getData(),
                                        buildDistanceInfo(),
                                        isModified))).show();
            }
        });
    }


    /**
     * Sets up four lists: a 3-column grid for the thumbnail images, a 3-column grid for the detail
     * images, the basic parameter list and the custom parameter list.
     */
    private void initAdapter() {
        //商品图片
        thumbImageAdapter = new ImageAddAdapter(this, true, "1");
        binding.rvImages.setAdapter(thumbImageAdapter);
        binding.rvImages.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvImages.addItemDecoration(new GridSpaceDecoration(context, 10f, 8f, 10f));
        //商品详情
        goodDetailImageAdapter = new ImageAdapter(new ArrayList<>(), false);
        // Tapping a detail image opens a preview of the whole list, starting at the tapped
        // position.
        goodDetailImageAdapter.setOnItemClickListener((adapter, view, position) -> PicSelectHelper.getInstance().asPreviewList(mActivity, goodDetailImageAdapter.getData(), position));
        binding.rvDetailImage.setAdapter(goodDetailImageAdapter);
        binding.rvDetailImage.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvDetailImage.addItemDecoration(new GridSpaceDecoration(context, 10f, 8f, 10f));
        //商品基础参数
        basicParamsAdapter = new GoodsBasicParamsAdapter(new ArrayList<>());
        // A tap on llSelectContent opens a wheel picker over that parameter's allowed values. The
        // chosen content becomes the value that confirm checks for required parameters.
        basicParamsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.llSelectContent) {
                ParamsBean paramsBean = basicParamsAdapter.getData().get(position);
                // With no choices there is nothing to pick, so a toast is shown instead of an
                // empty wheel.
                if (CollectionUtils.isEmpty(paramsBean.getAttrValue())) {
                    ToastUtils.toast("无可选的内容");
                    return;
                }
                new XPopup.Builder(context)
                        .asCustom(new BaseWheelDialog(context, paramsBean.getAttrValue(), paramsBean.getAttrName(), (content, index) -> {
                            basicParamsAdapter.getData().get(position).setValue(content);
                            // Only the changed row is redrawn.
                            basicParamsAdapter.notifyItemChanged(position);
                        }))
                        .show();
            }
        });
        binding.rvSpec.addItemDecoration(new LinearSpaceDecoration(context, 0.0f, 20.0f, LinearSpaceDecoration.Orientation.VERTICAL, 0.0f, 0.0f));
        binding.rvSpec.setAdapter(basicParamsAdapter);
        //商品自定义参数
        dynamicParamsAdapter = new GoodDynamicParamsAdapter(new ArrayList<>(), () -> {
            needReview = true;
        });
        dynamicParamsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            // Deleting a custom row also counts as a change that needs re-review.
            if (i == R.id.ivDel) {
                dynamicParamsAdapter.remove(position);
                needReview = true;
            }
        });
        binding.rvParams.setAdapter(dynamicParamsAdapter);
        binding.rvParams.setLayoutManager(new LinearLayoutManager(context));
        binding.rvParams.addItemDecoration(new LinearSpaceDecoration(context, 0.0f, 20.0f));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 9000. The returned "imageList"
        // replaces the detail images wholesale.
        if (requestCode == 9000 && resultCode == 9000) {
            if (data != null && data.getExtras() != null) {
                ArrayList<String> detailImages = data.getExtras().getStringArrayList("imageList");
                goodDetailImageAdapter.setNewData(detailImages);
                needReview = true;
            }
        } else if (requestCode == 1001 && resultCode == 1001) {
            if (data != null && data.getExtras() != null) {
                paramsFixedId = data.getExtras().getString("id");
                binding.tvFixedParams.setText(data.getExtras().getString("content"));
                needReview = true;
            }
        }
    }

    /**
     * The order of steps matters. The basic parameters and the fixed list are stored first, so
     * that onGetGoodsDetail can merge saved values into them and resolve the fixed-parameter
     * label. The type argument is "2" for a review record and "1" for a listed goods record.
     */
    public void GoodsBasicInfo(SupplierGoodsConfigBean data) {
        categoryId1 = data.getCategoryId1();
        categoryId2 = data.getCategoryId2();
        basicParamsAdapter.setNewData(data.getAttr());
        paramsFixedList = data.getFixedAttr();
        if (reuseGoodsDetail != null) {
            onGetGoodsDetail(reuseGoodsDetail);
        } else {
            if (!StringUtils.isEmpty(reviewId)) {
                getP().getSupplierGoodsDetail(reviewId, "2");
            } else if (!StringUtils.isEmpty(goodId)) {
                getP().getSupplierGoodsDetail(goodId, "1");
            } else {
                getP().getTempGoodsDetail();
            }
        }
    }

    /**
     * Only a non-empty explanation overrides the built-in agreement text.
     */
    public void onGetConfig(ConfigBean bean) {
        if (!TextUtils.isEmpty(bean.getFarmer_add_goods_explain())) {
            publishMsg = bean.getFarmer_add_goods_explain();
        }
    }

    //编辑商品时的展示
    public void onGetGoodsDetail(SupplierGoodsDetailBean data) {
        // A detail with neither category id is ignored and the form stays blank, for example when
        // no draft exists.
        if (data == null || (StringUtils.isEmpty(data.getCategoryId1()) && StringUtils.isEmpty(data.getCategoryId2()))) {
            return;
        }
        binding.etGoodName.setText(data.getTitle());
        thumbImageAdapter.setImageData(data.getThumb());
        // The observer is registered after setImageData, so the initial fill does not set
        // needReview; any later change to the thumbnails does. Each call to this method adds
        // another observer.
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
        goodDetailImageAdapter.setNewData(data.getDescription());
        // A loaded id counts as selected even if no matching label is found below.
        paramsFixedId = data.getBasicAttrId();
        //设置固定参数
        if (!StringUtils.isEmpty(paramsFixedId) && !CollectionUtils.isEmpty(paramsFixedList)) {
            for (ParamsBean item : paramsFixedList) {
                if (paramsFixedId.equals(item.getId())) {
                    binding.tvFixedParams.setText(MyUtils.joinNonEmptyStrings("/", item.getProducer(), item.getBrandName(), item.getManufacturer()));
                    break;
                }
            }
        }
        //设置基础参数
        if (basicParamsAdapter != null && CollectionUtils.isNotEmpty(basicParamsAdapter.getData()) && CollectionUtils.isNotEmpty(data.getCruxAttr())) {
            for (ParamsBean data1 : basicParamsAdapter.getData()) {
                for (ParamsSimpleBean params : data.getCruxAttr()) {
                    if (!StringUtils.isEmpty(params.getAttrId()) && !StringUtils.isEmpty(data1.getAttrId()) && params.getAttrId().equals(data1.getAttrId())) {
                        data1.setValue(params.getAttrValue());
                    }
                }
            }
            basicParamsAdapter.notifyDataSetChanged();
        }
        // Calling check fires the radio listener, which sets hasTicket to the same value again.
        hasTicket = "1".equals(data.getIsInvoice());
        if (hasTicket) {
            getBinding().rgHasTicket.check(R.id.rbHas);
        } else {
            getBinding().rgHasTicket.check(R.id.rbHasNot);
        }
        binding.etMinBuyNum.setText(data.getMinBuy());
        hasUpload = "1".equals(data.getIsUnload());
        if (hasUpload) {
            getBinding().rgUpload.check(R.id.rbIsUpload);
        } else {
            getBinding().rgUpload.check(R.id.rbNotUpload);
        }
        binding.etFactoryPrice.setText(data.getPrice());
        // The watcher is added after the price is filled in, so loading does not count as a
        // change. Any later edit sets isModified to "1", even one that restores the original
        // price.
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
        binding.etStock.setText(data.getStock());
        //设置动态参数
        if (dynamicParamsAdapter != null) {
            dynamicParamsAdapter.setNewData(data.getSelfAttr());
        }
        // The first tier restores only its price, because its quantity is the minimum-buy field.
        // Tiers 2 to 4 restore both price and start quantity, and entries beyond the fourth are
        // ignored.
        if (data.getDistancePrice() != null) {
            if (!data.getDistancePrice().isEmpty()) {
                binding.etDistanceAddPrice1.setText(data.getDistancePrice().get(0).getPrice());
            }
            if (data.getDistancePrice().size() > 1) {
                binding.etDistanceAddPrice2.setText(data.getDistancePrice().get(1).getPrice());
                binding.etDistanceStartNum2.setText(data.getDistancePrice().get(1).getNum());
            }
            if (data.getDistancePrice().size() > 2) {
                binding.etDistanceAddPrice3.setText(data.getDistancePrice().get(2).getPrice());
                binding.etDistanceStartNum3.setText(data.getDistancePrice().get(2).getNum());
            }
            if (data.getDistancePrice().size() > 3) {
                binding.etDistanceAddPrice4.setText(data.getDistancePrice().get(3).getPrice());
                binding.etDistanceStartNum4.setText(data.getDistancePrice().get(3).getNum());
            }
        }
    }

    /**
     * Other screens are notified through the event bus before this one closes.
     */
    public void onAddGoodsSuccess() {
        SupplierGoodEvent nteEvent = new SupplierGoodEvent();
        EventBus.getDefault().post(nteEvent);
        finish();
    }

    /**
     * Always builds exactly four tiers, labelled "100", "100-200", "200-300" and "300-500", even
     * when their fields are empty. The first tier's quantity comes from the minimum-buy field,
     * which mirrors how onGetGoodsDetail skips tier 1's quantity on load.
     */
    private ArrayList<DistanceBean> buildDistanceInfo() {
        ArrayList<DistanceBean> distanceBeans = new ArrayList<>();
        DistanceBean distanceBean = new DistanceBean();
        distanceBean.setDistance("100");
        distanceBean.setPrice(binding.etDistanceAddPrice1.getText().toString());
        distanceBean.setNum(binding.etMinBuyNum.getText().toString());
        distanceBeans.add(distanceBean);
        DistanceBean distanceBean2 = new DistanceBean();
        distanceBean2.setDistance("100-200");
        distanceBean2.setPrice(binding.etDistanceAddPrice2.getText().toString());
        distanceBean2.setNum(binding.etDistanceStartNum2.getText().toString());
        distanceBeans.add(distanceBean2);
        DistanceBean distanceBean3 = new DistanceBean();
        distanceBean3.setDistance("200-300");
        distanceBean3.setPrice(binding.etDistanceAddPrice3.getText().toString());
        distanceBean3.setNum(binding.etDistanceStartNum3.getText().toString());
        distanceBeans.add(distanceBean3);
        DistanceBean distanceBean4 = new DistanceBean();
        distanceBean4.setDistance("300-500");
        distanceBean4.setPrice(binding.etDistanceAddPrice4.getText().toString());
        distanceBean4.setNum(binding.etDistanceStartNum4.getText().toString());
        distanceBeans.add(distanceBean4);
        return distanceBeans;
    }
}
