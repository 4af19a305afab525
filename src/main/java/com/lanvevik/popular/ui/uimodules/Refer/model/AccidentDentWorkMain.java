package com.lanvevik.popular.ui.uimodules.Refer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to an accident/dent work upload: errorcode 0 when the work was recorded.
 */
public class AccidentDentWorkMain {
    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;

    /**
     * Null when the answer has no errorcode, since the field is a boxed Integer.
     */
    public Integer getErrorcode() {
        return errorcode;
    }
}
