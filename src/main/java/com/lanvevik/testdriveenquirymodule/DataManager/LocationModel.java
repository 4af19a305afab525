/*
 * Gson target for the location-list answer, holding errorcode, the locations under "data", and
 * message.
 */
package com.lanvevik.testdriveenquirymodule.DataManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Envelope of a location list (api/get/locations): errorcode 0 and the locations under "data".
 */
public class LocationModel {

    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    /**
     * The list starts empty, so a reply with no "data" key leaves an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<LocationData> locationData_arr = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getErrorcode() {
        return errorcode;
    }

    public ArrayList<LocationData> getLocationData_arr() {
        return locationData_arr;
    }

    public String getMessage() {
        return message;
    }
}
