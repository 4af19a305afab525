/*
 * Holds one car as Gson fills it from the answer's JSON keys. Every field except favourite is
 * read-only after parsing. The four list fields start as empty lists, so a key missing from the
 * JSON leaves an empty list rather than null. The scalar fields stay null when their key is
 * missing. setFavourite lets a screen change the flag on this same object after the user marks or
 * unmarks the car.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One new car of the list: name, starting price, key specifications, the user's favourite flag
 * (1 = favourite), its colours, variants, images and videos. Serializable so the details screen
 * gets it as an intent extra.
 */
public class NewCarData implements Serializable {

    /**
     * Boxed, so it is null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * price, engine, transmission, fuel type and mileage are kept as the server's strings; nothing
     * here parses them or adds units.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * "1" for a Nexa car, "0" otherwise.
     */
    @SerializedName("nexa")
    @Expose
    private String nexa;
    /**
     * Boxed Integer, null when the answer omits it, so check for null before comparing it with 1
     * as an int.
     */
    @SerializedName("favourite")
    @Expose
    private Integer favourite;
    @SerializedName("engine")
    @Expose
    private String engine;
    @SerializedName("transmission")
    @Expose
    private String transmission;
    @SerializedName("fuel_type")
    @Expose
    private String fuelType;
    @SerializedName("mileage")
    @Expose
    private String mileage;
    @SerializedName("colors")
    @Expose
    private List<NewCar_Color> colors = new ArrayList<>();
    @SerializedName("variants")
    @Expose
    private List<Newcar_Varient> variants = new ArrayList<>();
    @SerializedName("images")
    @Expose
    private List<Newcar_Image> images = new ArrayList<>();
    @SerializedName("videos")
    @Expose
    private List<NewCar_Video> videos = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNexa() {
        return nexa;
    }

    public Integer getFavourite() {
        return favourite;
    }

    /**
     * Changes the flag on this instance only; nothing here sends the change to the server.
     */
    public void setFavourite(Integer favourite) {
        this.favourite = favourite;
    }

    public String getEngine() {
        return engine;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getMileage() {
        return mileage;
    }

    public List<NewCar_Color> getColors() {
        return colors;
    }

    public List<Newcar_Varient> getVariants() {
        return variants;
    }

    public List<Newcar_Image> getImages() {
        return images;
    }

    public List<NewCar_Video> getVideos() {
        return videos;
    }
}
