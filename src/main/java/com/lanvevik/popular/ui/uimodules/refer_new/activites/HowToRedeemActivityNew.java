/*
 * Loads the redeem instructions once, when the screen is created. It binds the views with
 * ButterKnife and sends a howToRedeem request keyed "redeem" through ResponseHandler. On reply it
 * either renders the description HTML in the WebView or toasts the server's message, and transport
 * errors are toasted too.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.HowTORedeemResponse;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * How to redeem the earned amount: the "redeem" notes from the server, shown as HTML.
 */
public class HowToRedeemActivityNew extends AppCompatActivity {
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.iv_toolbar_backarrow)
    ImageView iv_toolbar_backarrow;
    @BindView(R.id.tv_service_toolbarTitle)
    TextView tv_service_toolbarTitle;
    @BindView(R.id.tv_how_can_title)
    TextView tv_how_can_title;
    @BindView(R.id.wv_how_to_redeem)
    WebView wv_how_to_redeem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_redeem);
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the inflated layout, and the fields stay null until it runs.
        ButterKnife.bind(this);
        tv_service_toolbarTitle.setText("How to Redeem ?");
        iv_toolbar_backarrow.setOnClickListener(v -> onBackPressed());

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().howToRedeem("redeem");
        // The reply arrives asynchronously, so the WebView stays blank until getResponse runs.
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                HowTORedeemResponse redeemResponse = new Gson().fromJson(res, HowTORedeemResponse.class);
                if (redeemResponse.getErrorcode() == 0) {
                    // With a null base URL, relative links and images in the HTML have no site to
                    // resolve against.
                    wv_how_to_redeem.loadDataWithBaseURL(null, redeemResponse.getData().getDescription(), "text/html", "UTF-8", null);
                } else {
                    // Prefixing "" turns a null message into the text "null" instead of throwing.
                    Toast.makeText(HowToRedeemActivityNew.this, "" + redeemResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(HowToRedeemActivityNew.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
