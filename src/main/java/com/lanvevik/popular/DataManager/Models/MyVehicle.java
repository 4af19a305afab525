/*
 * Holds one vehicle record (an image path, name, regno, variant and two lists of document strings)
 * and can go through Java serialization as a whole.
 */
package com.lanvevik.popular.DataManager.Models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming
 * fields makes earlier serialized copies fail to load.
 */
public class MyVehicle implements Serializable {

    String imagepath;
    String vehiclename;
    String regno;
    String variant;
    /**
     * Serializing succeeds only if the List objects stored here are themselves serializable, as
     * ArrayList is.
     */
    List<String> pollution_doc;
    List<String> insurance_doc;

    /**
     * Stores both lists as given, without copying, so later changes the caller makes to the same
     * list objects show up here.
     */
    public MyVehicle(String imagepath, String vehiclename, String regno, String variant, List<String> pollution_doc, List<String> insurance_doc) {
        this.imagepath = imagepath;
        this.vehiclename = vehiclename;
        this.regno = regno;
        this.variant = variant;
        this.pollution_doc = pollution_doc;
        this.insurance_doc = insurance_doc;
    }

    public MyVehicle() {

    }

    public List<String> getPollution_doc() {
        return pollution_doc;
    }

    public void setPollution_doc(List<String> pollution_doc) {
        this.pollution_doc = pollution_doc;
    }

    public List<String> getInsurance_doc() {
        return insurance_doc;
    }

    public void setInsurance_doc(List<String> insurance_doc) {
        this.insurance_doc = insurance_doc;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
