/*
 * Holds the filter selections in static fields, so every part of the app that touches this class
 * shares one set of choices until they are replaced. Most selections are Integer lists, color is a
 * String list, and price, kilometer and year are single Tmp objects created up front, so none is
 * null at start. Getters hand out the live objects, so adding to a returned list changes the
 * shared selection directly. Setters swap in a new reference that earlier holders will no longer
 * see.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

import java.util.ArrayList;

public class TmpFilterdetData {

    /**
     * Each list starts empty rather than null, so callers can add to it at once.
     */
    public static ArrayList<Integer> tmpbrand_arr = new ArrayList<>();
    public static ArrayList<Integer> tmp_carmodel_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmp_location_arr = new ArrayList<>();
    public static ArrayList<String> Tmp_color_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmp_fuelType_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmp_transmission_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmp_category_arr = new ArrayList<>();
    public static ArrayList<Integer> Tmp_listing_arr = new ArrayList<>();
    public static TmpPrice Tmp_price = new TmpPrice();
    public static TmpKilometer Tmp_kilometer = new TmpKilometer();
    public static TmpYear year = new TmpYear();
    public static ArrayList<Integer> Tmp_ownership_arr = new ArrayList<>();

    /**
     * Created eagerly; since every field is static, the instance carries no state of its own.
     */
    public static TmpFilterdetData _instance = new TmpFilterdetData();


    /**
     * Returns the eager instance. The else branch runs only if something has set the public
     * _instance to null, and then it builds a fresh one.
     */
    public static TmpFilterdetData getInstance() {
        if (_instance != null) {
            return _instance;
        } else {
            _instance = new TmpFilterdetData();
        }
        return _instance;
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static ArrayList<Integer> getTmpbrand_arr() {
        return tmpbrand_arr;
    }

    /**
     * Replaces the shared reference; a list obtained earlier from the getter keeps its old
     * contents and is detached from later reads.
     */
    public static void setTmpbrand_arr(ArrayList<Integer> tmpbrand_arr) {
        TmpFilterdetData.tmpbrand_arr = tmpbrand_arr;
    }

    public static ArrayList<Integer> getTmp_carmodel_arr() {
        return tmp_carmodel_arr;
    }

    public static void setTmp_carmodel_arr(ArrayList<Integer> tmp_carmodel_arr) {
        TmpFilterdetData.tmp_carmodel_arr = tmp_carmodel_arr;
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

    public static ArrayList<Integer> getTmp_transmission_arr() {
        return Tmp_transmission_arr;
    }

    public static void setTmp_transmission_arr(ArrayList<Integer> tmp_transmission_arr) {
        Tmp_transmission_arr = tmp_transmission_arr;
    }

    public static ArrayList<Integer> getTmp_fuelType_arr() {
        return Tmp_fuelType_arr;
    }

    public static void setTmp_fuelType_arr(ArrayList<Integer> tmp_fuelType_arr) {
        Tmp_fuelType_arr = tmp_fuelType_arr;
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

    public static ArrayList<Integer> getTmp_ownership_arr() {
        return Tmp_ownership_arr;
    }

    public static void setTmp_ownership_arr(ArrayList<Integer> tmp_ownership_arr) {
        Tmp_ownership_arr = tmp_ownership_arr;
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

    public static TmpYear getTmp_Year() {
        return year;
    }

    public static void setTmp_Year(TmpYear year) {
        TmpFilterdetData.year = year;
    }
}
