/*
 * Gson binds this class to a JSON object with "message", "errorcode" and "data" keys. "data" is
 * parsed into a nested EmployeeIdData, and the getters and setters expose each field.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeIdResponseData {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is an Integer wrapper, so a response without "errorcode" leaves it null, and unboxing
     * it to int would throw.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private EmployeeIdData employeeIdData;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public EmployeeIdData getEmployeeIdData() {
        return employeeIdData;
    }

    public void setEmployeeIdData(EmployeeIdData employeeIdData) {
        this.employeeIdData = employeeIdData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
