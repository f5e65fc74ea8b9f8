/*
 * Runs a prize-wheel draw screen. initData wires the views and asks the presenter for the
 * activity; onGetLuckDrawInfo stores the activity id, rules, prize list and remaining count,
 * builds one wheel item per prize in list order and loads a 10-entry rank. A tap goes through the
 * guards in startLuckDraw to a draw request, and the returned prize id is matched back to its list
 * index to spin the wheel there. When the spin ends, the count is reloaded and a win or no-win
 * dialog offers another draw. The isRequesting flag and lastCount are shared across these steps to
 * block repeat or useless requests.
 */
package com.lm.farmers.shop.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lm.component_base.base.mvp.activity.XActivity;
import com.lm.farmers.R;
import com.lm.farmers.adapter.luck_draw.LuckDrawRankAdapter;
import com.lm.farmers.bean.shop.LuckDrawActivityBean;
import com.lm.farmers.bean.shop.LuckDrawBean;
import com.lm.farmers.bean.shop.LuckDrawRankBean;
import com.lm.farmers.databinding.ActivityLuckDrawBinding;
import com.lm.farmers.dialog.LuckDrawDisDialog;
import com.lm.farmers.dialog.LuckDrawRulesDialog;
import com.lm.farmers.dialog.LuckDrawWinDialog;
import com.lm.farmers.shop.presenter.LuckDrawPresenter;
import com.lm.farmers.utils.ClickUtils;
import com.lm.farmers.utils.ToastUtils;
import com.lm.farmers.weight.LinearSpaceDecoration;
import com.lm.farmers.weight.luck_draw.LuckDrawConfigEntity;
import com.lm.farmers.weight.luck_draw.LuckDrawEntity;
import com.lm.farmers.weight.luck_draw.RotateListener;
import com.lm.titlebar.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * @apiNote 抽奖活动
 */
public class LuckDrawActivity extends XActivity<LuckDrawPresenter, ActivityLuckDrawBinding> {

    // 抽奖奖品类型
    public static int LUCK_DRAW_GIFT_NONE = 0;
    /**
     * Type codes compared with the getType() values of prizes and wheel items. Only 1 and 2 get
     * their own image, a drawn extra line and a win dialog; any other value is handled the same
     * way as 0.
     */
    public static int LUCK_DRAW_GIFT_RED_PACK = 1;
    public static int LUCK_DRAW_GIFT_COUPON = 2;

    private LuckDrawRankAdapter rankAdapter;
    private String activityId;
    /**
     * Prize list in server order. Its index i is also the wheel item index passed to startRotate,
     * because the wheel items are built from this list in the same order.
     */
    private List<LuckDrawBean> luckDrawGiftList;
    private String activityRule;

