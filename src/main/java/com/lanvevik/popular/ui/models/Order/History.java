/*
 * Gson maps one history entry's status text and the date it was added. The date stays the raw
 * string from the JSON and is not parsed into a date.
 */
package com.lanvevik.popular.ui.models.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's status history.
 */
public class History {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date_added")
    @Expose
    private String dateAdded;

    public String getStatus() {
        return status;
    }

    public String getDateAdded() {
        return dateAdded;
    }
}
