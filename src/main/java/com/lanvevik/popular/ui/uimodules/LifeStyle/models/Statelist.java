/*
 * Three read-only fields filled by Gson: a numeric error code, a message, and the states as a List
 * of State. A key missing from the answer leaves 0 or null, so a caller checks the code and the
 * list before using them.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The state list answer (api/get/states): errorcode 0 with the states, or the reason.
 */
public class Statelist {

    @SerializedName("errorcode")
    @Expose
    private int errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<State> data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public List<State> getData() {
        return data;
    }
}
