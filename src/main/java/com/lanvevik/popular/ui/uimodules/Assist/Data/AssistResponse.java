/*
 * Gson model for a response that carries an integer errorcode, a message string and a list of
 * AssistDatum entries under the key "AssistData". The getters and setters pass each field through
 * unchanged.
 */
package com.lanvevik.popular.ui.uimodules.Assist.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistResponse {
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("AssistData")
    @Expose
    private List<AssistDatum> assistData = null;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public List<AssistDatum> getAssistData() {
        return assistData;
    }

    public void setAssistData(List<AssistDatum> assistData) {
        this.assistData = assistData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
