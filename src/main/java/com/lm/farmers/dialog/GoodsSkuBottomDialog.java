/*
 * Bottom sheet for choosing a product variant and a quantity before buying or adding to the cart.
 * When skuList is non-empty, onCreate finds the views and attaches the handlers. initSku then
 * pre-selects a default combination and registers a listener on the spec picker, whose callbacks
 * keep selectedSkuCombinationBean and the price, stock, image and quantity views in step. With an
 * empty skuList, the single DefSkusBean supplies price, stock and spec instead. The minus, plus
 * and confirm handlers read the quantity back from tvNum and check it against minBuy, maxBuy and
 * the stock of whichever source applies; confirm then passes quantity and sku code to
 * OnConfirmCallBack and closes the sheet.
 */
package com.lm.farmers.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhenzhizao.sku.bean.DefSkusBean;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuCombinationBean;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.text.MessageFormat;
import java.util.List;

public class GoodsSkuBottomDialog extends BottomPopupView {

    private CustomRoundImageView ivGoodImage;
    private TextView tvTitle, tvPrice, tvStock, tvSpec, tvSpecTitle, tvNum;
    private ImageView ivMinus, ivAdd;
    private Button btConfirm;
    private SkuSelectScrollView rvSpecs;
    private OnConfirmCallBack callBack;
    /**
     * Index into skuList of the chosen combination, -1 until findDefaultSku or onSkuSelected finds
     * a match.
     */
    private int select = -1;

    private List<SkuCombinationBean> skuList;
    private DefSkusBean defBean;
    private Context context;

    private String unit, title, originalPrice, originalImage;
    private int minBuy, maxBuy, type;

    /**
     * The complete combination picked in the picker, or null while any attribute is unselected;
     * the handlers treat null as no full spec chosen.
     */
    private SkuCombinationBean selectedSkuCombinationBean;

    public GoodsSkuBottomDialog(Context context) {
        super(context);
    }

    /**
     * initSku and every click handler call skuList.size() with no null check, so skuList must not
     * be null. An empty list switches the dialog to single-spec mode backed by defBean. minBuy is
     * the lowest allowed quantity, and a maxBuy of 0 means no upper cap.
     */
    public GoodsSkuBottomDialog(Context context,
                                List<SkuCombinationBean> skuList,
                                DefSkusBean defBean,
                                int minBuy,
                                int maxBuy,
                                String unit,
                                String title,
                                int type,
                                String originalPrice,
                                String originalImage,
                                OnConfirmCallBack callBack) {
        super(context);
        this.skuList = skuList;
        this.defBean = defBean;
        this.context = context;
        this.minBuy = minBuy;
        this.maxBuy = maxBuy;
        this.unit = unit;
        this.title = title;
        this.type = type;
        this.callBack = callBack;
        this.originalPrice = originalPrice;
        this.originalImage = originalImage;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_goods_spec;
    }

    @Override
    protected void onCreate() {
        // Views must be found before listeners attach, and initSku runs last because it writes to
        // those views and sets the default selection.
        super.onCreate();
        initView();
        initListener();
        initSku();
    }

    private void initView() {
        ivGoodImage = findViewById(R.id.ivGoodImage);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvStock = findViewById(R.id.tv_stock);
        tvSpec = findViewById(R.id.tv_spec);
        tvSpecTitle = findViewById(R.id.tv_spec_title);
        rvSpecs = findViewById(R.id.recyclerView);
        tvNum = findViewById(R.id.tv_num);
        ivMinus = findViewById(R.id.iv_minus);
        ivAdd = findViewById(R.id.iv_add);
        btConfirm = findViewById(R.id.bt_confirm);

        tvTitle.setText(title);
        // A type of 1 labels the button for adding to the cart; any other value gives a plain
        // confirm label.
        btConfirm.setText(type == 1 ? "加入购物车" : "确定");
    }

