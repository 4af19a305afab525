/*
 * Holds one entry of a practical-session list as Gson reads it: an id and a text value under the
 * key "practlcal_sessioncol".
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticalSessionData {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Gson matches this key character for character, so it must stay spelled as it is; the Java
     * field name may change freely.
     */
    @SerializedName("practlcal_sessioncol")
    @Expose
    private String practlcalSessioncol;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPractlcalSessioncol() {
        return practlcalSessioncol;
    }

    public void setPractlcalSessioncol(String practlcalSessioncol) {
        this.practlcalSessioncol = practlcalSessioncol;
    }

}
