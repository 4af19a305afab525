/*
 * Gson target for the details of a car submitted for sale, from id and mileage to contact details
 * and expected price. Each field maps one flat JSON key through @SerializedName; only usedcarid is
 * numeric, and values such as kilometer, model_year and expectedprice are kept as Strings without
 * validation. The images list starts empty, while every other reference field is null until it is
 * set or deserialized.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SellCarDetailsData {
    @SerializedName("usedcarid")
    @Expose
    private Integer usedcarid;
    @SerializedName("kilometer")
    @Expose
    private String kilometer;
    /**
     * Kept as a String, so whatever yes or no representation the server uses passes through
     * unchanged and callers must compare it as text.
     */
    @SerializedName("exchange_my_car")
    @Expose
    private String exchangeMyCar;
    @SerializedName("exchange_details")
    @Expose
    private String exchangeDetails;
    @SerializedName("images")
    @Expose
    private ArrayList<String> images = new ArrayList<>();
    @SerializedName("reg_no")
    @Expose
    private String  regNo;
    @SerializedName("model_year")
    @Expose
    private String modelYear;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("showroom")
    @Expose
    private String showroom;
    @SerializedName("variant")
    @Expose
    private String variant;
    @SerializedName("exteriorcolor")
    @Expose
    private String exteriorcolor;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Mapped from "expectedprice" with no underscore, unlike "expected_price" in UsedcarDetData;
     * the two keys are not interchangeable.
     */
    @SerializedName("expectedprice")
    @Expose
    private String expectedprice;

    public Integer getUsedcarid() {
        return usedcarid;
    }

    public void setUsedcarid(Integer usedcarid) {
        this.usedcarid = usedcarid;
    }

    public String getKilometer() {
        return kilometer;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public String getExchangeMyCar() {
        return exchangeMyCar;
    }

    public void setExchangeMyCar(String exchangeMyCar) {
        this.exchangeMyCar = exchangeMyCar;
    }

    public String getExchangeDetails() {
        return exchangeDetails;
    }

    public void setExchangeDetails(String exchangeDetails) {
        this.exchangeDetails = exchangeDetails;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getShowroom() {
        return showroom;
    }

    public void setShowroom(String showroom) {
        this.showroom = showroom;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getExteriorcolor() {
        return exteriorcolor;
    }

    public void setExteriorcolor(String exteriorcolor) {
        this.exteriorcolor = exteriorcolor;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExpectedprice() {
        return expectedprice;
    }

    public void setExpectedprice(String expectedprice) {
        this.expectedprice = expectedprice;
    }


}
