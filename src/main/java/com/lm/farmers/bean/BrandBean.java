/*
 * Holds one brand's details as four plain fields, each with a getter and setter that pass the
 * value straight through with no checks.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * A brand a service provider supplies, with maker, producer and proof images.
 */
public class BrandBean {
    private String brand_name;
    private String manufacturer;
    private String producer;
    /**
     * The list is kept by reference: setProveImg stores the caller's list and getProveImg returns
     * that same object, so adding an image to it changes this bean too.
     */
    private List<String> prove_img;

    public String getBrandName() {
        return brand_name;
    }

    public void setBrandName(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public List<String> getProveImg() {
        return prove_img;
    }

    public void setProveImg(List<String> prove_img) {
        this.prove_img = prove_img;
    }
}
