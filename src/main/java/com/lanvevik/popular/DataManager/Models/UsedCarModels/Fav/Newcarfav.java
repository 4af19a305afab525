/*
 * One saved new car from the favourites response, filled by Gson from the keys newcarid, model,
 * variant and images. It is Parcelable, so it can be put into an Intent or Bundle. A Parcel is
 * read back by position, so writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Newcarfav implements Parcelable {

@SerializedName("newcarid")
@Expose
private Integer newcarid;
@SerializedName("model")
@Expose
private String model;
@SerializedName("variant")
@Expose
private String variant;
@SerializedName("images")
@Expose
private String images;

public Integer getNewcarid() {
return newcarid;
}

public void setNewcarid(Integer newcarid) {
this.newcarid = newcarid;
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
        // Written as int, string, string, string; the Parcel constructor below reads in exactly
        // this order, so adding or reordering a field means changing both.
        dest.writeInt(this.newcarid);
        dest.writeString(this.model);
        dest.writeString(this.variant);
        dest.writeString(this.images);
    }

    public Newcarfav() {
    }

    protected Newcarfav(Parcel in) {
        this.newcarid = in.readInt();
        this.model = in.readString();
        this.variant = in.readString();
        this.images = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Newcarfav> CREATOR = new Parcelable.Creator<Newcarfav>() {
        @Override
        public Newcarfav createFromParcel(Parcel source) {
            return new Newcarfav(source);
        }

        @Override
        public Newcarfav[] newArray(int size) {
            return new Newcarfav[size];
        }
    };
}
