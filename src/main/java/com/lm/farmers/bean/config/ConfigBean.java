/*
 * Carries nine configuration strings, among them a logo, two URLs, three telephone values, an
 * image, an explanation text and a minimum commission, each with a matching getter and setter.
 * Nothing in the class validates, parses or defaults these values, so every field is null until
 * its setter runs and callers must handle that case themselves.
 */
package com.lm.farmers.bean.config;

public class ConfigBean {
    private String farmer_logo;

    /**
     * Both URL fields are plain strings, and nothing here checks their form, so code that opens
     * them must cope with null or malformed text.
     */
    private String agreement_url;
    private String secret_url;
    /**
     * The three *_tel fields are strings, so leading zeros and separators survive unchanged, which
     * a numeric type would lose.
     */
    private String farmer_plat_service_tel;
    private String farmer_breed_service_tel;
    private String farmer_credit_backimg;
    private String farmer_add_goods_explain;
    /**
     * This value is held as a String even though it names a minimum commission, so any comparison
     * or arithmetic must parse it first and handle null or non-numeric text.
     */
    private String farmer_goods_min_commion;
    private String farmer_supplier_tel;

    public String getFarmer_logo() {
        return farmer_logo;
    }

    public void setFarmer_logo(String farmer_logo) {
        this.farmer_logo = farmer_logo;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getSecret_url() {
        return secret_url;
    }

    public void setSecret_url(String secret_url) {
        this.secret_url = secret_url;
    }

    public String getFarmer_plat_service_tel() {
        return farmer_plat_service_tel;
    }

    public void setFarmer_plat_service_tel(String farmer_plat_service_tel) {
        this.farmer_plat_service_tel = farmer_plat_service_tel;
    }

    public String getFarmer_breed_service_tel() {
        return farmer_breed_service_tel;
    }

    public void setFarmer_breed_service_tel(String farmer_breed_service_tel) {
        this.farmer_breed_service_tel = farmer_breed_service_tel;
    }

    public String getFarmer_credit_backimg() {
        return farmer_credit_backimg;
    }

    public void setFarmer_credit_backimg(String farmer_credit_backimg) {
        this.farmer_credit_backimg = farmer_credit_backimg;
    }

    public String getFarmer_add_goods_explain() {
        return farmer_add_goods_explain;
    }

    public void setFarmer_add_goods_explain(String farmer_add_goods_explain) {
        this.farmer_add_goods_explain = farmer_add_goods_explain;
    }

    public String getFarmer_goods_min_commion() {
        return farmer_goods_min_commion;
    }

    public void setFarmer_goods_min_commion(String farmer_goods_min_commion) {
        this.farmer_goods_min_commion = farmer_goods_min_commion;
    }

    public String getFarmer_supplier_tel() {
        return farmer_supplier_tel;
    }

    public void setFarmer_supplier_tel(String farmer_supplier_tel) {
        this.farmer_supplier_tel = farmer_supplier_tel;
    }
}
