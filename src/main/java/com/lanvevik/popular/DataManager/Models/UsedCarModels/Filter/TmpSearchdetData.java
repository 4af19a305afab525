/*
 * Keeps a second, independent set of static selections with the tmpsmart prefix, parallel to
 * TmpFilterdetData, so choices stored here and there do not affect each other. It adds a features
 * list and lacks the ownership list, the year object and getInstance; everything is reached
 * through static accessors. Lists start empty and the price and kilometer objects are created up
 * front, so none is null until a setter passes null.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import java.util.ArrayList;

public class TmpSearchdetData {

    /**
     * All fields are public and static, so code can read or assign them directly and bypass the
     * setters; both routes touch the same shared state.
     */
    public static ArrayList<Integer> tmpsmartbrand_arr = new ArrayList<>();
    public static ArrayList<Integer> tmpsmart_carmodel_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmpsmart_location_arr = new ArrayList<>();
    /**
     * Color selections are Strings, while every other list holds Integer values.
     */
    public static ArrayList<String> Tmpsmart_color_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmpsmart_fuelType_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmpsmart_transmission_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmpsmart_category_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmpsmart_listing_arr = new ArrayList<>();
    /**
     * Features have a list here but no counterpart in TmpFilterdetData, so values placed here do
     * not carry over to the filter set.
     */
    public static ArrayList<Integer> Tmpsmart_features_arr = new ArrayList<>();
    public static TmpSmartPrice tmpSmart_Price = new TmpSmartPrice();
    public static TmpSmartKilometer tmpSmart_Kilometer = new TmpSmartKilometer();


    /**
     * Returns the live shared list; adding to it changes the selection that every other caller
     * sees.
     */
    public static ArrayList<Integer> getTmpsmartbrand_arr() {
        return tmpsmartbrand_arr;
    }

    /**
     * Swaps the shared reference, so lists obtained before the call are no longer the stored
     * selection.
     */
    public static void setTmpsmartbrand_arr(ArrayList<Integer> tmpsmartbrand_arr) {
        TmpSearchdetData.tmpsmartbrand_arr = tmpsmartbrand_arr;
    }

    public static ArrayList<Integer> getTmpsmart_carmodel_arr() {
        return tmpsmart_carmodel_arr;
    }

    public static void setTmpsmart_carmodel_arr(ArrayList<Integer> tmpsmart_carmodel_arr) {
        TmpSearchdetData.tmpsmart_carmodel_arr = tmpsmart_carmodel_arr;
    }

    public static ArrayList<Integer> getTmpsmart_location_arr() {
        return Tmpsmart_location_arr;
    }

    public static void setTmpsmart_location_arr(ArrayList<Integer> tmpsmart_location_arr) {
        Tmpsmart_location_arr = tmpsmart_location_arr;
    }

    public static ArrayList<String> getTmpsmart_color_arr() {
        return Tmpsmart_color_arr;
    }

    public static void setTmpsmart_color_arr(ArrayList<String> tmpsmart_color_arr) {
        Tmpsmart_color_arr = tmpsmart_color_arr;
    }

    public static ArrayList<Integer> getTmpsmart_fuelType_arr() {
        return Tmpsmart_fuelType_arr;
    }

    public static void setTmpsmart_fuelType_arr(ArrayList<Integer> tmpsmart_fuelType_arr) {
        Tmpsmart_fuelType_arr = tmpsmart_fuelType_arr;
    }

    public static ArrayList<Integer> getTmpsmart_transmission_arr() {
        return Tmpsmart_transmission_arr;
    }

    public static void setTmpsmart_transmission_arr(ArrayList<Integer> tmpsmart_transmission_arr) {
        Tmpsmart_transmission_arr = tmpsmart_transmission_arr;
    }

    public static ArrayList<Integer> getTmpsmart_category_arr() {
        return Tmpsmart_category_arr;
    }

    public static void setTmpsmart_category_arr(ArrayList<Integer> tmpsmart_category_arr) {
        Tmpsmart_category_arr = tmpsmart_category_arr;
    }

    public static ArrayList<Integer> getTmpsmart_listing_arr() {
        return Tmpsmart_listing_arr;
    }

    public static void setTmpsmart_listing_arr(ArrayList<Integer> tmpsmart_listing_arr) {
        Tmpsmart_listing_arr = tmpsmart_listing_arr;
    }

    public static ArrayList<Integer> getTmpsmart_features_arr() {
        return Tmpsmart_features_arr;
    }

    public static void setTmpsmart_features_arr(ArrayList<Integer> tmpsmart_features_arr) {
        Tmpsmart_features_arr = tmpsmart_features_arr;
    }

    public static TmpSmartPrice getTmpSmart_Price() {
        return tmpSmart_Price;
    }

    /**
     * Replaces the price object outright; passing null makes later getTmpSmart_Price calls return
     * null.
     */
    public static void setTmpSmart_Price(TmpSmartPrice tmpSmart_Price) {
        TmpSearchdetData.tmpSmart_Price = tmpSmart_Price;
    }

    public static TmpSmartKilometer getTmpSmart_Kilometer() {
        return tmpSmart_Kilometer;
    }

    public static void setTmpSmart_Kilometer(TmpSmartKilometer tmpSmart_Kilometer) {
        TmpSearchdetData.tmpSmart_Kilometer = tmpSmart_Kilometer;
    }
}
