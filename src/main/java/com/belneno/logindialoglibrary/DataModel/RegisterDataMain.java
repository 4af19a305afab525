/*
 * Gson builds this reply and its nested Data from the register JSON. Absent keys leave success at
 * 0 and the object fields null.
 */
package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the shop's register reply: success and the new customer under "data".
 */
public class RegisterDataMain {
    /**
     * An int, so a missing success cannot be told apart from an explicit 0.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    /**
     * customerId is a boxed Integer here, unlike the String in LoginMain.Data. A missing id reads
     * null rather than 0, and a non-numeric id makes Gson's parse fail.
     */
    public static class Data {
        @SerializedName("customer_id")
        @Expose
        private Integer customerId;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("telephone")
        @Expose
        private String telephone;

        public Integer getCustomerId() {
            return customerId;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
