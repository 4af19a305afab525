/*
 * Holds one parsed response envelope. Gson fills errorcode, message and the nested EmployeeIdData
 * object from the JSON keys errorcode, message and data, and callers read them back through the
 * getters.
 */
package com.lanvevik.popular.DataManager.Models.EmployeeIdPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeIdResponseData {

    /**
     * Boxed Integer, so it stays null when the response carries no errorcode key.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    @SerializedName("data")
    @Expose
    private EmployeeIdData employeeIdData;

    @SerializedName("message")
    @Expose
    private String message;

    public EmployeeIdResponseData(){
    }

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
