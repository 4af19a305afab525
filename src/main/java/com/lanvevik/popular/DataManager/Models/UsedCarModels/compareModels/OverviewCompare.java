/*
 * Gson target for one car's overview block in a comparison, where the JSON keys are display labels
 * containing spaces, colons and slashes. @SerializedName binds each label to a Java field, and
 * @Expose only matters when the Gson instance is built to exclude unannotated fields. Every value,
 * numeric ones included, is kept as a String, so no parsing happens here and a missing key leaves
 * its field null.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewCompare {
    @SerializedName("Transmission")
    @Expose
    private String transmission;
    /**
     * The key contains a space, so only this annotation lets Gson match it; renaming the Java
     * field is harmless, but changing the string breaks the binding.
     */
    @SerializedName("Body Style")
    @Expose
    private String bodyStyle;
    @SerializedName("Fuel Type")
    @Expose
    private String fuelType;
    @SerializedName("Exterior Color")
    @Expose
    private String exteriorColor;
    @SerializedName("Register Number")
    @Expose
    private String registerNumber;
    /**
     * Distance arrives as text, so any unit or separator the server includes stays in the string
     * and must be stripped before a numeric comparison.
     */
    @SerializedName("Kms Run")
    @Expose
    private String kmsRun;
    /**
     * The key must match exactly, including the colon and the absence of a space after it.
     */
    @SerializedName("No:of Gears")
    @Expose
    private String noOfGears;
    /**
     * Stored as a String like every other field here, so comparing two cars' ratios numerically
     * requires parsing by the caller.
     */
    @SerializedName("Power/Weight Ratio")
    @Expose
    private String powerWeightRatio;
    @SerializedName("Fuel Tank Capacity")
    @Expose
    private String fuelTankCapacity;
    @SerializedName("Ground Clearance")
    @Expose
    private String groundClearance;
    @SerializedName("Engine Displacement")
    @Expose
    private String engineDisplacement;
    @SerializedName("Horse Power")
    @Expose
    private String horsePower;

    /**
     * Getters and setters are ordered differently from the fields, and that order has no effect on
     * serialization.
     */
    public String getBodyStyle() {
        return bodyStyle;
    }

    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getKmsRun() {
        return kmsRun;
    }

    public void setKmsRun(String kmsRun) {
        this.kmsRun = kmsRun;
    }

    public String getNoOfGears() {
        return noOfGears;
    }

    public void setNoOfGears(String noOfGears) {
        this.noOfGears = noOfGears;
    }

    public String getPowerWeightRatio() {
        return powerWeightRatio;
    }

    public void setPowerWeightRatio(String powerWeightRatio) {
        this.powerWeightRatio = powerWeightRatio;
    }

    public String getFuelTankCapacity() {
        return fuelTankCapacity;
    }

    public void setFuelTankCapacity(String fuelTankCapacity) {
        this.fuelTankCapacity = fuelTankCapacity;
    }

    public String getGroundClearance() {
        return groundClearance;
    }

    public void setGroundClearance(String groundClearance) {
        this.groundClearance = groundClearance;
    }

    public String getEngineDisplacement() {
        return engineDisplacement;
    }

    public void setEngineDisplacement(String engineDisplacement) {
        this.engineDisplacement = engineDisplacement;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }
}
