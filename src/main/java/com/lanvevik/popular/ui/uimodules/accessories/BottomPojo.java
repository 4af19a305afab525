/*
 * Gson model holding a code and a text value. The JSON key "text" maps to the field highorlow, so
 * getHighorlow returns that text.
 */
package com.lanvevik.popular.ui.uimodules.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomPojo {

    @SerializedName("text")
    @Expose
    private String highorlow;
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getHighorlow() {
        return highorlow;
    }

    public void setHighorlow(String highorlow) {
        this.highorlow = highorlow;
    }
}
