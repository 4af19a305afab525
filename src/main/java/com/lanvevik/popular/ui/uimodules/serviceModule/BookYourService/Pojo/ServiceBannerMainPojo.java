/*
 * Holds a Gson-mapped JSON reply of an error code, a message and one banner payload held as a
 * single ServiceBannerDataPojo.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceBannerMainPojo {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * data is null when the JSON has no data key. A JSON array under that key fails to map,
     * because the field expects an object.
     */
    @SerializedName("data")
    @Expose
    private ServiceBannerDataPojo data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ServiceBannerDataPojo getData() {
        return data;
    }

    public void setData(ServiceBannerDataPojo data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
