package com.lanvevik.popular.ui.models.paymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's refusal of a checkout step: success 0 and the reasons.
 */
public class PostShippinAddressMainPojo {

    /**
     * Boxed, so a missing success stays null.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * A missing error key leaves this null, not empty.
     */
    @SerializedName("error")
    @Expose
    private List<String> error;

    public Integer getSuccess() {
        return success;
    }

    public List<String> getError() {
        return error;
    }
}
