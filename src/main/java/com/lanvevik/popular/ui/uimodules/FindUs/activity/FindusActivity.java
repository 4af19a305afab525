/*
 * Drives a branch-finder screen. On creation it fetches the main branch and a list of branch
 * types, fills the header views, wires the map button and loads the type names into a searchable
 * dialog. Picking a type starts a second request for locations, whose names feed a second dialog;
 * picking one of those sets location_id. The search button opens FindUs_search with the chosen
 * type and location ids, but only once both picks exist. The selection fields are shared state:
 * dialog callbacks write them, the button reads them, and reopening the type dialog clears the
 * location pick.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos.FindUsResponse;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationData;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationModel;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Annotated fields are filled by the generated FindusActivity_ViewBinding when ButterKnife.bind
 * runs; the remaining views are looked up in intialization.
 */
public class FindusActivity extends AppCompatActivity {
    @BindView(R.id.iv_toolbar_back_arrow)
    ImageView iv_toolbar_back_arrow;
    @BindView(R.id.tv_branch_name)
    TextView tv_branch_name;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ll_findus_location)
    LinearLayout ll_findus_location;
    @BindView(R.id.tv_findus_ph_no)
    TextView tv_findus_ph_no;
    @BindView(R.id.tv_findus_mainbranch_address)
    TextView tv_findus_mainbranch_address;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    /**
     * Plain views found by id in intialization rather than bound by annotation, so they are null
     * until that call.
     */
    TextView searchableSpinnerid, searchableSpinnerid2;
    SpinnerDialog spinnerDialog, spinnerDialog2;
    /**
     * Category names of the branch types, kept in response order so a dialog position indexes
     * straight back into getBranchtypes().
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Location names kept parallel to location_arr, so position i in the second dialog is
     * location_arr.get(i).
     */
    ArrayList<String> items_location = new ArrayList<>();
    /**
     * Zero means no location picked; the search button refuses to proceed while it is zero.
     */
    int location_id = 0;
    int locationtype_id = 0;
    /**
     * Empty strings mean nothing chosen yet; the search button checks these before starting the
     * search screen.
     */
    String selected_type = "";
    String selected_location = "";
    ArrayList<LocationData> location_arr = new ArrayList<>();
    LocationModel locationModel;
    private String mainbranch_address;
    Button map_view, address_search;
    /**
     * First set to the main branch's type id, then overwritten by each type pick; sent as the
     * TypeID extra.
     */
    int type_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findus);
        // Must come right after setContentView and before any annotated view is used, or those
        // fields are still null.
        ButterKnife.bind(this);
        // Must run before the listeners below, because address_search and the spinner text views
        // are only assigned here.
        intialization();
        // Asynchronous: its callback binds a listener to spinnerDialog, which is created further
        // down, so the response must be handled after onCreate has finished.
        getFindUsData();   //get api
        setSupportActionBar(toolbar_services);
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        Typeface tfmedium = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tflight = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "fonts/Roboto-Light.ttf");
        Typeface tfbold = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface tfblack = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "fonts/Roboto-Black.ttf");

        tv_toolbar_title.setTypeface(tfmedium);
        iv_toolbar_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        address_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type is checked before location; for example, a type picked with location_id
                // still 0 shows "Please Choose Location".
                if (!selected_type.equals("")) {
                    if (!selected_location.equals("") && location_id != 0) {
                        Intent search_activity = new Intent(FindusActivity.this, FindUs_search.class)
                                .putExtra("TypeID", type_id)
                                .putExtra("LocationId", location_id);
                        startActivity(search_activity);
                    } else {
                        Toast.makeText(FindusActivity.this, "Please Choose Location", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(FindusActivity.this, "Please Choose Type", Toast.LENGTH_SHORT).show();
                }
            }
        });

        spinnerDialog = new SpinnerDialog(this, items, "Select or Search City", "Exit");
        spinnerDialog = new SpinnerDialog(this, items, "Select or Search City", R.style.DialogAnimations_SmileWindow, "Exit");
        // Opening the type dialog drops any earlier location pick, since the location list belongs
        // to the previous type. Until the find-us response arrives, items is empty and only a
        // toast shows.
        findViewById(R.id.searchableSpinnerid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pv) {
                items_location.clear();
                searchableSpinnerid2.setText("");
                location_id = 0;
                if (items.size() > 0) {
                    spinnerDialog.showSpinerDialog();
                } else {
                    Toast.makeText(FindusActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.searchableSpinnerid2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pv) {
                // Rebuilt on every click so it lists whatever the latest getLocation response put
                // into items_location.
                spinnerDialog2 = new SpinnerDialog(FindusActivity.this, items_location, "Select or Search City", "Exit");
                spinnerDialog2 = new SpinnerDialog(FindusActivity.this, items_location, "Select or Search City", R.style.DialogAnimations_SmileWindow, "Exit");
                if (items_location.size() > 0) {
                    spinnerDialog2.showSpinerDialog();
                } else {
                    Toast.makeText(FindusActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
                // Bound after the dialog is shown; the position maps into location_arr because the
                // names were added in the same order.
                spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        selected_location = item;
                        searchableSpinnerid2.setText(item);
                        location_id = location_arr.get(position).getId();
                    }
                });
            }
        });
    }

    /**
     * Loads the locations for one location type and refreshes location_arr and items_location;
     * nothing is shown until the user opens the second dialog.
     */
    private void getLocation(int LocationTypeId) {
        Retrofit_Helper retro = new Retrofit_Helper();
        Call<JsonObject> location = retro.getRetrofitBuilder().getLocations(LocationTypeId);
        location.enqueue(new ResponseHandler(true,
                FindusActivity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        try {
                            // Re-parsed with org.json to read errorcode as a string; only "0"
                            // counts as success, and a missing key throws JSONException, which is
                            // caught and printed.
                            JSONObject object = new JSONObject(response.getAsJsonObject().toString());
                            String errorcode = object.getString("errorcode");
                            if (errorcode.equals("0")) {
                                GsonBuilder builder = new GsonBuilder();
                                Gson gson = builder.create();
                                locationModel = gson.fromJson(response, LocationModel.class);
                                // An empty result leaves location_arr and items_location as they
                                // were; items_location was already cleared when the type dialog
                                // opened.
                                if (locationModel.getLocationData_arr().size() > 0) {
                                    location_arr.clear();
                                    // The old list is cleared and then replaced by the parsed list
                                    // rather than copied into.
                                    location_arr = locationModel.getLocationData_arr();
                                    items_location.clear();
                                    for (int i = 0; i < location_arr.size(); i++) {
                                        items_location.add(location_arr.get(i).getName());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, so the location lists keep their current contents.
                    @Override
                    public void getError(Call<JsonObject> call, String t) {

                    }
                }, location));
    }

    /**
     * Fetches the main branch details and the branch types; on success it fills the header, the
     * map button and the type dialog.
     */
    private void getFindUsData() {
        Retrofit_Helper retro = new Retrofit_Helper();
        Call<JsonObject> findus = retro.getRetrofitBuilder().getFidUsData();
        findus.enqueue(new ResponseHandler(true,
                FindusActivity.this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        final FindUsResponse findUsResponse = gson.fromJson(response, FindUsResponse.class);
                        // A non-zero errorcode populates nothing: the map button gets no listener,
                        // items stays empty and the type dialog has no item listener.
                        if (findUsResponse.getErrorcode() == 0) {
                            // Only the first main branch is shown; an empty list leaves the header
                            // views unchanged.
                            if (findUsResponse.getData().getMainbranch().size() > 0) {
                                tv_branch_name.setText(findUsResponse.getData().getMainbranch().get(0).getName());
                                mainbranch_address = findUsResponse.getData().getMainbranch().get(0).getAddress();
                                tv_findus_mainbranch_address.setText(mainbranch_address);
                                tv_findus_ph_no.setText(String.valueOf("Ph :" + findUsResponse.getData().getMainbranch().get(0).getHeadMobile()));
                                type_id = findUsResponse.getData().getMainbranch().get(0).getTypeid();
                            }
                            map_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // The map link is opened through ACTION_VIEW, and any
                                        // exception, such as no app handling the link, is
                                        // swallowed silently.
                                        if (findUsResponse.getData().getMainbranch().size() > 0) {
                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                            i.setData(Uri.parse(findUsResponse.getData().getMainbranch().get(0).getMapLink()));
                                            startActivity(i);
                                        }
                                    } catch (Exception E) {
                                    }
                                }
                            });
                            // Filled in branch-type order so the dialog position can index
                            // getBranchtypes() in the listener below.
                            items.clear();
                            for (int i = 0; i < findUsResponse.getData().getBranchtypes().size(); i++) {
                                items.add(findUsResponse.getData().getBranchtypes().get(i).getCategory());
                            }
                            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                                @Override
                                public void onClick(String item, int position) {
                                    selected_type = item;
                                    searchableSpinnerid.setText(item);
                                    type_id = findUsResponse.getData().getBranchtypes().get(position).getId();
                                    locationtype_id = findUsResponse.getData().getBranchtypes().get(position).getLocation_typeid();
                                    // Type id 1 always requests location type 9 instead of its own
                                    // location_typeid. For example, type 1 with location_typeid 4
                                    // calls getLocation(9), while type 2 with location_typeid 4
                                    // calls getLocation(4).
                                    if (type_id == 1) {
                                        getLocation(9);
                                    } else {
                                        getLocation(locationtype_id);
                                    }


                                }
                            });

                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String t) {

                    }
                }, findus));
    }

    /**
     * Looks up the views not covered by ButterKnife annotations; it must follow setContentView
     * because findViewById searches the current layout.
     */
    public void intialization() {
        searchableSpinnerid = findViewById(R.id.searchableSpinnerid);
        searchableSpinnerid2 = findViewById(R.id.searchableSpinnerid2);
        map_view = findViewById(R.id.map_view);
        address_search = findViewById(R.id.address_search);
    }
}
