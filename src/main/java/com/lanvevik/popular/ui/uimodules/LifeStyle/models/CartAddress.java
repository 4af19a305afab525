/*
 * Holds one delivery address as plain mutable fields, each with a getter and a setter that store
 * whatever they are given, null included, with no checks. Because the class and its State field
 * are both Serializable, the whole address, including the chosen state object, can be written into
 * an Intent extra and read back as one value. Nothing here ties fields together, so a partly
 * filled address is still a valid object.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.models;

import java.io.Serializable;

/**
 * The delivery address entered on the address screen, handed between it and the confirm screen
 * under the "Address" extra.
 */
public class CartAddress implements Serializable {

    private String name;
    private String phonenumber;
    private String city;
    private String locality;
    private String flat;
    private String landmark;
    /**
     * Kept as text, so no number parsing or range check happens in this class.
     */
    private String pin;
    /**
     * Holds the whole State object rather than its name, so it serializes along with the address.
     */
    private State state_selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public State getState_selected() {
        return state_selected;
    }

    public void setState_selected(State state_selected) {
        this.state_selected = state_selected;
    }
}
