/*
 * Gson target for the "data" object of an OTP verification reply, carried by OtpVerificationData,
 * mapping "user_id", "isemployee" and "employee_id".
 */
package com.lanvevik.popular.DataManager.Models.OtpPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * Boxed Boolean, so it is null when the key is missing; testing it directly in an if then
     * throws on unboxing.
     */
    @SerializedName("isemployee")
    @Expose
    private Boolean isemployee;
    @SerializedName("employee_id")
    @Expose
    private String employeeId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Boolean getIsemployee() {
        return isemployee;
    }

    public void setIsemployee(Boolean isemployee) {
        this.isemployee = isemployee;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

}
