/*
 * Keeps the current filter selections in static fields shared by the whole process. These are id
 * lists for brand, model, location, fuel type, transmission, category, listing, ownership and
 * smart features, a list of color strings, and price, kilometer and year holders. Any code can
 * read or replace them through the static accessors or the public fields directly, and every
 * reader sees the same objects. Because the getters hand out the live lists, adding or removing
 * items through a returned list changes the selection for every other reader at once.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpKilometer;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpPrice;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpYear;

import java.util.ArrayList;

public class CommonFilterAttrs {

    /**
     * Starts as an empty list rather than null, so callers can add to it without calling a setter
     * first. After setTmpbrand_arr, the reference is whatever was passed, which may be null.
     */
    public static ArrayList<Integer> tmpbrand_arr = new ArrayList<>();

    public static ArrayList<Integer> tmp_carmodel_arr = new ArrayList<>();

    public static ArrayList<Integer> Tmp_location_arr = new ArrayList<>();

    /**
     * Unlike its neighbours, this list holds String values, not Integer ids.
     */
    public static ArrayList<String> Tmp_color_arr = new ArrayList<>();

    public static ArrayList<Integer>  Tmp_fuelType_arr =new ArrayList<>();

    public static ArrayList<Integer> Tmp_transmission_arr = new ArrayList<>();

    public static ArrayList<Integer> Tmp_category_arr = new ArrayList<>();

    public static ArrayList<Integer> Tmp_listing_arr = new ArrayList<>();

    /**
     * Created eagerly with the TmpPrice no-argument constructor. Replacing it through setTmp_price
     * leaves anyone still holding the old object reading its old values.
     */
    public static TmpPrice Tmp_price  = new TmpPrice();

    public static TmpKilometer Tmp_kilometer =new TmpKilometer();

    /**
     * This holder lacks the Tmp prefix, so its accessors are getYear and setYear.
     */
    public static TmpYear year = new TmpYear();

    public static ArrayList<Integer> Tmp_ownership_arr = new ArrayList<>();

    public static ArrayList<Integer> Tmpsmart_features_arr = new ArrayList<>();

    public static ArrayList<Integer> getTmpsmart_features_arr() {
        return Tmpsmart_features_arr;
    }

    /**
     * The setters swap the shared reference instead of copying items, so later edits to the passed
     * list show up in the shared selection.
     */
    public static void setTmpsmart_features_arr(ArrayList<Integer> tmpsmart_features_arr) {
        Tmpsmart_features_arr = tmpsmart_features_arr;
    }

    public static ArrayList<Integer> getTmpbrand_arr() {
        return tmpbrand_arr;
    }

    public static void setTmpbrand_arr(ArrayList<Integer> tmpbrand_arr) {
        CommonFilterAttrs.tmpbrand_arr = tmpbrand_arr;
    }

    public static ArrayList<Integer> getTmp_carmodel_arr() {
        return tmp_carmodel_arr;
    }

    public static void setTmp_carmodel_arr(ArrayList<Integer> tmp_carmodel_arr) {
        CommonFilterAttrs.tmp_carmodel_arr = tmp_carmodel_arr;
    }

    public static ArrayList<Integer> getTmp_location_arr() {
        return Tmp_location_arr;
    }

    public static void setTmp_location_arr(ArrayList<Integer> tmp_location_arr) {
        Tmp_location_arr = tmp_location_arr;
    }

    public static ArrayList<String> getTmp_color_arr() {
        return Tmp_color_arr;
    }

    public static void setTmp_color_arr(ArrayList<String> tmp_color_arr) {
        Tmp_color_arr = tmp_color_arr;
    }

    public static ArrayList<Integer> getTmp_fuelType_arr() {
        return Tmp_fuelType_arr;
    }

    public static void setTmp_fuelType_arr(ArrayList<Integer> tmp_fuelType_arr) {
        Tmp_fuelType_arr = tmp_fuelType_arr;
    }

    public static ArrayList<Integer> getTmp_transmission_arr() {
        return Tmp_transmission_arr;
    }

    public static void setTmp_transmission_arr(ArrayList<Integer> tmp_transmission_arr) {
        Tmp_transmission_arr = tmp_transmission_arr;
    }

    public static ArrayList<Integer> getTmp_category_arr() {
        return Tmp_category_arr;
    }

    public static void setTmp_category_arr(ArrayList<Integer> tmp_category_arr) {
        Tmp_category_arr = tmp_category_arr;
    }

    public static ArrayList<Integer> getTmp_listing_arr() {
        return Tmp_listing_arr;
    }

    public static void setTmp_listing_arr(ArrayList<Integer> tmp_listing_arr) {
        Tmp_listing_arr = tmp_listing_arr;
    }

    public static TmpPrice getTmp_price() {
        return Tmp_price;
    }

    public static void setTmp_price(TmpPrice tmp_price) {
        Tmp_price = tmp_price;
    }

    public static TmpKilometer getTmp_kilometer() {
        return Tmp_kilometer;
    }

    public static void setTmp_kilometer(TmpKilometer tmp_kilometer) {
        Tmp_kilometer = tmp_kilometer;
    }

    public static TmpYear getYear() {
        return year;
    }

    public static void setYear(TmpYear year) {
        CommonFilterAttrs.year = year;
    }

    public static ArrayList<Integer> getTmp_ownership_arr() {
        return Tmp_ownership_arr;
    }

    public static void setTmp_ownership_arr(ArrayList<Integer> tmp_ownership_arr) {
        Tmp_ownership_arr = tmp_ownership_arr;
    }

}
