/*
 * Gson model that maps the JSON key "3" to a single string field, since a Java identifier cannot
 * begin with a digit.
 */
package com.lanvevik.popular.ui.models.paymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPaymentMethodcustomfieldPojo {
    @SerializedName("3")
    @Expose
    private String _3;
    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }
}
