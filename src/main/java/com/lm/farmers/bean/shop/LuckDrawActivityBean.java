/*
 * Groups one activity's id, its illustrate text, the number of draws left and its prize list of
 * LuckDrawBean entries.
 */
package com.lm.farmers.bean.shop;

import java.util.List;

/**
 * A lucky-draw activity: its rules, draws left and prizes.
 */
public class LuckDrawActivityBean {
    private String activity_id;
    private String illustrate;
    /**
     * An int that defaults to 0 when unset; prize_list stays null in that case.
     */
    private int lottery_draw_num;
    private List<LuckDrawBean> prize_list;

    public String getActivityId() {
        return activity_id;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public int getLotteryDrawNum() {
        return lottery_draw_num;
    }

    public List<LuckDrawBean> getPrizeList() {
        return prize_list;
    }
}
