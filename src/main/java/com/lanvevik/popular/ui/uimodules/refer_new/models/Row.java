package com.lanvevik.popular.ui.uimodules.refer_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sheet row: its cells in the order the query selected them (a cell is null when empty). The
 * leaderboards also mark the signed-in user's row and give it its rank; pos -1 means no rank was set.
 */
public class Row implements Parcelable {
    @Expose
    @SerializedName("c")
    private List<C> c = null;
    /**
     * Transient, so Gson skips both fields. A parsed row always starts with user false and pos -1;
     * only the parcel carries them.
     */
    private transient boolean user = false;
    private transient int pos = -1;

    public Row() {
    }

    public List<C> getC() {
        return c;
    }

    public boolean getUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match Row(Parcel). Null cells, and a null list, come back as null.
        dest.writeTypedList(this.c);
        dest.writeByte(this.user ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pos);
    }

    protected Row(Parcel in) {
        this.c = in.createTypedArrayList(C.CREATOR);
        this.user = in.readByte() != 0;
        this.pos = in.readInt();
    }

    public static final Creator<Row> CREATOR = new Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel source) {
            return new Row(source);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };
}
