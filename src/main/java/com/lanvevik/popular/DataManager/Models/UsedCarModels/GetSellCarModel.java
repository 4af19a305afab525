/*
 * Holds a response listing GetSellCarData under "data", plus an error code, a message and a
 * separate sellmycarcount value, all mapped by Gson. It is Serializable, so the whole object can
 * be written with Java serialization.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object succeeds only if GetSellCarData is Serializable too; otherwise
 * writing it throws NotSerializableException.
 */
public class GetSellCarModel implements Serializable {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * Starts empty, so a response without a "data" key still gives a usable empty list.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<GetSellCarData> getSellCarData_arr = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("sellmycarcount")
    @Expose
    private int sellmycarcount;

    public int getSellmycarcount() {
        return sellmycarcount;
    }

    public void setSellmycarcount(int sellmycarcount) {
        this.sellmycarcount = sellmycarcount;
    }

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }


    public ArrayList<GetSellCarData> getGetSellCarData_arr() {
        return getSellCarData_arr;
    }

    public void setGetSellCarData_arr(ArrayList<GetSellCarData> getSellCarData_arr) {
        this.getSellCarData_arr = getSellCarData_arr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
