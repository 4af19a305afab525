/*
 * Gson maps the JSON key "1" to the string field _1, which is read through get1 and written
 * through set1.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAccount {

    @SerializedName("1")
    @Expose
    private String _1;

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

}
