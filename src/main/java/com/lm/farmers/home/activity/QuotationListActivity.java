/*
 * Shows prices grouped into category tabs. pageType comes from the "type" extra (default 1); it
 * picks the title and is passed both to the category request and to each page. When
 * onGetCategoryList receives a non-empty list, initAdapter builds one QuotationListFragment per
 * category inside a ViewPager2 and links it to the TabLayout through custom tab views. The
 * selected tab is styled white on the selected shape and all others black on the normal shape.
 * Picking a date posts a QuotationEvent on the default EventBus.
 */
package com.lm.farmers.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.bean.event.QuotationEvent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.databinding.ActivityQuotationListBinding;
import com.lm.farmers.dialog.DateDialog;
import com.lm.farmers.home.fragment.QuotationListFragment;
import com.lm.farmers.home.presenter.QuotationListPresenter;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("CheckResult")
public class QuotationListActivity extends XActivity<QuotationListPresenter, ActivityQuotationListBinding> {

    /**
     * 1:报价信息
     * 2.期货价格
     */
    private int pageType;

    /**
     * Set only when a non-empty category list arrives; the tab callback and the margin loop index
     * into it by tab position.
     */
    private List<QuotationCategoryBean> tabList;


    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, QuotationListActivity.class);
        intent.putExtra("type", pageType);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public QuotationListPresenter newP() {
        return new QuotationListPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to 1 when the caller supplied no "type" extra.
        pageType = getIntent().getIntExtra("type", 1);
        initView();
        getP().getCategoryList(pageType);
    }

    private void initView() {
        binding.titleBar.getCenterTextView().setText(1 == pageType ? "报价信息" : "期货价格");
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // Each click builds a new date dialog, and the chosen date is posted with the first
        // argument set to 2 and two empty strings.
        binding.llChooseDate.setOnClickListener(v ->new XPopup.Builder(context)
                .asCustom(new DateDialog(context, "选择时间", date -> {
                    EventBus.getDefault().post(new QuotationEvent(2,"","",date));
                })).show());
    }


    public void onGetCategoryList(List<QuotationCategoryBean> list) {
        // A null or empty list returns early, so tabList stays unset and no pages or tabs are
        // built.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        tabList = list;
        initAdapter();
    }


    private void initAdapter() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (QuotationCategoryBean bean : tabList) {
            // Fragments are added in tabList order, so the pager page at index i, tab i and
            // tabList.get(i) all refer to the same category.
            fragmentList.add(QuotationListFragment.newInstance(pageType, bean.getId()));
        }
        BaseViewPager2Adapter adapter = new BaseViewPager2Adapter(this, fragmentList);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the number of pages, so every category page is kept alive; for example,
        // 4 categories give a limit of 4. The early return on an empty list keeps this value at 1
        // or more.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // attach() creates one tab per pager page and runs this callback for each one, so the
        // custom views exist before the styling loop below.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_staff_quotaion_category_tab, null);
            TextView textView = view.findViewById(R.id.tvContent);
            textView.setText(tabList.get(position).getCatName());
            tab.setCustomView(view);
        }).attach();
        // A null ripple colour removes the touch ripple from the tabs.
        binding.tabLayout.setTabRippleColor(null);
        // The tab that is already selected at attach time must be styled here, because the
        // listener added further down only reacts to later selection changes.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null || tab.getCustomView() == null) {
                continue;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tvContent);
            if (tab.isSelected()) {
                textView.setBackgroundResource(R.drawable.shape_quotation_category_tab_selected);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.shape_quotation_category_tab_normal);
                textView.setTextColor(Color.BLACK);
            }
        }
        //        TabLayout设置margin
        int dp3 = ScreenUtils.dp2PxInt(context, 6f);
        int dp20 = ScreenUtils.dp2PxInt(context, 20f);
        int dp10 = ScreenUtils.dp2PxInt(context, 10f);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (binding.tabLayout.getTabAt(i) != null) {
                // The tab views are taken as the children of the TabLayout's first child, with
                // index i matching tab i.
                View tabView = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                // For 3 tabs, the first gets 20 left and 6 right, the middle gets 6 and 6, and the
                // last gets 6 left and 20 right, all with a top margin of 10 dp. With a single tab
                // only this first branch applies.
                if (i == 0) {
                    layoutParams.setMargins(dp20, dp10, dp3, 0);
                } else if (i == tabList.size() - 1) {
                    layoutParams.setMargins(dp3, dp10, dp20, 0);
                } else {
                    layoutParams.setMargins(dp3, dp10, dp3, 0);
                }
                // Padding is cleared so that the margins alone set the spacing between tabs.
                tabView.setPadding(0, 0, 0, 0);
                tabView.requestLayout();
            }
        }
        // Swaps the background and text colour as the selection moves; reselecting a tab does
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView textView = tabView.findViewById(R.id.tvContent);
                    textView.setBackgroundResource(R.drawable.shape_quotation_category_tab_selected);
                    textView.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView textView = tabView.findViewById(R.id.tvContent);
                    textView.setBackgroundResource(R.drawable.shape_quotation_category_tab_normal);
                    textView.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