    private void initListener() {
        ivMinus.setOnClickListener(v -> {
            String num = tvNum.getText().toString().trim();
            // An empty quantity counts as 0, so pressing minus on it gives -1.
            int count = Integer.parseInt(TextUtils.isEmpty(num) ? "0" : num) - 1;
            if (skuList.size() > 0) {
                if (selectedSkuCombinationBean == null) {
                    ToastUtils.toast("请选择" + rvSpecs.getFirstUnelectedAttributeName());
                    return;
                }
                if (selectedSkuCombinationBean.getStockNum() <= 0) {
                    ToastUtils.toast("库存不足了");
                    return;
                }
            } else {
                if (defBean != null) {
                    if (defBean.getStock() <= 0) {
                        ToastUtils.toast("库存不足了");
                        return;
                    }
                }
            }
            // With minBuy 0 this still stops the count going below zero: from "0" the count is -1,
            // and -1 < 0 shows the minimum toast.
            if (count < minBuy) {
                ToastUtils.toast("最少购买" + minBuy + unit);
                return;
            }
            tvNum.setText(String.valueOf(count));
        });

        ivAdd.setOnClickListener(v -> {
            String num = tvNum.getText().toString().trim();
            int count = Integer.parseInt(TextUtils.isEmpty(num) ? "0" : num) + 1;
            if (skuList.size() > 0) {
                if (selectedSkuCombinationBean == null) {
                    ToastUtils.toast("请选择" + rvSpecs.getFirstUnelectedAttributeName());
                    return;
                }

                // The cap is checked before stock: with maxBuy 5 and "5" shown, a count of 6 is
                // refused even if stock is 10.
                if (maxBuy != 0 && count > maxBuy) {
                    ToastUtils.toast("最多购买" + maxBuy + unit);
                    return;
                }
                if (count > selectedSkuCombinationBean.getStockNum()) {
                    ToastUtils.toast("库存不足了");
                    return;
                }
            } else {
                // When defBean is also null, no check applies and the count rises freely.
                if (defBean != null) {
                    if (defBean.getStock() <= 0) {
                        ToastUtils.toast("库存不足了");
                        // Out-of-stock single-spec goods force the quantity back to 0 instead of
                        // keeping the old value.
                        tvNum.setText(String.valueOf(0));
                        return;
                    }
                    if (maxBuy != 0 && count > maxBuy) {
                        ToastUtils.toast("最多购买" + maxBuy + "件");
                        return;
                    }

                    if (count > defBean.getStock()) {
                        ToastUtils.toast("库存不足了");
                        return;
                    }
                }
            }

            tvNum.setText(String.valueOf(count));
        });

        btConfirm.setOnClickListener(v -> {
            String num = tvNum.getText().toString().trim();
            // Login is checked before anything else, so a logged-out user is sent to LoginActivity
            // and the sheet stays open.
            boolean need_login = AppModel.getInstance().isNeed_login();
            if (need_login) {
                LoginActivity.start(context);
                return;
            }
            if (TextUtils.isEmpty(num)) {
                num = "0";
            }
            // A zero or blank quantity is refused here, so the callback never receives a quantity
            // below 1.
            if (Integer.parseInt(num) <= 0) {
                ToastUtils.toast("请确认商品数量");
                return;
            }
            if (skuList.size() > 0) {
                if (selectedSkuCombinationBean == null) {
                    ToastUtils.toast("请选择完整规格");
                    return;
                }
                if (selectedSkuCombinationBean.getStockNum() <= 0) {
                    ToastUtils.toast("库存不足了");
                    return;
                }

                // callBack is called without a null check; it gets the quantity as text and the
                // combination's sku code.
                callBack.call(num, selectedSkuCombinationBean.getSku());

            } else {
                if (defBean != null) {
                    if (defBean.getStock() <= 0) {
                        ToastUtils.toast("库存不足了");
                        return;
                    }
                }
                // Single-spec goods have no combination, so an empty sku is sent.
                callBack.call(num, "");
            }

            // Reached only when every check passed; each failure returns above and keeps the sheet
            // open.
            dismiss();
        });
    }

