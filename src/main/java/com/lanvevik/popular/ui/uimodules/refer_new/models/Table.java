/*
 * Gson target for the table object, holding a column list, a row list and a header count. Its
 * Parcel form writes both lists as typed lists and the count as a boxed value. The Parcel
 * constructor reads them back in the same order through the Col and Row creators.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Table implements Parcelable {
    @Expose
    @SerializedName("cols")
    private List<Col> cols = null;
    @Expose
    @SerializedName("rows")
    private List<Row> rows = null;
    @Expose
    @SerializedName("parsedNumHeaders")
    private Integer parsedNumHeaders;

    public Table() {
    }

    public List<Col> getCols() {
        return cols;
    }

    public void setCols(List<Col> cols) {
        this.cols = cols;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public Integer getParsedNumHeaders() {
        return parsedNumHeaders;
    }

    public void setParsedNumHeaders(Integer parsedNumHeaders) {
        this.parsedNumHeaders = parsedNumHeaders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cols);
        dest.writeTypedList(this.rows);
        // writeValue keeps the Integer boxed, so a null header count survives the round trip
        // without needing a default.
        dest.writeValue(this.parsedNumHeaders);
    }

    protected Table(Parcel in) {
        // createTypedArrayList rebuilds each list as a new ArrayList, and a list written as null
        // by writeTypedList comes back as null.
        this.cols = in.createTypedArrayList(Col.CREATOR);
        this.rows = in.createTypedArrayList(Row.CREATOR);
        this.parsedNumHeaders = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Table> CREATOR = new Creator<Table>() {
        @Override
        public Table createFromParcel(Parcel source) {
            return new Table(source);
        }

        @Override
        public Table[] newArray(int size) {
            return new Table[size];
        }
    };
}
