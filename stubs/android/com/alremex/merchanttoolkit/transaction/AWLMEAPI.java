// Stand-in for the card payment gateway merchant toolkit's API (com.alremex.merchanttoolkit.transaction.AWLMEAPI):
// no gateway is reachable, so every request is answered declined.
package com.alremex.merchanttoolkit.transaction;

import com.alremex.merchanttoolkit.builder.CancelReqDTO;
import com.alremex.merchanttoolkit.dto.ResMsgDTO;

/** Sends requests to the gateway. */
public class AWLMEAPI {

    /**
     * The request is never read, so even null gets this answer; the toolkit's API sends it to the
     * gateway.
     */
    public ResMsgDTO cancelTransaction(CancelReqDTO request) throws Exception {
        return new ResMsgDTO("F", "Cancel request declined");
    }
}
