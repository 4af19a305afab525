/*
 * Holds a Gson-decoded response with an integer error code, a list of Carmodel entries and a
 * message, each read from the JSON key named in its @SerializedName and exposed through plain
 * getters and setters.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.ServiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Carmodellist {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private ArrayList<Carmodel> data = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public ArrayList<Carmodel> getData() {
        return data;
    }

    public void setData(ArrayList<Carmodel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
