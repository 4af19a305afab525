// Stand-in for the card payment gateway merchant toolkit's answer (com.alremex.merchanttoolkit.dto.ResMsgDTO).
package com.alremex.merchanttoolkit.dto;

/** The gateway's answer to a request: its status code and description. */
public class ResMsgDTO {

    private final String statusCode;
    private final String statusDesc;

    public ResMsgDTO(String statusCode, String statusDesc) {
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
