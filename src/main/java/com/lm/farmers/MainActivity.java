/*
 * Hosts the app's bottom-tab home screen. initData first builds the pages in initNavTab, choosing
 * fragments, tab entries and tag strings from the login state and the stored identity code. It
 * then asks the server through checkUpdate whether a newer build exists and passes any download to
 * DownloadManager. Tab taps and ViewPager2 page changes keep each other in step, and
 * MainPageChangeEvent posts switch pages by tag. Intents arriving through onNewIntent are routed
 * by link type, and the back key needs two presses within two seconds to quit the application.
 */
package com.lm.farmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.lm.component_base.base.adapter.BaseViewPager2Adapter;
import com.lm.component_base.base.application.BaseApplication;
import com.lm.component_base.base.mvp.activity.CActivity;
import com.lm.farmers.base.AppModel;
import com.lm.farmers.base.state.NavigateUtils;
import com.lm.farmers.base.state.UserLoginStateManager;
import com.lm.farmers.bean.config.AppUpdateBean;
import com.lm.farmers.bean.event.MainPageChangeEvent;
import com.lm.farmers.databinding.ActivityMainBinding;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.home.fragment.MainFarmlandFragment;
import com.lm.farmers.home.fragment.MainHenHouseFragment;
import com.lm.farmers.home.fragment.MainQuotationFragment;
import com.lm.farmers.mine.fragment.MineFragment;
import com.lm.farmers.shop.fragment.MainShopFragment;
import com.lm.farmers.supplier.fragment.SupplierGoodFragment;
import com.lm.farmers.supplier.fragment.SupplierOrderFragment;
import com.lm.farmers.supplier.fragment.SupplierShopFragment;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.tablayout.entity.TabEntity;
import com.lm.farmers.weight.tablayout.listener.CustomTabEntity;
import com.lm.farmers.weight.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CActivity<ActivityMainBinding> {

    /**
     * Written on each successful update response: true when the status is "1", false otherwise. It
     * stays false until a response arrives.
     */
    public static boolean isUpdate = false;

    /**
     * Starts this activity from any context with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initNavTab();
        checkUpdate();
    }

    /**
     * Runs on the posting thread and touches views, so posts must come from the main thread. The
     * event's tag is resolved to a page index through the adapter. A result of -1, or one at or
     * beyond the item count, is ignored. On a match the activity is started again and the page is
     * switched without animation.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(MainPageChangeEvent event) {
        if (binding.viewPager.getAdapter() instanceof BaseViewPager2Adapter) {
            int tag = ((BaseViewPager2Adapter) binding.viewPager.getAdapter()).findTagPosition(event.getTag());
            if (tag != -1 && tag < binding.viewPager.getAdapter().getItemCount()) {
                start(context);
                binding.viewPager.setCurrentItem(tag, false);
            }
        }
    }

    /**
     * Builds three parallel lists whose index i must line up: the fragment shown at page i, the
     * tab entry drawn at tab i, and the tag used to look up page i. Login state is checked first.
     * Only logged-in users are split further by identity code, and an unmatched or null code falls
     * through to the last branch.
     */
    private void initNavTab() {
        boolean hasLogin = UserLoginStateManager.getInstance().hasLogin();
        String identity = AppModel.getInstance().getIdentity();
        ArrayList<Fragment> listFragments = new ArrayList<>();
        ArrayList<CustomTabEntity> listTabEntity = new ArrayList<>();
        ArrayList<String> listTag = new ArrayList<>();
        if (hasLogin) {
            // Identity "4" gets four pages and no intercept, so every tab can be opened freely.
            if ("4".equals(identity)) {
                listFragments.add(SupplierGoodFragment.newInstance());
                listFragments.add(MainQuotationFragment.newInstance());
                listFragments.add(SupplierOrderFragment.newInstance());
                listFragments.add(SupplierShopFragment.newInstance());
                listTabEntity.add(new TabEntity("商品", R.mipmap.main_tab_goods_selected_ic, R.mipmap.main_tab_goods_unselected_ic));
                listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
                listTabEntity.add(new TabEntity("订单", R.mipmap.main_tab_order_selected_ic, R.mipmap.main_tab_order_unselected_ic));
                listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_shop_selected_ic, R.mipmap.main_tab_shop_unselected_ic));
                listTag.add("supplier_good");
                listTag.add("quotation");
                listTag.add("supplier_order");
                listTag.add("supplier_shop");
                // Tab data is set before the listener. Each listener maps a tap straight onto the
                // pager page with the same index, and skips the call when that page is already
                // shown.
                binding.tabLayout.setTabData(listTabEntity);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        if (position != binding.viewPager.getCurrentItem()) {
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }

                    @Override
                    public boolean intercept(int position) {
                        return false;
                    }
                });

            } else if ("3".equals(identity)) {
                // Identities "3", "5" and "6" get the same three pages in the same order, with the
                // shop page first. The "5"/"6" branch below repeats this one line for line.
                listFragments.add(MainShopFragment.newInstance());
                listFragments.add(MainQuotationFragment.newInstance());
                listFragments.add(MineFragment.newInstance());
                listTabEntity.add(new TabEntity("商城", R.mipmap.main_tab_mall_selected_ic, R.mipmap.main_tab_mall_unselected_ic));
                listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
                listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_mine_selected_ic, R.mipmap.main_tab_mine_unselected_ic));
                listTag.add("shop");
                listTag.add("quotation");
                listTag.add("mine");
                binding.tabLayout.setTabData(listTabEntity);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        if (position != binding.viewPager.getCurrentItem()) {
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }

                    @Override
                    public boolean intercept(int position) {
                        return false;
                    }
                });

            } else if ("5".equals(identity) || "6".equals(identity)) {
                listFragments.add(MainShopFragment.newInstance());
                listFragments.add(MainQuotationFragment.newInstance());
                listFragments.add(MineFragment.newInstance());
                listTabEntity.add(new TabEntity("商城", R.mipmap.main_tab_mall_selected_ic, R.mipmap.main_tab_mall_unselected_ic));
                listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
                listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_mine_selected_ic, R.mipmap.main_tab_mine_unselected_ic));
                listTag.add("shop");
                listTag.add("quotation");
                listTag.add("mine");
                binding.tabLayout.setTabData(listTabEntity);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        if (position != binding.viewPager.getCurrentItem()) {
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }

                    @Override
                    public boolean intercept(int position) {
                        return false;
                    }
                });

            } else if ("1".equals(identity)) {
                // Same layout as the default branch below, except that page 2 is the farmland page
                // instead of the hen-house page.
                listFragments.add(MainQuotationFragment.newInstance());
                listFragments.add(MainShopFragment.newInstance());
                listFragments.add(MainFarmlandFragment.newInstance());
                listFragments.add(MineFragment.newInstance());

                listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
                listTabEntity.add(new TabEntity("商城", R.mipmap.main_tab_mall_selected_ic, R.mipmap.main_tab_mall_unselected_ic));
                listTabEntity.add(new TabEntity("农田", R.mipmap.main_tab_farmland_selected_ic, R.mipmap.main_tab_farmland_unselected_ic));
                listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_mine_selected_ic, R.mipmap.main_tab_mine_unselected_ic));

                //tag
                listTag.add("quotation");
                listTag.add("shop");
                listTag.add("farmland");
                listTag.add("mine");

                binding.tabLayout.setTabData(listTabEntity);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public boolean intercept(int position) {
                        // Index 2 is hard-wired as the farmland tab. Without auth, a tap on it
                        // calls checkAuthState and returns true; any other tap returns false.
                        // Reordering the lists changes which tab this guards.
                        if (!UserLoginStateManager.getInstance().hasAuth() && 2 == position) {
                            UserLoginStateManager.getInstance().checkAuthState(context);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onTabSelect(int position) {
                        if (position != binding.viewPager.getCurrentItem()) {
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });

            } else {
                // Logged-in users with any other identity code, including null, get this set, with
                // the hen-house page at index 2.
                listFragments.add(MainQuotationFragment.newInstance());
                listFragments.add(MainShopFragment.newInstance());
                listFragments.add(MainHenHouseFragment.newInstance());
                listFragments.add(MineFragment.newInstance());
                listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
                listTabEntity.add(new TabEntity("商城", R.mipmap.main_tab_mall_selected_ic, R.mipmap.main_tab_mall_unselected_ic));
                listTabEntity.add(new TabEntity("鸡舍", R.mipmap.main_tab_chicken_coop_selected_ic, R.mipmap.main_tab_chicken_coop_unselected_ic));
                listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_mine_selected_ic, R.mipmap.main_tab_mine_unselected_ic));

                //tag
                listTag.add("quotation");
                listTag.add("shop");
                listTag.add("hen_house");
                listTag.add("mine");

                binding.tabLayout.setTabData(listTabEntity);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public boolean intercept(int position) {
                        // Same guard as in the identity "1" branch, here covering the hen-house
                        // tab at index 2.
                        if (!UserLoginStateManager.getInstance().hasAuth() && 2 == position) {
                            UserLoginStateManager.getInstance().checkAuthState(context);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onTabSelect(int position) {
                        if (position != binding.viewPager.getCurrentItem()) {
                            binding.viewPager.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        } else {
            // Logged-out users get three pages with no identity split and no intercept, so all
            // tabs stay reachable.
            listFragments.add(MainQuotationFragment.newInstance());
            listFragments.add(MainShopFragment.newInstance());
            listFragments.add(MineFragment.newInstance());

            listTabEntity.add(new TabEntity("行情", R.mipmap.main_tab_quotate_selected_ic, R.mipmap.main_tab_quotate_unselected_ic));
            listTabEntity.add(new TabEntity("商城", R.mipmap.main_tab_mall_selected_ic, R.mipmap.main_tab_mall_unselected_ic));
            listTabEntity.add(new TabEntity("我的", R.mipmap.main_tab_mine_selected_ic, R.mipmap.main_tab_mine_unselected_ic));

            //tag
            listTag.add("quotation");
            listTag.add("shop");
            listTag.add("mine");

            binding.tabLayout.setTabData(listTabEntity);
            binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position != binding.viewPager.getCurrentItem()) {
                        binding.viewPager.setCurrentItem(position, false);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public boolean intercept(int position) {
                    return false;
                }
            });
        }

        // The adapter receives the fragment list and the tag list together; event relies on this
        // when resolving a tag to a page.
        binding.viewPager.setAdapter(new BaseViewPager2Adapter(this, listFragments, listTag));
        // The largest tab set has four pages, so a limit of 4 keeps every page alive once created
        // instead of rebuilding fragments on tab switches.
        binding.viewPager.setOffscreenPageLimit(4);
        // Swiping is disabled, so pages change only through tab taps, events or code.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Mirrors pager changes back to the tab strip. This inequality check pairs with
                // the one in onTabSelect, so the two sides do not keep re-setting each other.
                if (position != binding.tabLayout.getCurrentTab()) {
                    binding.tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void checkUpdate() {
        // Sends the installed version name. Only onSuccess is overridden, so a failed request
        // leaves isUpdate as it was.
        EntranceModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean bean) {
                // Only status "1" starts a download, and is_force "1" makes the upgrade forced.
                // getCode must be numeric: a value such as "2.0.11" makes Integer.parseInt throw
                // NumberFormatException inside this callback before download is reached.
                if ("1".equals(bean.getStatus())) {
                    isUpdate = true;
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            .setEnableLog(true)
                            .setJumpInstallPage(true)
                            .setForcedUpgrade("1".equals(bean.getIs_force()));

                    // The APK is saved as farmer.apk. The install page opens after the download
                    // completes, and the newer-version toast is turned off.
                    DownloadManager.getInstance(MainActivity.this)
                            .setApkName("farmer.apk")
                            .setApkUrl(bean.getUrl())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setShowNewerToast(false)
                            .setConfiguration(configuration)
                            .setApkVersionCode(Integer.parseInt(bean.getCode()))
                            .setApkVersionName(bean.getVersion())
                            .setApkDescription(bean.getDesc())
                            .download();
                } else {
                    isUpdate = false;
                }
            }
        });
    }

    //根据链接类型跳转
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both extras are read as strings. A null or empty link_type means the intent is ignored,
        // while link_url may still be null when it is passed on.
        String linkType = intent.getStringExtra("link_type");
        String linkUrl = intent.getStringExtra("link_url");
        if (!TextUtils.isEmpty(linkType)) {
            NavigateUtils.messageNavigate(context, linkType, linkUrl, 1);
        }
    }

    //返回退出操作
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the hint. Example: a press at
            // t records t. A second press at t+1500 ms (≤2000) quits, while one at t+2500 ms shows
            // the hint again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.toast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes this screen, tells the analytics SDK the process is ending, then asks
                // the application to exit.
                finish();
                //友盟注销
                MobclickAgent.onKillProcess(this);
                BaseApplication.getInstance().exit();
            }
            // The back key is consumed in both cases, so default back handling never closes the
            // activity by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean useEventBus() {
        // The @Subscribe method above receives MainPageChangeEvent posts only while this activity
        // is registered with EventBus; returning true requests that registration.
        return true;
    }

}
