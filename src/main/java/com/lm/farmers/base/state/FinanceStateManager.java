/*
 * Keeps the latest finance application statuses and their messages for the whole process behind
 * one shared instance. The update methods write a status together with its message. NavigateUtils
 * reads them later to pick a page for the white bar, credit line and corporate finance entries.
 * Statuses are stored as the raw strings passed in, such as "-1", "0", "1" or "2", and stay null
 * until the matching update runs.
 */
package com.lm.farmers.base.state;

/**
 * 金融状态管理类
 */
public class FinanceStateManager {

    /**
     * The JVM initialises this holder class, and so creates the instance, only on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        static final FinanceStateManager instance = new FinanceStateManager();
    }

    public static FinanceStateManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 商城白条状态 -1：未申请 0：审核中 1:已通过 2：不通过
     */
    private String whiteBarStatus;
    /**
     * This is the reason text that checkWhiteBar passes to ApplyErrorActivity when the status is
     * "2".
     */
    private String whiteBarStatusMsg;

    // 授信额度申请状态 -1：未申请 0：审核中 1：已通过 2：不通过
    private String creditGrantingStatus;
    // 授信额度申请消息
    private String creditGrantingStatusMsg;

    // 企业公众号 是否已申请过 0:未申请 1：已申请
    private String cooperativeFinanceStatus;

    /**
     * 修改商城白条状态
     *
     * @param whiteBarStatus 状态
     * @param message        错误消息
     */
    public void updateWhiteBar(String whiteBarStatus, String message) {
        // The status and its message are written together, so a later read sees a matching pair
        // from one update.
        this.whiteBarStatus = whiteBarStatus;
        this.whiteBarStatusMsg = message;
    }

    /**
     * 修改授信额度申请状态
     *
     * @param creditGrantingStatus 状态
     * @param message              错误消息
     */
    public void updateCreditGranting(String creditGrantingStatus, String message) {
        this.creditGrantingStatus = creditGrantingStatus;
        this.creditGrantingStatusMsg = message;

    }

    /**
     * 修改企业公众号是否以申请过
     *
     * @param cooperativeFinanceStatus 0:未申请 1：已申请
     */
    public void updateCooperativeFinance(String cooperativeFinanceStatus) {
        this.cooperativeFinanceStatus = cooperativeFinanceStatus;
    }

    public String getWhiteBarStatus() {
        return whiteBarStatus;
    }

    public String getWhiteBarStatusMsg() {
        return whiteBarStatusMsg;
    }

    public String getCreditGrantingStatus() {
        return creditGrantingStatus;
    }

    public String getCreditGrantingStatusMsg() {
        return creditGrantingStatusMsg;
    }

    public String getCooperativeFinanceStatus() {
        return cooperativeFinanceStatus;
    }
}
