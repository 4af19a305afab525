package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "data" object of the employee id reply.
 */
public class EmployeeIdData {
    /**
     * Typed as String, so Gson stores a JSON string, number or boolean here as text; callers must
     * compare it as text.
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
