package com.lanvevik.popular.DataManager.Models.EmployeeIdPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the employee-id reply: whether the id was accepted as an employee's, and the
 * employee's name.
 */
public class EmployeeIdData {

    /**
     * Typed as String, so Gson stores a JSON string, number or boolean here as text; compare it as
     * a string.
     */
    @SerializedName("isemployee")
    @Expose
    private String isEmployee;
    @SerializedName("username")
    @Expose
    private String username;

    public String getIsEmployee() {
        return isEmployee;
    }

    public String getUsername() {
        return username;
    }
}
