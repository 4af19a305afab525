package com.lanvevik.popular.ui.models.State;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's country answer (feed/rest_api/countries with an id): the country with its states.
 */
public class StateMainPojo {

    /**
     * Null when the answer has no data object.
     */
    @SerializedName("data")
    @Expose
    private StateDataPojo data;

    public StateDataPojo getData() {
        return data;
    }
}
