/*
 * Shows one shop item's detail page. initData reads the "id" extra, sets up the listeners, banner,
 * lists and web view, and then asks the presenter to load the item. The presenter answers through
 * onGetPageData or onGetPageDataError, and collect requests come back through onCollect.
 * onGetPageData keeps the loaded bean in goodDetailBean, along with the phone, supplier id,
 * thumbnail and price, for later click handlers and the SKU dialog to read. Collect, add to cart
 * and buy do nothing until a load has succeeded, and the banner is started in onStart while every
 * video is released in onStop.
 */
package com.lm.farmers.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.widget.NestedScrollView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jues.videobanner.Banner;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.component_base.util.PicSelectHelper;
import com.lm.farmers.R;
import com.lm.farmers.adapter.shop.GoodsCommentAdapter;
import com.lm.farmers.adapter.shop.GoodsParamsAdapter;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.shop.GoodsInfoBean;
import com.lm.farmers.databinding.ActivityGoodsDetailBinding;
import com.lm.farmers.dialog.GoodsSkuBottomDialog;
import com.lm.farmers.shop.presenter.GoodsDetailPresenter;
import com.lm.farmers.utils.BigDecimalUtils;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lxj.xpopup.XPopup;

import java.text.MessageFormat;
import java.util.ArrayList;

public class GoodsDetailActivity extends XActivity<GoodsDetailPresenter, ActivityGoodsDetailBinding> {

    /**
     * Item id from the launching intent. It is sent to the presenter on load, retry and collect,
     * and is also used for the all-comments page and the buy-now entry.
     */
    String id;

    /**
     * One-based index of the banner page on screen. It feeds the "n/total" counter and, minus one,
     * the start index of the image preview.
     */
    int bannerPosition = 1;

    private GoodsCommentAdapter commentAdapter;
    private GoodsParamsAdapter paramsAdapter;

    /**
     * Records whether the title bar is in its scrolled style (white with a title), so the scroll
     * listener restyles it only when it crosses between the top and a scrolled position.
     */
    private boolean scrolled = false;

    private GoodsInfoBean goodDetailBean;

    /**
     * Filled in by onGetPageData. While it is null or empty, tapping the phone number does
     * nothing.
     */
    private String contactPhone;
    private String supplierId;
    private String goodImage;   // 商品图片(小图)
    private String goodPrice;   // 商品价格

