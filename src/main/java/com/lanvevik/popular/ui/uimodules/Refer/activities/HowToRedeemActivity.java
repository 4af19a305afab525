/*
 * Shows how-to-redeem instructions by fetching HTML from the server and rendering it in a WebView.
 * onCreate binds the views, sets up the toolbar and back arrow, then starts the request. When the
 * reply arrives, Gson maps it onto HowTORedeemResponse. An errorcode of 0 loads the description
 * into the WebView; any other code shows the server message as a toast.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.HowTORedeemResponse;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;

import retrofit2.Call;

public class HowToRedeemActivity extends BaseActivity {
    @BindView(R.id.wv_how_to_redeem)
    WebView wv_how_to_redeem;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.tv_service_toolbarTitle)
    TextView tv_service_toolbarTitle;
    @BindView(R.id.iv_toolbar_backarrow)
    ImageView iv_toolbar_backarrow;
    @BindView(R.id.tv_how_can_title)
    TextView tv_how_can_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_redeem);
        // The bound fields must be set before initialize uses them and before the response
        // callback touches wv_how_to_redeem.
        ButterKnife.bind(this);
        initialize();
        howToRedeem();

    }

    private void howToRedeem() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().howToRedeem("redeem");
        // Runs asynchronously, so the page stays empty until the reply is handled on the callback.
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject jsonObject) {
                // A plain Gson instance ignores @Expose, so every field whose key appears in the
                // reply is filled.
                HowTORedeemResponse tORedeemResponse = new GsonBuilder().create().fromJson(jsonObject, HowTORedeemResponse.class);
                // The check unboxes getErrorcode, and the success branch reads data's description
                // directly, so an errorcode of 0 is taken to mean that data is present.
                if (tORedeemResponse.getErrorcode() == 0) {
                    // loadDataWithBaseURL takes the HTML string itself, not a URL. The page is rendered with
                    // the given MIME type and encoding.
                    wv_how_to_redeem.loadDataWithBaseURL(null, tORedeemResponse.getData().getDescription(), "text/html", "UTF-8", null);
                } else
                    Toast.makeText(HowToRedeemActivity.this, ""+tORedeemResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));
    }

    private void initialize() {
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        // Only Bold is applied, to the toolbar title and the heading text.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        tv_service_toolbarTitle.setTypeface(font);
        tv_how_can_title.setTypeface(font);
        // Installs the custom toolbar as the action bar; the title is set on the bound TextView,
        // not through the action bar.
        setSupportActionBar(toolbar_services);
        tv_service_toolbarTitle.setText("How to Redeem ?");
        // Back navigation uses this image view's click instead of the toolbar's navigation icon.
        iv_toolbar_backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
