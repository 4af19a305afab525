/*
 * Gson-mapped envelope of a favourite response: an errorcode, a single NewCarFavoriteRow and a
 * message, with plain accessors.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCarFavoriteMain {
    /**
     * Boxed Integer, so it is null when the JSON omits errorcode rather than defaulting to 0.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("data")
    @Expose
    private NewCarFavoriteRow data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public NewCarFavoriteRow getData() {
        return data;
    }

    public void setData(NewCarFavoriteRow data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
