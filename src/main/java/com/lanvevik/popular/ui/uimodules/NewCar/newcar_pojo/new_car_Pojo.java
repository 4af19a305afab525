/*
 * Top-level Gson-mapped response for new-car data, holding an errorcode, a NewCarDataObject
 * payload and a message. It is Serializable, so the whole tree can pass through Java
 * serialization.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class new_car_Pojo implements Serializable {

    /**
     * Boxed, so an absent errorcode is null rather than 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private NewCarDataObject data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public NewCarDataObject getData() {
        return data;
    }

    public void setData(NewCarDataObject data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
