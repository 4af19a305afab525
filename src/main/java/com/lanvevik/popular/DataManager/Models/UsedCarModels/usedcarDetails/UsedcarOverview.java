/*
 * Gson target for the "overview" object of a used-car details response. Ten String fields map
 * snake_case JSON keys covering registration number, body type, power, validity dates, colour,
 * transmission, model and owner count. Nothing is parsed or validated, and any key the server
 * omits leaves its field null.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsedcarOverview {
    /**
     * The only field whose Java name keeps the JSON key's underscore, which gives the accessors
     * getReg_no and setReg_no.
     */
    @SerializedName("reg_no")
    @Expose
    private String reg_no;
    @SerializedName("body_type")
    @Expose
    private String bodyType;
    /**
     * Kept as text, so any unit suffix the server includes stays in the value.
     */
    @SerializedName("max_power")
    @Expose
    private String maxPower;
    /**
     * The same key names appear in UsedcarDetData; these copies come from the overview object and
     * are stored independently.
     */
    @SerializedName("tax_validity")
    @Expose
    private String taxValidity;
    @SerializedName("insurance_validity")
    @Expose
    private String insuranceValidity;

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("registration_validity")
    @Expose
    private String registrationValidity;
    @SerializedName("transmission")
    @Expose
    private String transmission;

    @SerializedName("model")
    @Expose
    private String model;
    /**
     * The owner count is a String, so arithmetic or comparison needs a parse that can fail on
     * non-numeric text.
     */
    @SerializedName("no_of_owners")
    @Expose
    private String noOfOwners;
    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getTaxValidity() {
        return taxValidity;
    }

    public void setTaxValidity(String taxValidity) {
        this.taxValidity = taxValidity;
    }

    public String getInsuranceValidity() {
        return insuranceValidity;
    }

    public void setInsuranceValidity(String insuranceValidity) {
        this.insuranceValidity = insuranceValidity;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNoOfOwners() {
        return noOfOwners;
    }

    public void setNoOfOwners(String noOfOwners) {
        this.noOfOwners = noOfOwners;
    }

    public String getRegistrationValidity() {
        return registrationValidity;
    }

    public void setRegistrationValidity(String registrationValidity) {
        this.registrationValidity = registrationValidity;
    }

    public String getReg_no() {
        return reg_no;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }
}