    /**
     * True from sending a draw request until onStartLuckDraw or onStartDrawError runs, so repeated
     * taps send at most one request at a time.
     */
    private boolean isRequesting;
    /**
     * Remaining draws from the last info or count response. startLuckDraw refuses to draw when
     * this is zero or below.
     */
    private int lastCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, LuckDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LuckDrawPresenter newP() {
        return new LuckDrawPresenter();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The adapter must exist before the info request, because the rank result that follows it
        // is handed to rankAdapter.
        initAdapter();
        getP().getLuckDrawInfo();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvActivityRules.setOnClickListener(v -> new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new LuckDrawRulesDialog(context, activityRule)).show());
        // 开始抽奖
        binding.tvStart.setOnClickListener(v -> startLuckDraw());
        binding.ivStartPan.setOnClickListener(v -> startLuckDraw());
        // 抽奖结果回调监听
        binding.luckPan.setRotateListener(new RotateListener() {
            @Override
            public void onRotateStart() {

            }

            // Runs when the wheel stops. The count is reloaded from the presenter rather than
            // decremented here. The dialog callbacks call startLuckDraw again, so a repeat draw
            // from a dialog passes the same guards as a tap.
            @Override
            public void onRotateEnd(LuckDrawEntity luckDrawEntity) {
                // 抽奖结束，更新抽奖次数
                getP().updateLuckDrawCount();
                // 红包和优惠券中奖实现
                if (LUCK_DRAW_GIFT_RED_PACK == luckDrawEntity.getType() || LUCK_DRAW_GIFT_COUPON == luckDrawEntity.getType()) {
                    // Red packet and coupon wins pass the money text (the extra description) and
                    // the title to the dialog. The return skips the no-win dialog below.
                    new XPopup.Builder(context).asCustom(new LuckDrawWinDialog(context,
                            luckDrawEntity.getExtraDes(), luckDrawEntity.getDes(),
                            () -> startLuckDraw())).show();
                    return;
                }
                // 未中奖实现
                new XPopup.Builder(context).asCustom(new LuckDrawDisDialog(context, () -> startLuckDraw())).show();
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }
        });
        // 我的中奖记录
        binding.llMyLuckDraw.setOnClickListener(v -> MyLuckDrawGiftActivity.start(context, activityId));
    }

    private void initAdapter() {
        rankAdapter = new LuckDrawRankAdapter(context, new ArrayList<>());
        binding.rvRank.setAdapter(rankAdapter);
        binding.rvRank.addItemDecoration(new LinearSpaceDecoration(context, 15, 10));
    }

    /**
     * 开始抽奖获取结果
     */
    private void startLuckDraw() {
        // A fast second tap, no activity yet, fewer than two prizes (the wheel was never
        // configured in that case), a spin in progress, no draws left, or a request already
        // pending each end the call here without contacting the server.
        if (ClickUtils.isFastDoubleClick()) return;
        if (StringUtils.isEmpty(activityId)) return;
        if (CollectionUtils.isEmpty(luckDrawGiftList) || luckDrawGiftList.size() < 2) return;
        if (binding.luckPan.isRotating()) {
            return;
        }
        if (lastCount <= 0) {
            ToastUtils.toast("抽奖次数为0");
            return;
        }
        if (isRequesting) return;
        // Set before the request, so a tap during the round trip returns at the check above.
        isRequesting = true;
        getP().startLuckDraw(activityId);
    }

    /**
     * 获取抽奖信息
     */
    public void onGetLuckDrawInfo(LuckDrawActivityBean activityBean) {
        // An empty id means no running activity. The screen closes and nothing else is stored or
        // requested.
        activityId = activityBean.getActivityId();
        if (StringUtils.isEmpty(activityId)) {
            ToastUtils.toast("抽奖活动暂未开启");
            finish();
            return;
        }
        // 获取抽奖活动规则
        activityRule = activityBean.getIllustrate();
        // 转盘奖品信息，空数据或者数据not enough，则不转动
        luckDrawGiftList = activityBean.getPrizeList();
        lastCount = activityBean.getLotteryDrawNum();
        // 剩余抽奖次数
        binding.tvCountDown.setText(String.format("剩余次数：%d", activityBean.getLotteryDrawNum()));
        // 初始化奖品信息
        if (CollectionUtils.isEmpty(luckDrawGiftList) || luckDrawGiftList.size() <= 1) {
            // 不满足最低转动相关奖池
        } else {
            // With two or more prizes, each prize becomes a wheel item. With zero or one,
            // updateConfig is never called and startLuckDraw later refuses to draw.
            LuckDrawConfigEntity luckDrawConfig = new LuckDrawConfigEntity();
            List<LuckDrawEntity> drawEntityList = new ArrayList<>();
            for (LuckDrawBean bean : luckDrawGiftList) {
                LuckDrawEntity drawEntity = new LuckDrawEntity();
                drawEntity.setId(bean.getId());
                drawEntity.setType(bean.getType());
                // 处理字段跟类型的关系
                drawEntity.setDes(bean.getTitle());
                // The title is the main text and the money is the extra text. The extra text is
                // drawn only for red packets and coupons (see isDrawExtraDes below).
                drawEntity.setExtraDes(bean.getMoney());
                // 字体
                drawEntity.setDesTextColor(Color.parseColor("#9F5D14"));
                // Crowded wheels get smaller titles: 8 prizes give 12sp and 4 prizes give 14sp.
                // The money text stays at 14sp either way.
                if (luckDrawGiftList.size() >= 6) {
                    drawEntity.setDesTextSize(ScreenUtils.sp2px(context, 12));
                } else {
                    drawEntity.setDesTextSize(ScreenUtils.sp2px(context, 14));
                }
                drawEntity.setExtraDesTextColor(Color.parseColor("#FE4600"));
                drawEntity.setExtraDesTextSize(ScreenUtils.sp2px(context, 14));
                // 使用图片资源
                if (LUCK_DRAW_GIFT_RED_PACK == bean.getType()) {
                    drawEntity.setImage(BitmapFactory.decodeResource(getResources(), R.mipmap.luck_draw_rea_package));
                    drawEntity.setImageAspectRatio(1.15f);
                } else if (LUCK_DRAW_GIFT_COUPON == bean.getType()) {
                    drawEntity.setImage(BitmapFactory.decodeResource(getResources(), R.mipmap.luck_draw_coupon));
                    drawEntity.setImageAspectRatio(1.0f);
                } else {
                    drawEntity.setImage(BitmapFactory.decodeResource(getResources(), R.mipmap.luck_draw_face));
                    drawEntity.setImageAspectRatio(1.0f);
                }
                boolean isDrawExtraDes = LUCK_DRAW_GIFT_RED_PACK == bean.getType() || LUCK_DRAW_GIFT_COUPON == bean.getType();
                drawEntity.setDrawExtraDes(isDrawExtraDes);
                drawEntityList.add(drawEntity);
            }
            luckDrawConfig.setItemList(drawEntityList);
            binding.luckPan.updateConfig(luckDrawConfig);
        }
        // 获取中奖排行榜
        getP().getLuckDrawRank(activityId, 10);
    }

    /**
     * 获取抽奖信息错误
     */
    public void onGetLuckDrawError(String message) {
        ToastUtils.toast(message);
        finish();
    }

    /**
     * 更新抽奖次数
     */
    public void onUpdateLuckDrawCount(LuckDrawActivityBean activityBean) {
        // Called after each spin. The rank reload here asks for 10 entries, the same as the first
        // load.
        lastCount = activityBean.getLotteryDrawNum();
        binding.tvCountDown.setText(String.format("剩余次数：%d", activityBean.getLotteryDrawNum()));
        // 获取中奖排行榜
        getP().getLuckDrawRank(activityId, 10);
    }

    /**
     * 开始抽奖
     */
    public void onStartLuckDraw(LuckDrawBean luckDraw) {
        // Cleared first, so a null result or an unmatched id still lets the user tap again.
        isRequesting = false;
        if (luckDraw == null) {
            ToastUtils.toast("当前无法抽奖，请稍后再试");
            return;
        }
        // The returned prize is found by id. For example, an id equal to the third list entry
        // spins the wheel to index 2. If no entry matches, the wheel does not turn.
        for (int i = 0; i < luckDrawGiftList.size(); i++) {
            if (luckDraw.getId().equals(luckDrawGiftList.get(i).getId())) {
                // 转动选中的 礼品类型
                binding.luckPan.startRotate(i);
                break;
            }
        }
    }

    /**
     * Clears the pending flag after a failed draw request, so the user can try again.
     */
    public void onStartDrawError() {
        isRequesting = false;
    }

    /**
     * 获取中奖排行榜数据
     */
    public void onGetLuckDrawRank(List<LuckDrawRankBean> luckDrawRankList) {
        // Replaces the rank list with the latest result, both after the activity loads and after
        // each spin.
        rankAdapter.setNewData(luckDrawRankList);
    }
}
