// Stand-in for the card payment gateway SDK's payment screen (com.talnora.in.ipg.PaymentStandard):
// no gateway is reachable, so it answers at once, declined unless a test has set testAnswersPaid.
package com.talnora.in.ipg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes the order's extras (orderId, transactionAmount, transactionCurrency, transactionType, key,
 * mid) and finishes with RESULT_OK and the gateway's answer extras: statusCode "S" with
 * "Transaction successful", or "F" with "Transaction declined".
 */
public class PaymentStandard extends Activity {

    /** Set only by tests: the gateway answers paid. Off, it answers declined. */
    public static boolean testAnswersPaid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent answer = new Intent();
        answer.putExtra("orderId", request.getStringExtra("orderId"));
        answer.putExtra("PgMeTrnRefNo", String.valueOf(System.currentTimeMillis()));
        answer.putExtra("transactionAmount", request.getStringExtra("transactionAmount"));
        answer.putExtra("TrnReqDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (testAnswersPaid) {
            answer.putExtra("statusCode", "S");
            answer.putExtra("statusDescription", "Transaction successful");
        } else {
            answer.putExtra("statusCode", "F");
            answer.putExtra("statusDescription", "Transaction declined");
        }
        setResult(RESULT_OK, answer);
        finish();
    }
}
