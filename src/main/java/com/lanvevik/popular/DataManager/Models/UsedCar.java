/*
 * Holds one used-car listing: image URL, certified flag, location, photo count, title, and price,
 * year, distance and fuel type kept as text. Values come in through the nine-argument constructor
 * or setters and leave unchanged through getters.
 */
package com.lanvevik.popular.DataManager.Models;

public class UsedCar {
    String imgurl;
    boolean iscertified;
    String location;
    int numphotos;
    String title;
    /**
     * Kept as text, so comparing prices as strings orders "90" after "100"; parse first for
     * numeric work.
     */
    String rupees;
    String year;
    String distance_traveled;
    String fuel_type;


    /**
     * Arguments map one to one by position; since seven are Strings, swapping two of them, say
     * year and rupees, still compiles and stores them in the wrong fields.
     */
    public UsedCar(String imgurl, boolean iscertified, String location, int numphotos, String title, String rupees, String year, String distance_traveled, String fuel_type) {
        this.imgurl = imgurl;
        this.iscertified = iscertified;
        this.location = location;
        this.numphotos = numphotos;
        this.title = title;
        this.rupees = rupees;
        this.year = year;
        this.distance_traveled = distance_traveled;
        this.fuel_type = fuel_type;
    }

    /**
     * Leaves every String null, iscertified false and numphotos 0.
     */
    public UsedCar() {
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Named isIscertified, the JavaBean form for a boolean property called iscertified.
     */
    public boolean isIscertified() {
        return iscertified;
    }

    public void setIscertified(boolean iscertified) {
        this.iscertified = iscertified;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getNumphotos() {
        return numphotos;
    }

    public void setNumphotos(int numphotos) {
        this.numphotos = numphotos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRupees() {
        return rupees;
    }

    public void setRupees(String rupees) {
        this.rupees = rupees;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDistance_traveled() {
        return distance_traveled;
    }

    public void setDistance_traveled(String distance_traveled) {
        this.distance_traveled = distance_traveled;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }
}