    private void initSku() {
        if (skuList.size() > 0) {
            tvSpecTitle.setVisibility(View.VISIBLE);
            rvSpecs.setSkusList(skuList, true);
            findDefaultSku();

            if (selectedSkuCombinationBean != null) {
                rvSpecs.setSelectedSku(selectedSkuCombinationBean);
                showSkuInfo();
            } else {
                // No default could be chosen, so the original image and price show and the
                // quantity starts at 0.
                Glide.with(context).load(originalImage).into(ivGoodImage);
                tvPrice.setText(originalPrice);
                tvNum.setText("0");
            }
            rvSpecs.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    // Clearing the selection here is what makes the handlers ask for the missing
                    // attribute.
                    selectedSkuCombinationBean = null;
                    showNotFullSukInfo();
                }

                @Override
                public void onSelect(SkuAttribute skuAttribute) {
                    showNotFullSukInfo();
                }

                @Override
                public void onSkuSelected(SkuCombinationBean skuCombinationBean) {
                    // Finds the index by sku code; if no entry matches, select keeps its previous
                    // value.
                    List<SkuCombinationBean> list = skuList;
                    for (int i = 0; i < list.size(); i++) {
                        SkuCombinationBean bean = list.get(i);
                        if (bean.getSku().equals(skuCombinationBean.getSku())) {
                            select = i;
                            break;
                        }
                    }
                    selectedSkuCombinationBean = skuCombinationBean;
                    showSkuInfo();
                }
            });

        } else {
            tvSpecTitle.setVisibility(View.GONE);

            if (defBean != null) {
                Glide.with(context).load(defBean.getThumb()).into(ivGoodImage);
                tvPrice.setText(defBean.getPrice());
                tvStock.setText(MessageFormat.format("库存：{0}{1}", String.valueOf(defBean.getStock()), unit));
                tvSpec.setText(defBean.getSpec_title());
                // The quantity starts at minBuy when that is positive, otherwise at 1; with no
                // stock it starts at 0 and the spec line shows an out-of-stock message.
                if (defBean.getStock() > 0) {
                    if (minBuy > 0) {
                        tvNum.setText(String.valueOf(minBuy));
                    } else {
                        tvNum.setText(String.valueOf(1));
                    }
                } else {
                    tvNum.setText(String.valueOf(0));
                    tvSpec.setText("库存不足了");
                }
            }
        }
    }

    /**
     * Chooses the combination shown first: the one whose sku equals defBean's sku, moved to the
     * first in-stock entry if that one has no stock. Example: defBean matches index 2 with stock 0
     * and index 0 has stock 3, so select becomes 0. If nothing has stock, index 2 stays selected;
     * if defBean matches nothing, select stays -1 and nothing is selected.
     */
    private void findDefaultSku() {
        if (select == -1) {
            if (defBean != null && !TextUtils.isEmpty(defBean.getSku())) {
                for (int i = 0; i < skuList.size(); i++) {
                    SkuCombinationBean bean = skuList.get(i);
                    if (bean.getSku().equals(defBean.getSku())) {
                        select = i;
                        break;
                    }
                }
            }
        }
        if (select >= 0) {
            if (skuList.get(select).getStockNum() <= 0) {
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i).getStockNum() > 0) {
                        select = i;
                        break;
                    }
                }
            }
            selectedSkuCombinationBean = skuList.get(select);
        }
    }

    /**
     * Joins the selected attribute values in order with "、", so values A and B give "A、B"; needs a
     * non-null selectedSkuCombinationBean.
     */
    private StringBuilder buildSkuName() {
        StringBuilder selectedSkuName = new StringBuilder();
        for (int i = 0; i < selectedSkuCombinationBean.getAttributes().size(); i++) {
            if (i != 0) {
                selectedSkuName.append("、");
            }
            selectedSkuName.append(selectedSkuCombinationBean.getAttributes().get(i).getValue());
        }
        return selectedSkuName;
    }

    /**
     * Each full selection resets the quantity to minBuy, or to 1 when minBuy is not positive,
     * whatever was entered before.
     */
    private void showSkuInfo() {
        if (selectedSkuCombinationBean != null) {
            tvStock.setText(MessageFormat.format("库存：{0}{1}", selectedSkuCombinationBean.getStock(), unit));
            tvSpec.setText(String.format("已选:%s", buildSkuName()));
            Glide.with(context).load(selectedSkuCombinationBean.getThumb()).into(ivGoodImage);
            tvPrice.setText(selectedSkuCombinationBean.getPrice());
            tvNum.setText(String.valueOf(minBuy > 0 ? minBuy : 1));
        }

    }

    /**
     * Runs while the selection is partial. It names the first unselected attribute and clears the
     * stock line. It uses defBean's image and price when defBean has a sku code, otherwise the
     * original ones. It resets the quantity to 1 without applying minBuy.
     */
    private void showNotFullSukInfo() {
        //选择规格不完整
        String selectedSkuName = rvSpecs.getFirstUnelectedAttributeName();
        tvSpec.setText(String.format("请选择:%s", selectedSkuName));
        tvStock.setText("");
        if (defBean != null && !StringUtils.isEmpty(defBean.getSku())) {
            Glide.with(context).load(defBean.getThumb()).into(ivGoodImage);
            tvPrice.setText(String.valueOf(defBean.getPrice()));
        } else {
            Glide.with(context).load(originalImage).into(ivGoodImage);
            tvPrice.setText(String.valueOf(originalPrice));
        }
        tvNum.setText(String.valueOf(1));
    }

    /**
     * Receives the confirmed quantity as text and the chosen sku code, empty when the goods have
     * no combinations.
     */
    public interface OnConfirmCallBack {
        void call(String num, String sku);
    }

}
