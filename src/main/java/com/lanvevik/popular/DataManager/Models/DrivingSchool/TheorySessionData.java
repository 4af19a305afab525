/*
 * Holds one theory-session entry read by Gson: a boxed id and the text under "theory_session".
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TheorySessionData {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Null when the JSON object lacks the "theory_session" key.
     */
    @SerializedName("theory_session")
    @Expose
    private String theorySession;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTheorySession() {
        return theorySession;
    }

    public void setTheorySession(String theorySession) {
        this.theorySession = theorySession;
    }

}
