/*
 * Gson fills this class from the "data" object of an OTP verification reply, mapping "user_id",
 * "isemployee" and "employee_id" onto the three fields.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData {
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * This is a Boolean wrapper, so a missing key leaves it null, and testing it directly in an if
     * statement would throw.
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
