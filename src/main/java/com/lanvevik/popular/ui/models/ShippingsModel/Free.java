/*
 * Gson fills the free method's display title and its quote object. getQuote hands back the nested
 * quote as parsed.
 */
package com.lanvevik.popular.ui.models.ShippingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The free delivery method with its quotes.
 */
public class Free {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("quote")
    @Expose
    private Quote quote;

    public String getTitle() {
        return title;
    }

    public Quote getQuote() {
        return quote;
    }
}
