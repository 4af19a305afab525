/*
 * Wraps a RegisterAccount under the key "account", so it matches JSON shaped like
 * {"account":{"1":"..."}}.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterCustomerField {
    @SerializedName("account")
    @Expose
    private RegisterAccount account;

    public RegisterAccount getAccount() {
        return account;
    }

    public void setAccount(RegisterAccount account) {
        this.account = account;
    }
}
