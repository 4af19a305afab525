/*
 * Shows a list of assistance tips. On creation the activity binds its views, sets up a toolbar
 * whose navigation icon acts as back, and then requests the "assist" endpoint asynchronously. The
 * response callback parses the JSON by hand and turns each element of "data" into an AssistDatum
 * that has only its description set. It then hands the whole list to Assist_adapt.
 */
package com.lanvevik.popular.ui.uimodules.Assist.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Assist.Data.AssistDatum;
import com.lanvevik.popular.ui.uimodules.Assist.adapter.Assist_adapt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class Assist extends AppCompatActivity {
    RecyclerView list_service_tips;
    List<AssistDatum> assist_arrayList;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.tv_toolbar_text)
    TextView tv_toolbar_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist);
        ButterKnife.bind(this);
        // Must run before the layout manager is set below, because that call uses
        // list_service_tips, which only this lookup assigns.
        initialization();

        setSupportActionBar(toolbar_services);
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        toolbar_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Typeface med = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold=Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black=Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        tv_toolbar_text.setTypeface(bold);
        // The list starts empty and is filled only inside the response callback. Because the
        // adapter is created after parsing, the RecyclerView has no adapter until a response with
        // errorcode "0" arrives.
        assist_arrayList = new ArrayList<>();
          LinearLayoutManager manager=new LinearLayoutManager(getApplicationContext());
          list_service_tips.setLayoutManager(manager);
        getAssist();

    }
    private void  getAssist()
    {
        Retrofit_Helper apiHelper = new Retrofit_Helper();
        // enqueue runs asynchronously, so onCreate returns before any tips are shown.
        Call<JsonObject> call  = apiHelper.getRetrofitBuilder().getAssist("assist");
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode,JsonObject response) {

                try {
                    // The Gson JsonObject is written to text and parsed again with org.json.
                    // getString also accepts a numeric errorcode and turns 0 into "0", which is
                    // why the check below compares strings.
                    JSONObject jsonObject1=new JSONObject(response.getAsJsonObject().toString());
                    String errorcode=jsonObject1.getString("errorcode");

                    // Any other errorcode leaves the list empty and shows no message.
                    if (errorcode.equals("0"))
                    {
                        JSONArray jsonArray=jsonObject1.getJSONArray("data");
                        for (int i=0;i<jsonArray.length();i++)

                        {
                            AssistDatum assistDatum=new AssistDatum();
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // A missing "description" throws JSONException and ends the loop. The
                            // items added so far stay in the list, but no adapter is set.
                            String description=jsonObject.getString("description");
                            assistDatum.setDescription(description);
                            assist_arrayList.add(assistDatum);
                        }
                        // A new adapter is attached for each successful response, and it shows the
                        // heading only on its first row.
                        Assist_adapt nipadapt=new Assist_adapt(Assist.this,assist_arrayList);
                        list_service_tips.setAdapter(nipadapt);
                    }




                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        },call));

    }
    public void initialization() {
        list_service_tips = (RecyclerView) findViewById(R.id.list_service_tips);
    }
}
