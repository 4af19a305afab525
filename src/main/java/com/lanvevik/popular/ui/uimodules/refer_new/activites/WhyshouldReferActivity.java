/*
 * Shows the why-refer screen. It sets up a vertical list with WhyReferAdapter, then requests the
 * notes under the "refer" key and shows their description as HTML in the WebView. A successful
 * response is parsed into ReferNotesMain, and content is shown only when its error code is 0.
 * Request errors appear as a short toast.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.activites;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.model.ReferNotesMain;
import com.lanvevik.popular.ui.uimodules.refer_new.adapters.WhyReferAdapter;

import retrofit2.Call;

public class WhyshouldReferActivity extends AppCompatActivity {
    @BindView(R.id.recy_whyref)
    RecyclerView recy_whyref;
    @BindView(R.id.webView)
    WebView webView;
    WhyReferAdapter whyReferAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whyshould_refer);
        ButterKnife.bind(this);
        setWhyReferAdapter();
        ApiCall();
    }

    @OnClick(R.id.img_back)
    public void backPress() {
        finish();
    }

    public void setWhyReferAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_whyref.setLayoutManager(linearLayoutManager);
        // The adapter gets only the context; nothing from the notes request is passed to it.
        whyReferAdapter = new WhyReferAdapter(this);
        recy_whyref.setAdapter(whyReferAdapter);
    }

    private void ApiCall() {


        Call<JsonObject> referNotesCall = new Retrofit_Helper().getRetrofitBuilder().getReferNotes("refer");
        // The call and the callback are both handed to ResponseHandler, which invokes getResponse
        // or getError.
        referNotesCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    Gson gson = new GsonBuilder().create();
                    ReferNotesMain referNotesMain = gson.fromJson(response, ReferNotesMain.class);
                    // A nonzero error code leaves the WebView empty and shows no message.
                    if (referNotesMain.getErrorcode() == 0) {
                        // loadDataWithBaseURL takes the description as raw HTML. A null description or null
                        // data object throws here, and that is not caught because only
                        // JsonSyntaxException is handled.
                        webView.loadDataWithBaseURL(null, referNotesMain.getData().getDescription(), "text/html", "UTF-8", null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                // Concatenating with "" makes a null message appear as the text "null" instead of
                // throwing.
                Toast.makeText(WhyshouldReferActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        }, referNotesCall));
    }

}
