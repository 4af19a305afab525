/*
 * Cancels a payment-gateway transaction off the main thread and reports the outcome. execute()
 * takes an order id and a gateway reference number, optionally followed by an encryption key and a
 * merchant id; without them, both are read through Utility from the merchant details.
 * doInBackground also loads the cancel URL, builds a CancelReqDTO and calls the toolkit API. The
 * progress dialog shown in onPreExecute stays up until onPostExecute dismisses it and passes the
 * result, null on any failure, to the listener.
 */
package com.talnora.in.ipg;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.alremex.merchanttoolkit.builder.CancelReqDTO;
import com.alremex.merchanttoolkit.dto.ResMsgDTO;
import com.alremex.merchanttoolkit.transaction.AWLMEAPI;
import com.talnora.in.callback.ResultListener;
import com.talnora.in.utility.Utility;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class CancelTransaction extends AsyncTask<String, Void, ResMsgDTO> {

    private final ResultListener resultListener;
    /**
     * Held weakly so a running task does not keep the activity it was started from alive.
     */
    private final WeakReference<Context> context;
    private Dialog dialog;

    private final String TAG = getClass().getSimpleName();

    public CancelTransaction(Context context, ResultListener resultListener) {
        this.context = new WeakReference<>(context);
        this.resultListener = resultListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        /* Show progress dialog */
        dialog = Utility.getProgressDialog(context);
        dialog.show();
    }

    @Override
    protected ResMsgDTO doInBackground(String... params) {
        ResMsgDTO cancelTransactionResult = null;
        if (params != null && 2 <= params.length) {
            AWLMEAPI awlmeapi = new AWLMEAPI();
            String orderId = params[0];
            String pgMeTrnRefNo = params[1];

            String cancelUrl = null;
            String mid = null;
            String encKey = null;
            try {
                // More than two params means the key is at index 2 and the merchant id at index 3;
                // with exactly three, reading index 3 throws and the catch below returns null.
                if (2 < params.length) {
                    encKey = params[2];
                    mid = params[3];
                } else {
                    encKey = Utility.getMerchantDetails(context.get().getString(R.string.key), context.get());
                    mid = Utility.getMerchantDetails(context.get().getString(R.string.mid), context.get());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The key is looked up before the merchant id, so a null encKey means the key
                // lookup failed; otherwise the merchant id lookup did.
                if (encKey == null) {
                    Log.e(TAG, context.get().getString(R.string.error_encryption_key_not_found));
                } else {
                    Log.e(TAG, context.get().getString(R.string.error_mid_not_found));
                }
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e(TAG, context.get().getString(R.string.error_missing_param));
                return null;
            }

            try {
                cancelUrl = Utility.getProperty(context.get().getString(R.string.ipg_transaction_cancel), context.get());
            } catch (IOException e) {
                Log.e(TAG, context.get().getString(R.string.error_missing_url));
                e.printStackTrace();
                return null;
            }

            CancelReqDTO cancelReqDTO = CancelReqDTO.builder()
                    .mid(mid)
                    .encKey(encKey)
                    .orderId(orderId)
                    .pgMeTrnRefNo(pgMeTrnRefNo)
                    .url(cancelUrl)
                    .build();
            try {
                cancelTransactionResult = awlmeapi.cancelTransaction(cancelReqDTO);
            } catch (Exception e) {
                e.printStackTrace();
                cancelTransactionResult = null;
            }
        } else {
            // Fewer than two params skips the whole request, so the null initial value is
            // returned.
            Log.e(TAG, context.get().getString(R.string.error_missing_param));
        }
        return cancelTransactionResult;
    }

    @Override
    protected void onPostExecute(ResMsgDTO resMsgDTO) {
        super.onPostExecute(resMsgDTO);
        /* Dismiss progress dialog */
        dialog.dismiss();
        /* Notify invoking activity about the cancel transaction result */
        this.resultListener.onResult(resMsgDTO);
    }

}
