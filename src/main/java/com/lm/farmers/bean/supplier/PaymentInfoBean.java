/*
 * Holds the paid amount, the amount due and a list of payment log entries, each a LogBean with
 * time, payment information, amount and remark. Amounts are strings, so working out a remaining
 * balance means parsing payment_price and should_payment_price at the caller.
 */
package com.lm.farmers.bean.supplier;

import java.util.List;

/**
 * Payment state of a supplier order, with its payment log.
 */
public class PaymentInfoBean {
    private List<LogBean> payment_log;
    private String payment_price;
    private String should_payment_price;

    public List<LogBean> getPaymentLog() {
        return payment_log;
    }

    public String getPaymentPrice() {
        return payment_price;
    }

    public String getShouldPaymentPrice() {
        return should_payment_price;
    }

    /**
     * Static nested so log entries exist without an outer PaymentInfoBean.
     */
    public static class LogBean {
        private String create_time;
        private String pay_information;
        private String pay_price;
        private String remark;

        public String getCreateTime() {
            return create_time;
        }

        public String getPayInformation() {
            return pay_information;
        }

        public String getPayPrice() {
            return pay_price;
        }

        public String getRemark() {
            return remark;
        }
    }
}
