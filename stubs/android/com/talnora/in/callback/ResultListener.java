// Stand-in for the card payment gateway SDK's result callback (com.talnora.in.callback.ResultListener).
package com.talnora.in.callback;

import com.alremex.merchanttoolkit.dto.ResMsgDTO;

/** Receives the gateway's answer to a request, or null when the request could not be made. */
public interface ResultListener {
    void onResult(ResMsgDTO resMsgDTO);
}
