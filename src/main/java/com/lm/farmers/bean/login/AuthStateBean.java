/*
 * Holds an int status and a farmer id string; Gson maps the JSON key farmer_id onto farmerId, and
 * a missing status key leaves 0.
 */
package com.lm.farmers.bean.login;

import com.google.gson.annotations.SerializedName;

public class AuthStateBean {
    private int status;

    @SerializedName("farmer_id")
    private String farmerId;

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
