/*
 * Gson fills the single field from the JSON key "description", and the getter is the only way to
 * read it back.
 */
package com.lanvevik.popular.ui.uimodules.Refer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The refer notes: an HTML description.
 */
public class ReferNotesRow {
    @Expose
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
