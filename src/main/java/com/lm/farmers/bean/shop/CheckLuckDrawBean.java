/*
 * Holds the result of a lottery-draw alert check: an int flag and a nested AlertBean holding a
 * count, each mapped by Gson from its snake_case key. The flag is an int rather than a boolean, so
 * callers compare its value, and it stays 0 when absent.
 */
package com.lm.farmers.bean.shop;

import com.google.gson.annotations.SerializedName;

public class CheckLuckDrawBean {

    /**
     * is_lottery_draw_activity_alert : 1
     * lottery_draw_activity_alert : {"num":1}
     */

    @SerializedName("is_lottery_draw_activity_alert")
    private int isLotteryDrawActivityAlert;
    @SerializedName("lottery_draw_activity_alert")
    private AlertBean lotteryDrawActivityAlert;

    public int getIsLotteryDrawActivityAlert() {
        return isLotteryDrawActivityAlert;
    }

    public void setIsLotteryDrawActivityAlert(int isLotteryDrawActivityAlert) {
        this.isLotteryDrawActivityAlert = isLotteryDrawActivityAlert;
    }

    public AlertBean getLotteryDrawActivityAlert() {
        return lotteryDrawActivityAlert;
    }

    public void setLotteryDrawActivityAlert(AlertBean lotteryDrawActivityAlert) {
        this.lotteryDrawActivityAlert = lotteryDrawActivityAlert;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance. num is public
     * as well as exposed through a getter and a setter.
     */
    public class AlertBean {
        /**
         * num : 1
         */

        public int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
