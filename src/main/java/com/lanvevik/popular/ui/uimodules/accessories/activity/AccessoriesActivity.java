/*
 * Shows the accessories screen as three tabbed fragments (interior, exterior and car care) in a
 * ViewPager and loads the car models offered by a "Choose a Car" picker. onCreate binds the views,
 * asks the presenter to set up tabs, and then loads car models. If cached JSON from DataBaseHelper
 * exists it is parsed first, and a network request is always sent to refresh it. Choosing a car
 * passes the model's name, its id and the current sort value to static methods on all three
 * fragments. spinnerDialog, categoryid, name and sort_common are static, so they are shared by
 * every instance of this activity.
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.DataBase.DataBaseHelper;
import com.lanvevik.popular.DataManager.Models.AccessoriesPage.AccessoriesCarModel;
import com.lanvevik.popular.DataManager.Models.AccessoriesPage.AccessoriesModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.adapter.AccessoriesTabPageradapter;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.CarCare;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.ExteriorFragment;
import com.lanvevik.popular.ui.uimodules.accessories.fragment.InteriorFragment;
import com.lanvevik.popular.ui.uimodules.accessories.presenterimpl.AccessoriesPresenterimpl;
import com.lanvevik.popular.ui.uimodules.accessories.views.AccessoriesView;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AccessoriesActivity extends BaseActivity implements AccessoriesView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.toolbar_accessories)
    Toolbar toolbar_accessories;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    AccessoriesTabPageradapter accessoriesTabPageradapter;
    List<Fragment> fragments;
    AccessoriesPresenterimpl accessoriesPresenterimpl;
    Typeface typeface_bold, typeface_black, typeface_light, typeface_med, typeface_reg;
    /**
     * This is null until a car list has been parsed, and it is replaced each time a list is parsed
     * again.
     */
    public static SpinnerDialog spinnerDialog;
    public static int categoryid = 5;
    /**
     * Holds the car name last picked in the dialog; because it is static, it outlives this
     * instance.
     */
    public static String name = "";
    /**
     * Tracks the selected tab so the search screen can open on the same tab.
     */
    int TabPosition = 0;
    /**
     * Holds the id of the car model picked in the dialog; it is reset to 0 in onCreate.
     */
    int modelid = 0;
    List<AccessoriesModel> carModelData_arr = new ArrayList<>();
    /**
     * Reset to 0 in every onCreate and passed to the fragments with each car choice.
     */
    public static int sort_common;
    ArrayList<String> items = new ArrayList<>();
    int type= 0;
    @OnClick(R.id.img_favourite)
    void OnclickSearch(){
        // Passes the current tab index under the key "tabposition".
        Intent intent=new Intent(AccessoriesActivity.this,SearchAccessoriesActivity.class);
        intent.putExtra("tabposition",TabPosition);
        startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessories);
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The static sort value is reset here because a static field keeps its value from an
        // earlier instance.
        sort_common = 0;
        modelid = 0;
        //call initialization for ui and declare instance
        initialization();
        setupAllCarType();
        // Maps the TYPE extra to a pager page: 2 selects page 1, 3 selects page 2, and any other
        // value selects page 0. With no extra, the pager stays on its current page. The default of
        // 2 applies only if the extra is present but is not an int.
        if (getIntent().hasExtra("TYPE")) {
            type= getIntent().getIntExtra("TYPE", 2);

            if (type==2) {
                viewPager.setCurrentItem(1);

            }
            else if (type==3)
            {
                viewPager.setCurrentItem(2);
            }
            else
            {
                viewPager.setCurrentItem(0);
            }
        }
    }
    /**
     * Reads the cached JSON stored under key 1. A non-empty cache is parsed at once, so the picker
     * can be used before the network answers. In both branches the API is called afterwards to
     * refresh the list.
     */
    public void setupAllCarType() {
        String accessoriesCarModel = new DataBaseHelper(AccessoriesActivity.this).getcarmodels(1);
        if (accessoriesCarModel.equals(""))
        {
            ApiCallForChooseACar();
        }
        else
        {
            carmodels(new DataBaseHelper(AccessoriesActivity.this).getcarmodels(1));
            ApiCallForChooseACar();
        }


    }
    /**
     * Fetches car models asynchronously and passes the response JSON to carmodels, which also
     * overwrites the cache. getError is empty, so a failed call leaves any earlier list and dialog
     * as they were.
     */
    public void ApiCallForChooseACar() {

        Call<JsonObject> accessoriesCarModels = new Retrofit_Helper().getRetrofitBuilder().getAccessoriesCarModels();
        accessoriesCarModels.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int apiId, JsonObject jsonResult) {
                carmodels(jsonResult.toString());
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {

            }
        }, accessoriesCarModels));
    }
    /**
     * Parses the JSON and acts only when errorcode is 0. In that case it caches the raw text and
     * rebuilds the picker. A JsonSyntaxException is caught and printed, and the earlier state is
     * kept.
     */
    public void carmodels(String response)
    {
        try{
            Log.e("response vechcle", response.toString());
            AccessoriesCarModel accessoriesCarModel = new GsonBuilder().create().
                    fromJson(response, AccessoriesCarModel.class);
            if (accessoriesCarModel.getErrorcode() == 0) {
                carModelData_arr = accessoriesCarModel.getAccessoriesCarModelData().getAccessoriesModel_arr();
                // The response is saved before the list size is checked, so an empty list is
                // cached as well.
                new DataBaseHelper(AccessoriesActivity.this).addCarmodels(1, response.toString());
                if (carModelData_arr.size() > 0) {
                    items = new ArrayList<>();
                    for (int i = 0; i < carModelData_arr.size(); i++) {
                        items.add(carModelData_arr.get(i).getName().toString());
                    }
                    spinnerDialog = new SpinnerDialog(AccessoriesActivity.this,items,"Choose a Car","Cancel");
                    // Only this second dialog, the one with the animation style, stays in
                    // spinnerDialog.
                    spinnerDialog = new SpinnerDialog(AccessoriesActivity.this, items, "Choose a Car", R.style.DialogAnimations_SmileWindow, "Cancel");// With 	Animation
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String s, int i) {
                            // i indexes carModelData_arr, whose order matches the items list the
                            // dialog was built from.
                            modelid = carModelData_arr.get(i).getId();
                            // Each of the three fragments receives the same name, model id and
                            // sort value through its static method.
                            InteriorFragment.callInterierClick(s, modelid, sort_common);
                            ExteriorFragment.callExterierClick(s, modelid, sort_common);
                            CarCare.callCarCareClick(s, modelid, sort_common);
                            name = s;
                        }
                    });
                } else {
                    // This runs when errorcode is 0 but the list is empty; the server's message is
                    // shown instead of a picker.
                    Toast.makeText(AccessoriesActivity.this, "" + accessoriesCarModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }
        catch (JsonSyntaxException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing until a car list has been parsed, since spinnerDialog is assigned only in
     * carmodels.
     */
    public void showdialog() {
        if (spinnerDialog != null) {
            spinnerDialog.showSpinerDialog();
        }
    }
    /**
     * Forwards a cross-button press to the static handler of each of the three fragments.
     */
    public void CrossButtonCallback()
    {
        InteriorFragment.crossButtonclickinterior();
        ExteriorFragment.crossButtonclickExterior();
        CarCare.crossButtonclickCarcare();
    }
    /**
     * Must run after ButterKnife.bind, because it styles txt_title. It ends by asking the
     * presenter to set up the tabs.
     */
    public void initialization() {
        fragments = new ArrayList<>();
        typeface_med = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        txt_title.setTypeface(typeface_med);
        accessoriesPresenterimpl = new AccessoriesPresenterimpl(this);
        // The same call runs again from onActivityResult when a child screen returns RESULT_OK.
        accessoriesPresenterimpl.initTabs();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        // Kept in step with the visible tab so that OnclickSearch passes the right index.
        TabPosition = tab.getPosition();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void showTabs() {
        // Existing tabs and pager views are removed first, so calling this again does not pile up
        // duplicate tabs.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
        }

        setSupportActionBar(toolbar_accessories);
        getSupportActionBar().setTitle("");
        toolbar_accessories.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_accessories.setNavigationIcon(R.drawable.ic_white_left_arrow);

        //set tab for interrior , exterior and car care
        for (int i = 0; i < AppLiterals.TabdataAccesories.title.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(AppLiterals.TabdataAccesories.title[i]));

        }


        //add fragment base on type
        fragments.clear();
        // The page order is interior (0), exterior (1) and car care (2). That is why TYPE 2 opens
        // exterior and TYPE 3 opens car care in onCreate.
        fragments.add(new InteriorFragment());
        fragments.add(new ExteriorFragment());
        fragments.add(new CarCare());


        toolbar_accessories.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //add listener to tab click & scroll
        tabLayout.addOnTabSelectedListener(this);

        //set up Tab with view pager
        accessoriesTabPageradapter = new AccessoriesTabPageradapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(accessoriesTabPageradapter);
        tabLayout.setupWithViewPager(viewPager);
        // Setting the limit to the page count (three) keeps every page's fragment resident while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK rebuilds the tabs; any other result leaves them unchanged.
        if (resultCode == RESULT_OK) {
            accessoriesPresenterimpl.initTabs();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called after the super call so the activity closes even if the super call
        // does not finish it.
        finish();
    }
}
