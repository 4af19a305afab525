/*
 * Gson fills the tip text from the description key. Unlike most models here, it also has a setter,
 * so code can build or change a tip.
 */
package com.lanvevik.popular.ui.uimodules.Assist.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assist tip: its text.
 */
public class AssistDatum {

    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
