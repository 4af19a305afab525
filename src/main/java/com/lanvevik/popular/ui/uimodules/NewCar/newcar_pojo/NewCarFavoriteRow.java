package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the favourite-count answer: how many new cars the user has marked.
 */
public class NewCarFavoriteRow {

    /**
     * Boxed, so null when the answer omits count; check before unboxing.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
