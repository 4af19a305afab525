/*
 * Maps one vehicle object from JSON onto ids and display strings for the registration number,
 * model, variant, make and image. Each field is tied to its key by SerializedName.
 */
package com.lanvevik.popular.DataManager.Models.Profle.MyVechicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the field names are Java-side, so renaming a field does no harm. Each SerializedName string
 * must match the server key exactly, or Gson leaves that field null.
 */
public class VechicleData {
    /**
     * All ids are boxed Integer, so any missing id reads as null and must be checked before
     * arithmetic or unboxing.
     */
    @SerializedName("vehicleid")
    @Expose
    private Integer vehicleid;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    @SerializedName("carmodelid")
    @Expose
    private Integer carmodelid;
    @SerializedName("carmodel")
    @Expose
    private String carmodel;
    @SerializedName("variantid")
    @Expose
    private Integer variantid;
    @SerializedName("variantname")
    @Expose
    private String variantname;
    @SerializedName("makename")
    @Expose
    private String makename;
    /**
     * The JSON key here is "makenid", not the field name, so a payload that sends the id under any
     * other key leaves makeid null.
     */
    @SerializedName("makenid")
    @Expose
    private Integer makeid;
    @SerializedName("image")
    @Expose
    private String image;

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

    public Integer getVariantid() {
        return variantid;
    }

    public void setVariantid(Integer variantid) {
        this.variantid = variantid;
    }

    public String getVariantname() {
        return variantname;
    }

    public void setVariantname(String variantname) {
        this.variantname = variantname;
    }

    public String getMakename() {
        return makename;
    }

    public void setMakename(String makename) {
        this.makename = makename;
    }

    public Integer getMakeid() {
        return makeid;
    }

    public void setMakeid(Integer makeid) {
        this.makeid = makeid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
