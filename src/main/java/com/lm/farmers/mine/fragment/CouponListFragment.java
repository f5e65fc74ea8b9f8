/*
 * Shows one paged list of the user's coupons, filtered by a tag passed in at creation, and sends
 * the "use coupon" tap to wherever the coupon can be spent. newInstance stores the tag in the
 * arguments, initData reads it back, and every page request passes it to the presenter.
 * initListView builds the adapter first and then hands the refresh layout, list and adapter to the
 * inherited setListViews; loadListData answers each page request.
 */
package com.lm.farmers.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.fragment.XListFocusFragment;
import com.lm.farmers.R;
import com.lm.farmers.adapter.mine.CouponAdapter;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.databinding.LayoutCommonListBinding;
import com.lm.farmers.mine.presenter.CouPonListPresenter;
import com.lm.farmers.shop.activity.GoodsDetailActivity;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.farmers.weight.LinearSpaceDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CouponListFragment extends XListFocusFragment<CouPonListPresenter, LayoutCommonListBinding> {

    /**
     * Created in initAdapter with an empty list; the click handler looks up coupons in its data by
     * adapter position.
     */
    private CouponAdapter couponAdapter;
    /**
     * Filter value sent unchanged to the presenter with every page and limit.
     */
    private String tag;

    public static CouponListFragment newInstance(String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the bundle written by newInstance, so the fragment has to be created through that
        // factory for the tag to be set.
        tag = getArguments().getString("tag");
    }

    @Override
    public void initListView() {
        // Must run before setListViews, which would otherwise receive a null adapter.
        initAdapter();
        setListViews(binding.srlLayout, binding.rvList, couponAdapter);
    }

    @Override
    public void loadListData(boolean is_ref, boolean is_load_more, Object params, int page, int limit) {
        // Page and limit come from the caller; the tag is added as the third argument.
        getP().getCouponList(page, limit,tag);
    }

    @Override
    public CouPonListPresenter newP() {
        return new CouPonListPresenter();
    }

    private void initAdapter() {
        couponAdapter = new CouponAdapter(new ArrayList<>());
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.tvUseCoupon == view.getId()) {
                CouponBean bean = couponAdapter.getData().get(position);
                // A coupon opens the supplier's shop only when its category is "3" and it has a
                // supplier id, so a category "3" coupon with an empty supplier id falls through to
                // the goods check. A goods id that is empty or "0" names no single product, so a
                // MainPageChangeEvent with "shop" is posted instead. Any other goods id opens that
                // product's detail page.
                if ("3".equals(bean.getTypeCat()) && !StringUtils.isEmpty(bean.getSupplierId())) {
                    //店铺优惠券
                    SupplierShopActivity.start(context, bean.getSupplierId());
                } else if (TextUtils.isEmpty(bean.getGoods_id()) || "0".equals(bean.getGoods_id())) {
                    //类型优惠券
                    EventBus.getDefault().post(new MainPageChangeEvent("shop"));
                } else {
                    //商品优惠券
                    GoodsDetailActivity.start(context, bean.getGoods_id());
                }
            }
        });
        // Adds 12.0 spacing between rows and a vertical linear layout before the adapter is
        // attached.
        binding.rvList.addItemDecoration(new LinearSpaceDecoration(context, 12.0F));
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(couponAdapter);
    }
}
