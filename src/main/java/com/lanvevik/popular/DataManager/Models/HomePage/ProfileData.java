/*
 * Carries a user's profile fields, filled by Gson from JSON and passed between Android components
 * as a Parcelable. writeToParcel flattens the six strings in a fixed order, and the protected
 * Parcel constructor reads them back in that same order. Both creators rebuild objects through
 * that constructor. Every field is a String, so each may be null after parsing or unparceling.
 */
package com.lanvevik.popular.DataManager.Models.HomePage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData implements Parcelable {

    /**
     * Android finds a Parcelable's creator by the exact field name CREATOR. It rebuilds one object
     * from the parcel or allocates an array of the requested size.
     */
    public static final Parcelable.Creator<ProfileData> CREATOR = new Parcelable.Creator<ProfileData>() {
        @Override
        public ProfileData createFromParcel(Parcel source) {
            return new ProfileData(source);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    };
    /**
     * Builds ProfileData the same way as CREATOR, through the Parcel constructor.
     */
    public static final Creator<ProfileData> CREATER = new Creator<ProfileData>() {

        @Override
        public ProfileData createFromParcel(Parcel source) {
            return new ProfileData(source);
        }

        @Override
        public ProfileData[] newArray(int size) {
            return new ProfileData[size];
        }
    };
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * The JSON key contains a space and is matched exactly as written here.
     */
    @SerializedName("Mobile number")
    @Expose
    private String mobileNumber;
    @SerializedName("is_license")
    @Expose
    private String isLicense;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getIsLicense() {
        return isLicense;
    }

    public void setIsLicense(String isLicense) {
        this.isLicense = isLicense;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the read order in ProfileData(Parcel). Swapping two lines
        // here would swap those fields when the object is rebuilt.
        dest.writeString(this.userId);
        dest.writeString(this.userImage);
        dest.writeString(this.username);
        dest.writeString(this.email);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.isLicense);
    }

    public ProfileData() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them, since a Parcel carries no
     * field names.
     */
    protected ProfileData(Parcel in) {
        this.userId = in.readString();
        this.userImage = in.readString();
        this.username = in.readString();
        this.email = in.readString();
        this.mobileNumber = in.readString();
        this.isLicense = in.readString();
    }
}
