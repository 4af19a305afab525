/*
 * Filter options returned under the data key of the filter-details response, parsed by Gson. Most
 * keys map to lists of option objects: brand, carmodel, location, color, fuel_type, transmission,
 * category and feature. Ownership maps to plain strings. Price, kilometer and year each map to a
 * single object rather than a list.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FilterdetData {

/**
 * Every list starts null and Gson replaces it only when its key is present. A missing key leaves
 * null, while an empty JSON array gives an empty list.
 */
@SerializedName("brand")
@Expose
private ArrayList<Brand> brand_arr = null;
@SerializedName("carmodel")
@Expose
private ArrayList<Carmodel> carmodel_arr = null;
@SerializedName("location")
@Expose
private ArrayList<Location> location_arr = null;
@SerializedName("color")
@Expose
private ArrayList<Color> color_arr = null;
@SerializedName("fuel_type")
@Expose
private ArrayList<FuelType> fuelType_arr = null;
@SerializedName("transmission")
@Expose
private ArrayList<Transmission> transmission_arr = null;
@SerializedName("category")
@Expose
private ArrayList<Category> category_arr = null;
@SerializedName("feature")
@Expose
private ArrayList<Feature> feature_arr = null;
/**
 * Price, kilometer and year are single objects, not lists; each is null if its key is missing.
 */
@SerializedName("price")
@Expose
private Price price;
@SerializedName("kilometer")
@Expose
private Kilometer kilometer;
@SerializedName("year")
@Expose
private Year year;
/**
 * Unlike the other lists, ownership holds raw strings, while the matching selection store in
 * TmpFilterdetData keeps Integer values, so a caller must convert between them.
 */
@SerializedName("ownership")
@Expose
private ArrayList<String> ownership_arr = null;

    /**
     * Getters return the stored list itself, not a copy, so changes made through them alter this
     * object.
     */
    public ArrayList<Brand> getBrand_arr() {
        return brand_arr;
    }

    public void setBrand_arr(ArrayList<Brand> brand_arr) {
        this.brand_arr = brand_arr;
    }

    public ArrayList<Carmodel> getCarmodel_arr() {
        return carmodel_arr;
    }

    public void setCarmodel_arr(ArrayList<Carmodel> carmodel_arr) {
        this.carmodel_arr = carmodel_arr;
    }

    public ArrayList<Location> getLocation_arr() {
        return location_arr;
    }

    public void setLocation_arr(ArrayList<Location> location_arr) {
        this.location_arr = location_arr;
    }

    public ArrayList<Color> getColor_arr() {
        return color_arr;
    }

    public void setColor_arr(ArrayList<Color> color_arr) {
        this.color_arr = color_arr;
    }

    public ArrayList<FuelType> getFuelType_arr() {
        return fuelType_arr;
    }

    public void setFuelType_arr(ArrayList<FuelType> fuelType_arr) {
        this.fuelType_arr = fuelType_arr;
    }

    public ArrayList<Transmission> getTransmission_arr() {
        return transmission_arr;
    }

    public void setTransmission_arr(ArrayList<Transmission> transmission_arr) {
        this.transmission_arr = transmission_arr;
    }

    public ArrayList<Category> getCategory_arr() {
        return category_arr;
    }

    public void setCategory_arr(ArrayList<Category> category_arr) {
        this.category_arr = category_arr;
    }

    public ArrayList<Feature> getFeature_arr() {
        return feature_arr;
    }

    public void setFeature_arr(ArrayList<Feature> feature_arr) {
        this.feature_arr = feature_arr;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Kilometer getKilometer() {
        return kilometer;
    }

    public void setKilometer(Kilometer kilometer) {
        this.kilometer = kilometer;
    }

    public Year getYear() {
        return year;
    }

    public void setYear(Year year) {
        this.year = year;
    }

    /**
     * Returns the strings as Gson parsed them; no conversion to Integer happens here.
     */
    public ArrayList<String> getOwnership_arr() {
        return ownership_arr;
    }

    public void setOwnership_arr(ArrayList<String> ownership_arr) {
        this.ownership_arr = ownership_arr;
    }
}
