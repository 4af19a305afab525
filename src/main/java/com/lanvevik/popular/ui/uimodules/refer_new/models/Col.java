/*
 * Gson fills the three string fields from a column's JSON. Parcelable support writes and reads
 * them, so a column can be put into a Bundle or Intent.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of a sheet answer: its letter, its header label and its value type.
 */
public class Col implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * The no-arg constructor lets Gson create an instance before it fills the fields.
     */
    public Col() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.type);
    }

    /**
     * Reads id, label and type in exactly the order writeToParcel wrote them, and changing one
     * order without the other swaps the values.
     */
    protected Col(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.type = in.readString();
    }

    public static final Creator<Col> CREATOR = new Creator<Col>() {
        @Override
        public Col createFromParcel(Parcel source) {
            return new Col(source);
        }

        @Override
        public Col[] newArray(int size) {
            return new Col[size];
        }
    };
}
