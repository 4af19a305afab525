/*
 * Gson target for a models-by-make response envelope holding an error code, a message and
 * ModelBymakelist entries.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelByMake {

    /**
     * The Java name is camel-cased differently from the "errorcode" JSON key, and the annotation
     * keeps the two bound.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<ModelBymakelist> carModelData_arr = new ArrayList<ModelBymakelist>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public ArrayList<ModelBymakelist> getCarModelData_arr() {
        return carModelData_arr;
    }

    public void setCarModelData_arr(ArrayList<ModelBymakelist> carModelData_arr) {
        this.carModelData_arr = carModelData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
