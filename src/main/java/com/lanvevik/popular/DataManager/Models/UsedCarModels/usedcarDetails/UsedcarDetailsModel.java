/*
 * Gson target for the outer used-car details response: an error code, a message and the
 * UsedcarDetailsData payload under "data".
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsedcarDetailsModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Unlike the list envelopes, this payload is a single object with no default, so it is null
     * whenever "data" is absent or null.
     */
    @SerializedName("data")
    @Expose
    private UsedcarDetailsData usedcarDetailsData;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public UsedcarDetailsData getUsedcarDetailsData() {
        return usedcarDetailsData;
    }

    public void setUsedcarDetailsData(UsedcarDetailsData usedcarDetailsData) {
        this.usedcarDetailsData = usedcarDetailsData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