    /**
     * Launch helper that passes the id as the "id" extra, which initData reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public GoodsDetailPresenter newP() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is missing, and that null is passed on
        // unchanged.
        id = getIntent().getStringExtra("id");

        initView();
        initBanner();
        initAdapter();
        initWebView();

        // Runs after initAdapter, because onGetPageData fills commentAdapter and paramsAdapter.
        getP().getData(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the banner again each time the page becomes visible, pairing with the video
        // release in onStop.
        binding.banner.startBanner();
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initView() {
        // 异常界面
        binding.statusView.showLoading();
        // Retry shows the loading state again and repeats the same request with the stored id.
        binding.statusView.setOnRetryClickListener((v) -> {
            binding.statusView.showLoading();
            getP().getData(id);
        });
        // 关闭
        binding.ivClose.setOnClickListener(v -> finish());
        // 顶部标题
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bar turns white with a title on the first scroll away from the top, and turns
            // transparent again only when scrollY is back to exactly 0. The flag stops the same
            // style being set on every scroll event.
            if (scrollY > 0 && !scrolled) {
                binding.clTitleBar.setBackgroundColor(Color.WHITE);
                binding.tvPageTitle.setText("商品详情");
                scrolled = true;
            } else if (scrollY == 0 && scrolled) {
                binding.clTitleBar.setBackgroundColor(Color.TRANSPARENT);
                binding.tvPageTitle.setText("");
                scrolled = false;
            }
        });
        // 供应商联系电话
        binding.tvContactPhone.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(contactPhone)) {
                PhoneUtils.dial(contactPhone);
            }
        });
        // 收藏
        binding.tvCollection.setOnClickListener(v -> {
            if (goodDetailBean != null) {
                // Sends the flipped state: "0" becomes "1", and any other value becomes "0". The
                // local bean changes only later, in onCollect.
                getP().collection(id, "0".equals(goodDetailBean.getIs_collection()) ? "1" : "0");
            }
        });
        // 添加购物车
        binding.tvAddCart.setOnClickListener(v -> UserLoginStateManager.getInstance().checkStateBindDialog(context, false, (isLogin, isBindPhone, realNameState) -> {
            // Opened from the login and binding check's callback. Type 1 is add to cart and type 2
            // is buy now.
            showSpecDialog(1);
        }));
        // 全部评价
        binding.tvCommentAll.setOnClickListener(v -> AllCommentActivity.start(context, id));
        // 供应商店铺
        binding.btnSupplierDetail.setOnClickListener(v -> NavigateUtils.goSupplierShopPage(context, supplierId));
        // 立即购买
        binding.tvBuy.setOnClickListener(v -> UserLoginStateManager.getInstance().checkStateBindDialog(context, false, (isLogin, isBindPhone, realNameState) -> {
            showSpecDialog(2);
        }));
        // 购物车
        binding.tvCart.setOnClickListener(v -> NavigateUtils.goShopCartPage(context));
    }

    private void initAdapter() {
        // 评论
        commentAdapter = new GoodsCommentAdapter(new ArrayList<>(), this);
        binding.rvComment.setAdapter(commentAdapter);
        // 商品参数
        paramsAdapter = new GoodsParamsAdapter(new ArrayList<>());
        binding.rvParams.setAdapter(paramsAdapter);
        binding.rvParams.addItemDecoration(new LinearSpaceDecoration(context, 15));
    }

    private void initBanner() {
        binding.banner.setImgDelyed(2500);
        binding.banner.startBanner();

        // 轮播改变
        binding.banner.setOnSlideListener(new Banner.PageSlideListener() {
            @Override
            public void onCurPosition(int position) {
            }

            @Override
            public void onPageScrolled(int position) {
                // Counts the list after onGetPageData may have put the video at index 0, so the
                // total includes the video. With 3 entries, positions 1 to 3 show "1/3" to "3/3"
                // and larger positions are ignored. A single entry never updates the counter.
                int bannerSize = goodDetailBean.getImg().size();
                if (bannerSize > 1 && position <= bannerSize) {
                    bannerPosition = position;
                    // 轮播计数
                    binding.tvBannerIndicator.setText(MessageFormat.format("{0}/{1}", bannerPosition, goodDetailBean.getImg().size()));
                }
                // 轮播切换时通知视频监听
                binding.banner.getVideoListener().video();
            }
        });

        // 轮播点击
        binding.banner.setOnClickListener(v -> {
            // Turns the one-based bannerPosition into the zero-based start index of the preview
            // list. That list may hold the video URL at index 0.
            PicSelectHelper.getInstance().asPreviewList(this, goodDetailBean.getImg(), bannerPosition - 1);
        });
    }

    public void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Together with overview mode below, this lays the description HTML out to the view's
        // width.
        webSettings.setUseWideViewPort(true);
        //根据webview大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 关闭密码保存
        webSettings.setSavePassword(false);
    }

    /**
     * Presenter callback with the loaded item. It fills every section of the page and caches the
     * fields that the click handlers and SKU dialog read later.
     */
    public void onGetPageData(GoodsInfoBean bean) {
        binding.statusView.showContentDelay();
        goodDetailBean = bean;
        // 保存小图
        if (!StringUtils.isEmpty(bean.getThumb())) {
            goodImage = bean.getThumb();
        } else if (CollectionUtils.isNotEmpty(bean.getImg())) {
            goodImage = bean.getImg().get(0);
        }
        // 保存价格
        goodPrice = bean.getPrice();
        // 兼容null
        if (bean.getImg() == null) {
            bean.setImg(new ArrayList<>());
        }
        // 插入视频
        if (!TextUtils.isEmpty(bean.getVideo())) {
            // The video URL becomes the first banner entry, so 2 images plus a video start the
            // counter at "1/3".
            bean.getImg().add(0, bean.getVideo());
            // 使用缩略图
            if (!TextUtils.isEmpty(bean.getThumb())) {
                binding.banner.setVideoThumb(bean.getThumb());
            }
        }
        // 轮播
        int bannerSize = bean.getImg().size();
        if (bannerSize > 0) {
            try {
                binding.banner.dataChange(bean.getImg());
            } catch (Exception e) {
                // Rethrows a failure from dataChange as an unchecked exception instead of handling
                // it here.
                throw new RuntimeException(e);
            }
            binding.tvBannerIndicator.setText(MessageFormat.format("1/{0}", bannerSize));
        } else {
            // With neither images nor a video, the whole banner area is hidden.
            binding.rlBanner.setVisibility(View.GONE);
        }
        // 价格
        UserLoginStateManager.getInstance().checkLoginState((isLogin, isBindPhone, realNameState) -> {
            // Only logged-in users with a bound phone see the price. The two parts from
            // splitNumeric are joined with a dot, and the fraction is wrapped in small tags that
            // htmlDecode renders. Everyone else sees a masked price.
            if (isLogin && isBindPhone) {
                String[] price = BigDecimalUtils.splitNumeric(bean.getPrice());
                binding.tvPrice.setText(EncodeUtils.htmlDecode("¥" + price[0] + "<small>." + price[1] + "<small>"));
            } else {
                binding.tvPrice.setText(EncodeUtils.htmlDecode("¥???"));
            }
        });
        // 销量
        binding.tvSale.setText(String.format("销量%s", bean.getSales()));
        // 标题
        if (!TextUtils.isEmpty(bean.getOrigin())) {
            // Origin and supplier number are added in parentheses: title T, origin O and number N
            // give "T(ON)", and a null number gives "T(O)".
            binding.tvTitle.setText(String.format("%s(%s%s)", bean.getTitle(), bean.getOrigin(), bean.getSupplier_no() == null ? "" : bean.getSupplier_no()));
        } else {
            binding.tvTitle.setText(bean.getTitle());
        }
        // 收藏
        binding.tvCollection.setCompoundDrawablesWithIntrinsicBounds("0".equals(bean.getIs_collection()) ? R.mipmap.ic_start_empty : R.mipmap.ic_start_full, 0, 0, 0);
        // 供应商联系电话
        if (bean.getContact_number() != null && !bean.getContact_number().isEmpty()) {
            binding.llContactPhone.setVisibility(View.VISIBLE);
            // Only the first contact entry is shown and dialed.
            contactPhone = bean.getContact_number().get(0).getValue();
            binding.tvContactPhone.setText(contactPhone);
        } else {
            binding.llContactPhone.setVisibility(View.GONE);
        }
        // 评论
        binding.tvCommentNum.setText(String.format("评价(%s)", bean.getComment_nums()));
        commentAdapter.setNewData(bean.getComment_data());
        if (bean.getComment_data() == null || bean.getComment_data().isEmpty()) {
            // The empty view is added only once, so a retried load does not inflate a second one.
            if (commentAdapter.getEmptyViewCount() == 0) {
                commentAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty_goods_comment, null));
            }
        }
        // 供应商信息
        supplierId = bean.getSupplierId();
        Glide.with(this).load(bean.getAvatar())
                .placeholder(R.mipmap.default_user_avatar)
                .error(R.mipmap.default_user_avatar)
                .into(binding.ivSupplierHeaderImg);
        binding.tvSupplierName.setText(bean.getSupplierName());
        binding.tvSupplierNo.setText(bean.getSupplier_no());
        // 商品参数
        paramsAdapter.setNewData(bean.getAttr());

        // content
        binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }

    public void onGetPageDataError() {
        binding.statusView.showError();
    }

    public void onCollect() {
        // Presenter callback after a collect request. It flips the local state and redraws the
        // star by the same rule as onGetPageData: "0" gives the empty star, and anything else
        // gives the full one.
        goodDetailBean.setIs_collection("0".equals(goodDetailBean.getIs_collection()) ? "1" : "0");
        binding.tvCollection.setCompoundDrawablesWithIntrinsicBounds("0".equals(goodDetailBean.getIs_collection()) ? R.mipmap.ic_start_empty : R.mipmap.ic_start_full, 0, 0, 0);
    }

    /**
     * 弹出SKU选择框
     *
     * @param type 1.加入购物车 2.立即购买
     */
    private void showSpecDialog(int type) {
        // Until an item has loaded, no dialog is shown.
        if (goodDetailBean == null) {
            return;
        }
        new XPopup.Builder(this)
                .autoOpenSoftInput(false).autoFocusEditText(false)
                .asCustom(new GoodsSkuBottomDialog(this, goodDetailBean.getSkus(), goodDetailBean.getDef_skus(), goodDetailBean.getMin_buy(), goodDetailBean.getMax_buy(), goodDetailBean.getUnit(), goodDetailBean.getTitle(), type, goodPrice, goodImage, (num, sku) -> {
                    if (type == 1) {// 加入购物车
                        // Add to cart uses the bean's own id, while buy now below uses the intent
                        // id.
                        getP().addCart(goodDetailBean.getId(), sku, num);
                    } else {// 立即购买
                        CartChooseBean cartChooseBean = new CartChooseBean();
                        cartChooseBean.setNum(num);
                        cartChooseBean.setGoods_id(id);
                        cartChooseBean.setSku(sku);

                        ArrayList<CartChooseBean> items = new ArrayList<>();
                        items.add(cartChooseBean);

                        // Buy now skips the cart and hands a one-item list straight to order
                        // confirmation.
                        OrderConfirmActivity.start(context, "1", items);
                    }
                })).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases every video player when the page stops being visible, including any video
        // playing in the banner.
        JzvdStd.releaseAllVideos();
    }
}
