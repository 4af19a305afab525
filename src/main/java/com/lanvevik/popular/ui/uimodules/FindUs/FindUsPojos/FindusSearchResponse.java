/*
 * Gson model for the branch-search reply read by FindUs_search: errorcode 0 means success, data
 * lists the matching entries and message carries the server text. The activity compares errorcode
 * with 0 and then reads the size of data, so a successful reply needs both keys.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindusSearchResponse {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FindUsSearchData> data = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<FindUsSearchData> getData() {
        return data;
    }

    public void setData(List<FindUsSearchData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
