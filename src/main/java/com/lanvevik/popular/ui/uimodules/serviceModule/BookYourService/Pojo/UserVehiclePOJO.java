/*
 * Maps one vehicle entry from JSON to fields through Gson's SerializedName keys. The plain getters
 * and setters neither check nor convert the values.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserVehiclePOJO {

    /**
     * The JSON key reg_no, with its underscore, feeds regNo. Renaming the field is harmless, but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * vehicleid and carmodelid are Integers, so they are null when missing and throw if unboxed
     * then. variantid is also an id but is kept as a string.
     */
    @SerializedName("vehicleid")
    @Expose
    private Integer vehicleid;
    @SerializedName("carmodelid")
    @Expose
    private Integer carmodelid;
    @SerializedName("carmodel")
    @Expose
    private String carmodel;
    @SerializedName("variantid")
    @Expose
    private String variantid;
    @SerializedName("makename")
    @Expose
    private String makename;

    public Integer getVehicleid() {
        return vehicleid;
    }

    public void setVehicleid(Integer vehicleid) {
        this.vehicleid = vehicleid;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getCarmodelid() {
        return carmodelid;
    }

    public void setCarmodelid(Integer carmodelid) {
        this.carmodelid = carmodelid;
    }

    public String getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }

    public String getVariantid() {
        return variantid;
    }

    public void setVariantid(String variantid) {
        this.variantid = variantid;
    }

    public String getMakename() {
        return makename;
    }

    public void setMakename(String makename) {
        this.makename = makename;
    }
}
