/*
 * Fetches a text description from a web service and shows it as HTML in a web view, under a
 * toolbar whose arrow goes back. onCreate binds the views, prepares the recycler view and the
 * title font, starts the request, and then sets up the toolbar. The request is asynchronous, so
 * onCreate returns without waiting for the reply. When the reply comes, the callback renders the
 * description if the error code is 0, or shows a toast if the request failed.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.adapter.WhyShouldAdapter;
import com.lanvevik.popular.ui.uimodules.Refer.model.ReferNotesMain;
import com.lanvevik.popular.ui.uimodules.Refer.model.ReferNotesRow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WhyShouldIActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_Book_Your_services)
    Toolbar toolbar_Book_Your_services;

    @BindView(R.id.recycler_refer)
    RecyclerView recycler_refer;

    @BindView(R.id.webView)
    WebView webView;
    WhyShouldAdapter whyShouldAdapter;
    List<ReferNotesRow> referNotesRows = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_should_i);
        ButterKnife.bind(this);
        // Initialize reads the bound fields, so bind must come first; ApiCall only queues the
        // request, so the toolbar setup runs in the same pass.
        Initialize();
        ApiCall();
        BackPresstoolbar();
    }


    private void ApiCall() {
        // Builds a fresh Retrofit_Helper on each call and passes "refer" to getReferNotes; enqueue
        // returns at once and reports through the handler.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getReferNotes("refer");
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject jsonObject) {
                try {
                    Log.e("msg", jsonObject.toString());
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the JSON onto ReferNotesMain; a shape mismatch raises
                    // JsonSyntaxException, which is caught below and only printed, leaving the web
                    // view unchanged.
                    ReferNotesMain tagObjectsMain = gson.fromJson(jsonObject, ReferNotesMain.class);
                    // Only error code 0 renders the description; any other code leaves the screen
                    // as it was and shows no toast.
                    if (tagObjectsMain.getErrorcode() == 0) {
                        // loadDataWithBaseURL takes the description as a whole HTML document with
                        // UTF-8 encoding.
                        webView.loadDataWithBaseURL(null, tagObjectsMain.getData().getDescription(), "text/html", "UTF-8", null);
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The "" + error concatenation always yields a String, so a null error is shown as
                // the text "null".
                Toast.makeText(WhyShouldIActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Initialize() {
        recycler_refer.setLayoutManager(new LinearLayoutManager(this));
        whyShouldAdapter = new WhyShouldAdapter(this, referNotesRows);
        recycler_refer.setAdapter(whyShouldAdapter);

        // Each createFromAsset call reads its font file again; a missing asset throws and aborts
        // onCreate.
        Typeface ROBOTO_CONDENSED = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface ROBOTO_MEDIUM = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface ROBOTO_LIGHT = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface ROBOTO_BOLD = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        toolbar_title.setTypeface(ROBOTO_BOLD);
    }


    public void BackPresstoolbar() {
        setSupportActionBar(toolbar_Book_Your_services);
        // Cleared on both the action bar and the toolbar so that neither draws a default label.
        getSupportActionBar().setTitle("");
        toolbar_Book_Your_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_Book_Your_services.setBackgroundResource(R.drawable.toolbar_background);
        toolbar_Book_Your_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        // Set after setSupportActionBar so this listener replaces the navigation handling
        // installed there, and the arrow then acts like the Back key.
        toolbar_Book_Your_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
