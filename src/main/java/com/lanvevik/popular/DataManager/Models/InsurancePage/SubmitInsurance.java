/*
 * Envelope returned after submitting insurance details. It holds errorcode and message plus a data
 * object parsed into SubmitInsuranceData, which carries only insurance_id.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitInsurance {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    /**
     * Null if the data key is missing or null, so check it before calling getInsuranceId on the
     * result.
     */
    @SerializedName("data")
    @Expose
    private SubmitInsuranceData submitInsuranceData;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public SubmitInsuranceData getSubmitInsuranceData() {
        return submitInsuranceData;
    }

    public void setSubmitInsuranceData(SubmitInsuranceData submitInsuranceData) {
        this.submitInsuranceData = submitInsuranceData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
