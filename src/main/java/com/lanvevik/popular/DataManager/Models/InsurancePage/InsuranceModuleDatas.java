/*
 * Envelope for an insurance response whose data key is one object, parsed into DataInsurance, with
 * errorcode and message beside it.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceModuleDatas {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    /**
     * Holds a single DataInsurance, not a list. It is null if the response omits data, so reading
     * its fields needs a null check first.
     */
    @SerializedName("data")
    @Expose
    private DataInsurance dataInsurance;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public DataInsurance getDataInsurance() {
        return dataInsurance;
    }

    public void setDataInsurance(DataInsurance dataInsurance) {
        this.dataInsurance = dataInsurance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
