/*
 * Drives the service home screen: three cards lead to booking, cost calculation and service
 * history, and booking and history open directly only when the stored logged-in flag is true,
 * otherwise through a login dialog whose callback opens the same screen. onCreate binds the views,
 * enqueues the banner request and styles the toolbar. When the request succeeds, the returned
 * images replace bannerImage and setbanner builds one tab and one slider page per image. The
 * slider reports page changes to onPageSelected, which selects the tab with the same index, so
 * tabs and pages must keep the same count and order.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.OnPageClickListener;
import cn.lightsky.infiniteindicator.Page;
import cn.lightsky.infiniteindicator.indicator.CircleIndicator;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.custom_recycler.InfiniteRotationView;
import com.lanvevik.popular.ui.uimodules.NewCar.presenterImple.NewCarPresenterimpl;
import com.lanvevik.popular.ui.uimodules.NewCar.views.BrowseNewCarview;
import com.lanvevik.popular.ui.uimodules.imgload.GlideLoader;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBannerDataPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBannerMainPojo;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;

/**
 * Implements several listener interfaces, but only the page-selected, app-bar offset and
 * banner-load callbacks do any work; the other callbacks have empty bodies.
 */
public class ServiceMainActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnPageClickListener, BrowseNewCarview, AppBarLayout.OnOffsetChangedListener, TabLayout.OnTabSelectedListener, UserNameListener {

    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.tv_service_toolbarTitle)
    TextView tv_service_toolbarTitle;
    @BindView(R.id.ServiceCostCalculater)
    TextView ServiceCostCalculater;
    @BindView(R.id.tv_service_history)
    TextView tv_service_history;
    @BindView(R.id.tv_book_service)
    TextView tv_book_service;
    @BindView(R.id.iv_toolbar_backarrow)
    ImageView iv_toolbar_backarrow;
    Timer timer;
    NewCarPresenterimpl newCarPresenterimpl;
    /**
     * Starts empty and is replaced wholesale by the server's list before setbanner reads it.
     */
    List<String> bannerImage = new ArrayList<>();
    GestureDetector gestureDetector;
    @BindView(R.id.viewpager)
    ViewFlipper viewpager;
    @BindView(R.id.tab_indicator)
    TabLayout tabs;
    @BindView(R.id.infinite_pager)
    InfiniteRotationView infinite_pager;
    @BindView(R.id.indicator_image_slider)
    InfiniteIndicator indicator_image_slider;
    BottomThankyouDialog bottomSheetDialog;
    private boolean isSpeakButtonLongPressed = false;

    /**
     * A missing logged-in flag counts as false. In that case the current push token is fetched and
     * passed to the login dialog, and the dialog's callback opens booking, so the user reaches the
     * same screen either way.
     */
    @OnClick(R.id.CV_book_your_service)
    public void CV_book_your_service() {
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            startActivity(new Intent(ServiceMainActivity.this, BookYourServiceActivity.class));
        }
        else {
            String refreshedToken= FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog= new LoginRequestDialog(refreshedToken, new UserNameListener() {
                @Override
                public void changeusername() {
                    startActivity(new Intent(ServiceMainActivity.this, BookYourServiceActivity.class));
                }
            });
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());

        }
    }

    /**
     * Needs no login, unlike the booking and history cards.
     */
    @OnClick(R.id.CV_serviceCosttCalculator)
    public void CV_serviceCosttCalculator() {
        Intent carservicecostCalculater = new Intent(ServiceMainActivity.this, ServiceCostCalculaterActivity.class);
        startActivity(carservicecostCalculater);
    }

    /**
     * Follows the same login gate as the booking card, but opens service history both directly and
     * from the dialog's callback.
     */
    @OnClick(R.id.CV_servicehistory)
    public void CV_servicehistory() {
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            startActivity(new Intent(ServiceMainActivity.this, ServiceHistoryActivity.class));
        }

        else {
            String refreshedToken= FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog= new LoginRequestDialog(refreshedToken, new UserNameListener() {
                @Override
                public void changeusername() {
                    startActivity(new Intent(ServiceMainActivity.this, ServiceHistoryActivity.class));
                }
            });
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());

        }


    }

    /**
     * Finishes the activity outright instead of running the default back handling; the toolbar's
     * back arrow also lands here.
     */
    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    protected void onDestroy() {
        indicator_image_slider.stop();
        super.onDestroy();
    }

    /**
     * The banner request is enqueued only after binding, so the views its callback touches are
     * already assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_main);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        ApiForServiceBannerImage();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Typeface regular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold_type = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black_type = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        // The medium face is applied to the toolbar title and to the three card labels.
        tv_service_toolbarTitle.setTypeface(regular);
        tv_book_service.setTypeface(regular);
        ServiceCostCalculater.setTypeface(regular);
        tv_service_history.setTypeface(regular);
        toolbarinit();
    }


    /**
     * Installs the toolbar as the action bar and blanks the built-in title on both, which leaves
     * tv_service_toolbarTitle as the visible title.
     */
    void toolbarinit() {
        setSupportActionBar(toolbar_services);
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        toolbar_services.setBackgroundResource(R.drawable.toolbar_background);
        iv_toolbar_backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Hides the tabs and flipper only when the app bar is fully collapsed, meaning the
        // absolute offset equals the total scroll range. For example, an offset of -300 with a
        // range of 300 hides them, while 0 or any partial offset such as -120 shows both.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            tabs.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
        } else if (verticalOffset == 0) {
            viewpager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
        } else {
            viewpager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a new sheet on each call, which replaces the previous reference held in
     * bottomSheetDialog.
     */
    public void showthankyoudialogue() {
        bottomSheetDialog = new BottomThankyouDialog();
        getSupportFragmentManager().beginTransaction();
        bottomSheetDialog.show(getSupportFragmentManager(), "n,mnm");
    }

    /**
     * The call runs asynchronously, and the response handler receives both the callback and the
     * call itself. On a response, the JSON is mapped to ServiceBannerMainPojo. An error code of 0
     * means success and builds the banner; any other code shows the server's message as a toast.
     */
    public void ApiForServiceBannerImage() {
        Call<JsonObject> serviceBanner = new Retrofit_Helper().getRetrofitBuilder().getServiceBanner();

        serviceBanner.enqueue(
                new ResponseHandler(true, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int request_code, JsonObject response) {

                        try {
                            Log.e("response", response.toString());

                            Gson gson = new GsonBuilder().create();
                            ServiceBannerMainPojo serviceBannerMainPojo = gson.fromJson(response, ServiceBannerMainPojo.class);
                            if (serviceBannerMainPojo.getErrorcode() == 0) {
                                ServiceBannerDataPojo serviceBannerDataPojo = serviceBannerMainPojo.getData();
                                bannerImage = serviceBannerDataPojo.getBannerimages();
                                setbanner();
                            } else {
                                Toast.makeText(ServiceMainActivity.this, "" + serviceBannerMainPojo.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            // Only JSON whose shape doesn't fit the model is caught here. It is
                            // logged, and the banner is left unbuilt.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String s) {
                        // Shows the handler's error text as a toast, and no banner is built.
                        Toast.makeText(ServiceMainActivity.this, "" + s, Toast.LENGTH_SHORT).show();

                    }
                }, serviceBanner)
        );
    }

    /**
     * Builds tabs and pages in one loop, so tab i and page i always refer to the same image. For
     * example, three images give tabs 0 to 2 and pages Page0, Page1 and Page2. Tabs are appended
     * to any that already exist rather than replacing them.
     */
    public void setbanner() {
        List<Page> pageList = new ArrayList<>();
        for (int i = 0; i < bannerImage.size(); i++) {
            tabs.addTab(tabs.newTab());
            pageList.add(new Page("Page" + i, bannerImage.get(i)));

        }
        TabLayout.Tab tab = tabs.getTabAt(0);
        // no tab exists when the banner list is empty
        if (tab != null) {
            tab.select();
        }

        // Routes the slider's page changes and clicks back to this activity, and uses GlideLoader
        // to fetch each page's image.
        IndicatorConfiguration indicatorConfiguration = new IndicatorConfiguration.Builder()
                .imageLoader(new GlideLoader())
                .onPageChangeListener(this)
                .onPageClickListener(this)
                .build();

        // Pages are supplied after init, and the slider is set to page 0 to match the tab selected
        // above before rotation starts.
        indicator_image_slider.init(indicatorConfiguration);
        indicator_image_slider.notifyDataChange(pageList);
        indicator_image_slider.setCurrentItem(0);
        indicator_image_slider.start();
        // The cast relies on the slider's pager indicator being a CircleIndicator.
        CircleIndicator circleIndicator = ((CircleIndicator) indicator_image_slider.getPagerIndicator());
        float density = getResources().getDisplayMetrics().density;
        float radius = 0;
        // Color.TRANSPARENT is 0, so the mask yields 0, a fully transparent colour.
        int pageColor = 0x00FFFFFF & Color.TRANSPARENT;

        //Highlight
        int fillColor = 0x00FFFFFF & Color.TRANSPARENT;
        float strokeWidth = 0;

        // Radius and stroke are given in dp and scaled by density, so a value of 4 on a density-2
        // screen would become 8 px. With the zero values above, the dots are not drawn visibly.
        circleIndicator.setRadius(radius * density);
        circleIndicator.setPageColor(pageColor);
        circleIndicator.setFillColor(fillColor);
        circleIndicator.setStrokeWidth(strokeWidth * density);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab strip in step with the slider: page i selects tab i, which depends on
        // setbanner having created one tab per page.
        TabLayout.Tab tab = tabs.getTabAt(i);
        tab.select();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageClick(int i, Page page) {


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void loadBrowserCarsandBanners(String s, GetNewCarData getNewCarsBody) {

        // Adds one tab per banner in the received new-car data, on top of any tabs setbanner has
        // already added.
        for (int i = 0; i < getNewCarsBody.getBanner_arr().size(); i++) {
            tabs.addTab(tabs.newTab());
        }
    }

    @Override
    public void onFailiture(String s) {

    }

    @Override
    public void changeusername() {

    }
}
