package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the user's service history: a booked or finished service. status is 0 pending,
 * 1 current, 2 completed or 3 rejected; kilometer is a number in text, or null.
 */
public class HostoryListData {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The model id arrives as text, not as a number.
     */
    @SerializedName("carmodel_id")
    @Expose
    private String carmodelId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("kilometer")
    @Expose
    private String kilometer;
    @SerializedName("servicename")
    @Expose
    private String servicename;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("service_current_status")
    @Expose
    private String serviceCurrentStatus;

    public Integer getId() {
        return id;
    }

    public String getCarmodelId() {
        return carmodelId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Text and may be null; parse it before any arithmetic, e.g. "12000" to 12000.
     */
    public String getKilometer() {
        return kilometer;
    }

    public String getServicename() {
        return servicename;
    }

    /**
     * Boxed, so it is null when absent. Check for null before unboxing to compare with 0 to 3.
     */
    public Integer getStatus() {
        return status;
    }

    public String getServiceCurrentStatus() {
        return serviceCurrentStatus;
    }
}
