package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's price range for the filter; both ends come as text.
 */
public class Price {
    /**
     * Both ends are strings and may be null; parse them before comparing prices as numbers.
     */
    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
