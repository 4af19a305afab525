/*
 * Gson model for a location reply: an error code, a message and a list of location entries under
 * the data key. @Expose takes effect only when Gson is built to require it; with a plain
 * GsonBuilder every field is mapped by its @SerializedName key. A missing key leaves its field
 * null.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindUsLocation
{

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<FindUsLocationDatum> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<FindUsLocationDatum> getData() {
        return data;
    }

    public void setData(List<FindUsLocationDatum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }




}
