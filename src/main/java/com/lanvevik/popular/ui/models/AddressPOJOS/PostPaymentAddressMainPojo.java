package com.lanvevik.popular.ui.models.AddressPOJOS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The shop's answer to setting an address for the order: success 1, or success 0 with the reasons.
 */
public class PostPaymentAddressMainPojo {

    /**
     * Boxed, so a missing success stays null instead of reading as 0.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * A missing error key leaves this null, not an empty list.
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
