/*
 * One saved used car from the favourites response, filled by Gson from the keys usedcarid, model,
 * variant, year and images, with year kept as a string. It implements Parcelable so instances can
 * pass between Android components. The Parcel is read back by position, so writeToParcel and the
 * Parcel constructor must list the five fields in the same order.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Usedcarfav implements Parcelable {

@SerializedName("usedcarid")
@Expose
private Integer usedcarid;
@SerializedName("model")
@Expose
private String model;
@SerializedName("variant")
@Expose
private String variant;
@SerializedName("year")
@Expose
private String year;
@SerializedName("images")
@Expose
private String images;

public Integer getUsedcarid() {
return usedcarid;
}

public void setUsedcarid(Integer usedcarid) {
this.usedcarid = usedcarid;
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

public String getYear() {
return year;
}

public void setYear(String year) {
this.year = year;
}

public String getImages() {
return images;
}

public void setImages(String images) {
this.images = images;
}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is an int, then four strings: model, variant, year, images. The Parcel constructor
        // mirrors this order.
        dest.writeInt(this.usedcarid);
        dest.writeString(this.model);
        dest.writeString(this.variant);
        dest.writeString(this.year);
        dest.writeString(this.images);
    }

    protected Usedcarfav(Parcel in) {
        this.usedcarid = in.readInt();
        this.model = in.readString();
        this.variant = in.readString();
        this.year = in.readString();
        this.images = in.readString();
    }

    /**
     * No-arg constructor for Gson and for callers that build an instance by hand.
     */
    public Usedcarfav() {
    }

    /**
     * Android looks up this field by name when it unparcels an instance.
     */
    public static final Parcelable.Creator<Usedcarfav> CREATOR = new Parcelable.Creator<Usedcarfav>() {
        @Override
        public Usedcarfav createFromParcel(Parcel source) {
            return new Usedcarfav(source);
        }

        @Override
        public Usedcarfav[] newArray(int size) {
            return new Usedcarfav[size];
        }
    };
}
