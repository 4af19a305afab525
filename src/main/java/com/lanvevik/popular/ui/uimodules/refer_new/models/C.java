/*
 * Holds two strings, v and f, which Gson fills from JSON keys of the same names and which are
 * carried across Parcels. writeToParcel and the Parcel constructor keep the same order, v then f.
 * If that order differed, the two values would swap on reading.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class C implements Parcelable {
    @Expose
    @SerializedName("v")
    private String v;
    @Expose
    @SerializedName("f")
    private String f;


    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * ThisYearFragment compares this value from a row's second cell with the user's mobile number.
     */
    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.v);
        dest.writeString(this.f);
    }

    public C() {
    }

    protected C(Parcel in) {
        this.v = in.readString();
        this.f = in.readString();
    }

    public static final Creator<C> CREATOR = new Creator<C>() {
        @Override
        public C createFromParcel(Parcel source) {
            return new C(source);
        }

        @Override
        public C[] newArray(int size) {
            return new C[size];
        }
    };
}
