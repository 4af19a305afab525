/*
 * Shows the signed-in user's referral totals. onCreate reads the user id from shared preferences
 * and asks the server for that user's earnings. On errorcode 0 it writes the referrals, valid
 * referrals and earned amount into three text views. Any other code or a failed request only shows
 * a toast. A separate link opens HowToRedeemActivity.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.MyEarningsData;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.MyEarningsResponse;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * The signed-in user's referral earnings from the server: referrals made, valid referrals and the
 * amount earned, with a link to how to redeem it.
 */
public class MyEarnings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.txt_how_redeem).setOnClickListener(v ->
                startActivity(new Intent(this, HowToRedeemActivity.class)));
        TextView txt_referrals = findViewById(R.id.txt_referrals);
        TextView txt_valid_referrals = findViewById(R.id.txt_valid_referrals);
        TextView txt_earned = findViewById(R.id.txt_earned);

        // Defaults to 0 when no user id is stored, and the request is still sent with that value.
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().myEarnings(user_id);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                MyEarningsResponse earningsResponse = new Gson().fromJson(res, MyEarningsResponse.class);
                // The three views are written only on errorcode 0; otherwise they keep their
                // layout text.
                if (earningsResponse.getErrorcode() == 0) {
                    MyEarningsData data = earningsResponse.getData();
                    // String.valueOf turns the count into text; passing a number straight to
                    // setText would be taken as a string resource id.
                    txt_referrals.setText(String.valueOf(data.getReferals()));
                    txt_valid_referrals.setText(String.valueOf(data.getValidReferals()));
                    // Prefixed with the R.string.rs text and a space, so an earned value of 250
                    // shows as that text, a space, then 250.
                    txt_earned.setText(getResources().getString(R.string.rs) + " " + data.getEarned());
                } else {
                    Toast.makeText(MyEarnings.this, "" + earningsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(MyEarnings.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
