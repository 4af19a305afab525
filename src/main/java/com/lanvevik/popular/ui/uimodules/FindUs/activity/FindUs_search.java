/*
 * Shows the branches that match a type id and a location id passed in the starting intent.
 * onCreate binds the toolbar views, finds the list, reads the two ids and starts an asynchronous
 * search. The toolbar, fonts, back arrow and layout manager are set up while that request is in
 * flight. When the reply arrives it is parsed with Gson, and a non-empty result hides the no-data
 * label and fills the list through a new adapter.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos.FindUsSearchData;
import com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos.FindusSearchResponse;
import com.lanvevik.popular.ui.uimodules.FindUs.adapter.FindUs_searchadapt;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FindUs_search extends AppCompatActivity {

    RecyclerView search_content_list;

    List<FindUsSearchData> findUsSearchData =new ArrayList<>();

    /**
     * Filled by ButterKnife.bind in onCreate; these fields must not be private, because the
     * binding class assigns them directly.
     */
    @BindView(R.id.iv_toolbar_findus_back_arrow)
    ImageView iv_toolbar_findus_back_arrow;

    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.tv_nodata_found)
    TextView tv_nodata_found;

    private int type_id;
    private int location_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_us_search);
        // Must follow setContentView, because binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);

        initialization();

        // A missing extra yields 0, and the search is still sent with 0 for that id.
        type_id=getIntent().getIntExtra("TypeID",0);
        location_id=getIntent().getIntExtra("LocationId",0);

        // The call is asynchronous, so the layout manager set later in this method is in place
        // before the reply attaches the adapter.
        searchLocation(type_id,location_id);

        setSupportActionBar(toolbar_services);
        // Both the action bar title and the toolbar title are cleared so that only
        // tv_toolbar_title shows a heading.
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");

        Typeface typeface_med = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");


        tv_toolbar_title.setTypeface(typeface_bold);
        tv_nodata_found.setTypeface(typeface_med);


        iv_toolbar_findus_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow acts like the system back button.
                onBackPressed();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        search_content_list.setLayoutManager(linearLayoutManager);

    }

    public void initialization()
    {

        search_content_list = (RecyclerView) findViewById(R.id.search_content_list);

    }


    //searchLocation from API.
    private void searchLocation(int fk_type_id, int fk_location_id)
    {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().searchAddress(fk_type_id, fk_location_id);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, JsonObject success)
            {

                FindusSearchResponse findusSearchResponse = new GsonBuilder().create().fromJson(success, FindusSearchResponse.class);

                // Only error code 0 is handled; any other code leaves the screen unchanged, with
                // no list and no message.
                if (findusSearchResponse.getErrorcode() == 0)
                {

                    // Three entries, for example, hide the no-data label and show three rows. Zero
                    // entries leave the label as the layout set it and add a short toast.
                    if (findusSearchResponse.getData().size() > 0)
                    {

                        tv_nodata_found.setVisibility(View.GONE);

                        FindUs_searchadapt findUs_searchadapt = new FindUs_searchadapt(FindUs_search.this , findusSearchResponse.getData());
                        search_content_list.setAdapter(findUs_searchadapt);
                    }


                    else
                    {
                        Toast.makeText(FindUs_search.this , "No Data Found..!" , Toast.LENGTH_SHORT).show();
                    }

                }

            }

            // Request failures are ignored here, so the list stays empty.
            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, call));
    }

}
