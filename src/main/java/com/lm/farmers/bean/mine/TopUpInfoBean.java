/*
 * Carries the top-up page's pay types and tips text; each PayTypeBean keeps check as a string but
 * exposes it as a boolean.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * Top-up page data: the pay types and tips.
 */
public class TopUpInfoBean {
    private List<PayTypeBean> pay_type;
    private String tips;

    public List<PayTypeBean> getPay_type() {
        return pay_type;
    }

    public String getTips() {
        return tips;
    }

    public static class PayTypeBean {
        private String check;
        private String icon;
        private String title;
        private int type;

        /**
         * Only the exact text "1" gives true; "0", null or " 1" give false. Because equals is
         * called on the literal, a null check never throws.
         */
        public boolean getCheck() {
            return "1".equals(check);
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
