/*
 * Bundles the account to pay into with the order number and an attention text; the bank details
 * sit in the nested Corporate_paymentBean.
 */
package com.lm.farmers.bean.finance;

/**
 * The corporate account to pay to, with the order number.
 */
public class CorporateAccountInfoBean {
    private String attention_text;
    private Corporate_paymentBean corporate_payment;
    private String order_sn;

    public String getAttention_text() {
        return attention_text;
    }

    public Corporate_paymentBean getCorporate_payment() {
        return corporate_payment;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Bank name, card id and collection name as strings, read through getters only.
     */
    public static class Corporate_paymentBean {
        private String bank_card_id;
        private String bank_name;
        private String collection_name;

        public String getBank_card_id() {
            return bank_card_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCollection_name() {
            return collection_name;
        }
    }
}
