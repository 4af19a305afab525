/*
 * Gson model for one force-update entry: the current app version kept as text and an integer flag
 * that chooses forced or optional updating. SplashActivity reads only the first entry of the list.
 */
package com.lanvevik.popular.ui.uimodules.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateDataPojo {
    @SerializedName("android_current_version")
    @Expose
    private String androidCurrentVersion;
    @SerializedName("android_force_enable")
    @Expose
    private Integer androidForceEnable;

    public String getAndroidCurrentVersion() {
        return androidCurrentVersion;
    }

    public void setAndroidCurrentVersion(String androidCurrentVersion) {
        this.androidCurrentVersion = androidCurrentVersion;
    }

    public Integer getAndroidForceEnable() {
        return androidForceEnable;
    }

    public void setAndroidForceEnable(Integer androidForceEnable) {
        this.androidForceEnable = androidForceEnable;
    }
}
