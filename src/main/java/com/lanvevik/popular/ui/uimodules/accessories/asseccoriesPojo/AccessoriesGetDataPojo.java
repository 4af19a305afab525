package com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One accessory in a list: id, name, the car model it fits (as text), price and image path
 * (relative to the image base URL).
 */
public class AccessoriesGetDataPojo {

    /**
     * Boxed, so null when the item has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Kept as the text the JSON sent; nothing here parses it into a number.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
