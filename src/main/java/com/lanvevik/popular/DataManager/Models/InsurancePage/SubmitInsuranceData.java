/*
 * Holds the single insurance_id value from a submit response's data object.
 */
package com.lanvevik.popular.DataManager.Models.InsurancePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitInsuranceData {

    /**
     * Boxed Integer, so a missing or null insurance_id reads as null, not zero.
     */
    @SerializedName("insurance_id")
    @Expose
    private Integer insuranceId;

    public Integer getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(Integer insuranceId) {
        this.insuranceId = insuranceId;
    }
}
