/*
 * Holds one goods parameter, a name and a value, which Gson reads from attr_name and attr_value
 * and which passes between Android components as a Parcelable. Only reading is exposed: there are
 * no setters, and the shown code assigns the fields only in the Parcel constructor.
 */
package com.lm.farmers.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoodsParamsBean implements Parcelable {

    @SerializedName("attr_name")
    private String attrName;//: "撒区委"
    @SerializedName("attr_value")
    private String attrValue;//: "撒对公"

    /**
     * Reads the fields in the order writeToParcel writes them, name then value. A new field must
     * go at the same position in both methods.
     */
    protected GoodsParamsBean(Parcel in) {
        attrName = in.readString();
        attrValue = in.readString();
    }

    public static final Creator<GoodsParamsBean> CREATOR = new Creator<GoodsParamsBean>() {
        @Override
        public GoodsParamsBean createFromParcel(Parcel in) {
            return new GoodsParamsBean(in);
        }

        @Override
        public GoodsParamsBean[] newArray(int size) {
            return new GoodsParamsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attrName);
        dest.writeString(attrValue);
    }


    public String getAttrName() {
        return attrName;
    }


    public String getAttrValue() {
        return attrValue;
    }


}
