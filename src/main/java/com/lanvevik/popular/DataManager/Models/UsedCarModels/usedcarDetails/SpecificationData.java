/*
 * Gson target for the nested "specification" object, carrying drive train and torque as free-text
 * strings; either is null when its key is absent.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificationData {
    /**
     * The key "drive_train" is snake_case while the field is camelCase.
     */
    @SerializedName("drive_train")
    @Expose
    private String driveTrain;
    @SerializedName("torque")
    @Expose
    private String torque;

    public String getDriveTrain() {
        return driveTrain;
    }

    public void setDriveTrain(String driveTrain) {
        this.driveTrain = driveTrain;
    }

    public String getTorque() {
        return torque;
    }

    public void setTorque(String torque) {
        this.torque = torque;
    }



}
