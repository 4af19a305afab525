package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of the service banner response: the banner image URLs, in slider order.
 */
public class ServiceBannerDataPojo {

    @SerializedName("bannerimages")
    @Expose
    private List<String> bannerimages = null;

    /**
     * Null when the response has no bannerimages; list order is the slider order.
     */
    public List<String> getBannerimages() {
        return bannerimages;
    }
}
