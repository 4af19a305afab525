package com.belneno.logindialoglibrary.DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the shop's session reply; the session id is under "data".
 */
public class SessionIdMain {
    /**
     * Null when the reply has no "data"; getData().getSession() then throws NullPointerException,
     * so check the outer object first.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("session")
        @Expose
        private String session;

        public String getSession() {
            return session;
        }
    }
}
