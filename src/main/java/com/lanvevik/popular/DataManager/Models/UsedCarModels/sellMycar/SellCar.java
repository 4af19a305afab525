/*
 * The setters fill a SellCar one field at a time. writeToParcel and the protected Parcel
 * constructor then copy all eight strings through a Parcel in one fixed order, and CREATOR lets
 * Android rebuild the object from an Intent or Bundle. No field is checked or converted on the
 * way, so empty or null values pass through unchanged.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car the user is putting up for sale, filled step by step on the capture screen (photo, price,
 * registration number, make, model, variant, location, year) and handed back to the used-car
 * screen as a Parcelable. Ids are kept as text, as they are sent.
 */
public class SellCar implements Parcelable {
    private String image;
    private String price;
    private String regno;
    private String makeid;
    private String model;
    private String variant;
    private String location_id;
    private String model_year;

    /**
     * Used when building a new car. Every field stays null until its setter runs.
     */
    public SellCar() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getMakeid() {
        return makeid;
    }

    public void setMakeid(String makeid) {
        this.makeid = makeid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as null and read back as null.
        dest.writeString(this.image);
        dest.writeString(this.price);
        dest.writeString(this.regno);
        dest.writeString(this.makeid);
        dest.writeString(this.model);
        dest.writeString(this.variant);
        dest.writeString(this.location_id);
        dest.writeString(this.model_year);
    }

    /**
     * Reads the strings back in the order they were written. Swapping, say, the price and regno
     * lines would put the price into regno with no error raised.
     */
    protected SellCar(Parcel in) {
        this.image = in.readString();
        this.price = in.readString();
        this.regno = in.readString();
        this.makeid = in.readString();
        this.model = in.readString();
        this.variant = in.readString();
        this.location_id = in.readString();
        this.model_year = in.readString();
    }

    /**
     * Android looks this field up by name during unparcelling, so it has to stay public, static
     * and called CREATOR.
     */
    public static final Parcelable.Creator<SellCar> CREATOR = new Parcelable.Creator<SellCar>() {
        @Override
        public SellCar createFromParcel(Parcel source) {
            return new SellCar(source);
        }

        @Override
        public SellCar[] newArray(int size) {
            // Returns an array of nulls of the requested size, for a Parcel that holds a SellCar
            // array.
            return new SellCar[size];
        }
    };
}
