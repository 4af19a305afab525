/*
 * Top-level Gson target for the JSON taken from a spreadsheet response, holding four string fields
 * and a Table. ThisYearFragment reads only getTable().getRows() from it. It can also be written to
 * a Parcel and rebuilt from one, with the Table nested in its own Parcel form.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpreadSheetModel implements Parcelable {
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("reqId")
    private String reqId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("sig")
    private String sig;
    /**
     * Stays null when the JSON has no "table" key, and getTable() then returns null.
     */
    @Expose
    @SerializedName("table")
    private Table table;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in declaration order and then the table. The Parcel constructor
     * reads them back in exactly this order, so any added field must change both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeString(this.reqId);
        dest.writeString(this.status);
        dest.writeString(this.sig);
        dest.writeParcelable(this.table, flags);
    }

    public SpreadSheetModel() {
    }

    protected SpreadSheetModel(Parcel in) {
        this.version = in.readString();
        this.reqId = in.readString();
        this.status = in.readString();
        this.sig = in.readString();
        // readParcelable uses Table's class loader to locate Table.CREATOR. A table written as
        // null comes back as null.
        this.table = in.readParcelable(Table.class.getClassLoader());
    }

    public static final Creator<SpreadSheetModel> CREATOR = new Creator<SpreadSheetModel>() {
        @Override
        public SpreadSheetModel createFromParcel(Parcel source) {
            return new SpreadSheetModel(source);
        }

        @Override
        public SpreadSheetModel[] newArray(int size) {
            return new SpreadSheetModel[size];
        }
    };
}
