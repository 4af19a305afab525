/*
 * Runs the service home screen: a banner pager with a tab indicator, above three cards that open
 * the booking, cost-calculator and service-history screens. On create it binds the views. It shows
 * a thank-you bottom sheet when the launch intent asks for it, requests the banner list over the
 * network and sets up the toolbar. When the banner response arrives, setbanner fills the pager and
 * starts a repeating timer whose ticks are posted back to the pager, and onDestroy cancels that
 * timer. Booking and history check a stored logged-in flag and otherwise open a login dialog,
 * which reports back through the UserNameListener methods.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.NewCarModels.GetNewCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.adapters.NewCarBannerAdapter;
import com.lanvevik.popular.ui.uimodules.NewCar.presenterImple.NewCarPresenterimpl;
import com.lanvevik.popular.ui.uimodules.NewCar.views.BrowseNewCarview;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBannerDataPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.ServiceBannerMainPojo;
import com.lanvevik.popular.ui.uimodules.serviceModule.activity.BookYourServiceActivity;
import com.lanvevik.popular.ui.uimodules.serviceModule.activity.ServiceCostCalculaterActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;

public class ServiceMainActivity extends AppCompatActivity implements BrowseNewCarview, AppBarLayout.OnOffsetChangedListener, TabLayout.OnTabSelectedListener ,UserNameListener {
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_indicator)
    TabLayout tabs;
    /**
     * Set by setbanner only when at least one banner exists and null otherwise, which is why
     * onDestroy checks it before cancelling.
     */
    Timer timer;
    /**
     * Starts empty and is replaced by the list from the banner response. The auto-advance task
     * uses its size as a modulus, so it must stay non-empty while the timer runs.
     */
    List<String> bannerImage = new ArrayList<>();
    NewCarPresenterimpl newCarPresenterimpl;
    /**
     * Kept as a field so the Got it button's listener can dismiss the same sheet that
     * showthankyoudialogue built.
     */
    BottomSheetDialog bottomSheetDialog;

    //==============ON CLICK==================================================================================
    @OnClick(R.id.CV_book_your_service)
    public void CV_book_your_service() {

        // Login state is read from shared preferences with false as the default, so a missing key
        // counts as logged out and opens the login dialog instead of the booking screen.
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            Intent bookservice = new Intent(ServiceMainActivity.this, BookYourServiceActivity.class);
            startActivity(bookservice);
        }else {
            // The Firebase device token goes to the login dialog together with this activity,
            // which implements UserNameListener.
            String device_token = FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog=new LoginRequestDialog(device_token,ServiceMainActivity.this);
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
        }
    }


    @OnClick(R.id.CV_serviceCosttCalculator)
    public void CV_serviceCosttCalculator() {
        Intent carservicecostCalculater = new Intent(ServiceMainActivity.this, ServiceCostCalculaterActivity.class);
        startActivity(carservicecostCalculater);
    }

    @OnClick(R.id.CV_servicehistory)
    public void CV_servicehistory() {
        // Same login gate as booking: logged-in users go to service history and everyone else gets
        // the login dialog.
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
            int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            Intent servicehistory = new Intent(ServiceMainActivity.this, ServiceHistoryActivity.class);
            startActivity(servicehistory);
        } else {
            String device_token = FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog=new LoginRequestDialog(device_token,ServiceMainActivity.this);
            loginRequestDialog.show(getSupportFragmentManager(),loginRequestDialog.getTag());
        }

    }


    @Override
    public void onBackPressed() {
        // Finishes outright instead of using the default back handling. The toolbar's up arrow
        // also routes here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the banner auto-advance so no more page changes are posted after
        // destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_main);
        ButterKnife.bind(this);

        // The thank-you sheet shows only when the string extra "fordialogue" equals "1". Comparing
        // from the literal side means a missing extra, which reads as null, does not throw.
        if("1".equals(getIntent().getStringExtra("fordialogue"))){
            showthankyoudialogue();
        }

        // The request is asynchronous, so the banner is filled later by the callback. The views
        // are already bound by then, and setbanner relies on that.
        ApiForServiceBannerImage();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        toolbarinit();
    }

    //==============TOOLBAR==========================================================================================
    void toolbarinit() {
        setSupportActionBar(toolbar_services);
        // The title is cleared on both the action bar and the toolbar so neither shows a label.
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_services.setBackgroundResource(R.drawable.toolbar_background);
        toolbar_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        // The up arrow calls onBackPressed, so it finishes the activity.
        toolbar_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    //==============TOOLBAR==========================================================================================

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar's vertical offset: 0 when fully expanded and minus the total scroll
        // range when fully collapsed. With a 300 px range, -300 hides the banner and tabs, while 0
        // or -120 keeps them visible.
        if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
            tabs.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);

        } else if(i==0) {
            viewpager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
        } else {
            viewpager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
        }
    }


//    =========================================BOTTOM SHEET==========================================================


    public void showthankyoudialogue(){
        // A new sheet is built on each call and stored in the field so the button listener can
        // reach it.
        bottomSheetDialog = new BottomSheetDialog(ServiceMainActivity.this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheetservicemain,null);
        bottomSheetView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomSheetDialog.setContentView(bottomSheetView);
        // A transparent window background lets the inflated layout's own shape show, and the
        // animation style is set through the window attributes.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow;

        // button3 is looked up in the dialog after setContentView and used without a null check,
        // so the sheet layout must contain it.
        Button gotit=(Button)bottomSheetDialog.findViewById(R.id.button3);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

//    =========================================BOTTOM SHEET==========================================================


    //=======API BANNNER IMAGE OF SERVICE=================================================================================================================================================


    public void ApiForServiceBannerImage() {
        // ResponseHandler delivers either getResponse with the JSON body or getError with a
        // message text, both on this activity's callback.
        final Call<JsonObject> call_servicebanner = new Retrofit_Helper().getRetrofitBuilder().getServiceBanner();
        call_servicebanner.enqueue(new ResponseHandler(true, ServiceMainActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, JsonObject jsonObject) {
                try {
                    Log.e("response", jsonObject.toString());
                    Gson gson = new GsonBuilder().create();
                    // An errorcode of 0 means success and hands the image list to setbanner. Any
                    // other code shows the server message in a toast. Only JSON syntax errors are
                    // caught here.
                    ServiceBannerMainPojo serviceBanner = gson.fromJson(jsonObject, ServiceBannerMainPojo.class);
                    if (serviceBanner.getErrorcode() == 0) {
                        ServiceBannerDataPojo servicebannerdata = serviceBanner.getData();
                        bannerImage = servicebannerdata.getBannerimages();
                        setbanner();
                    } else {
                        Toast.makeText(ServiceMainActivity.this, "" + serviceBanner.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

                // Concatenation turns a null error into the text null instead of throwing.
                Toast.makeText(ServiceMainActivity.this, "" + error, Toast.LENGTH_SHORT).show();

            }
        }, call_servicebanner));

    }


    public void setbanner() {
        // Adds one tab per banner entry before the adapter and indicator are connected.
        for (String s : bannerImage) {
            tabs.addTab(tabs.newTab());
        }
        ImagepagerAdapter pagerAdapter = new ImagepagerAdapter(getSupportFragmentManager(), bannerImage);
        viewpager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewpager);
        // Registering this activity as the tab listener lets a tapped indicator move the pager
        // through onTabSelected.
        tabs.addOnTabSelectedListener(this);

        // An empty list shows a placeholder and starts no timer, which also avoids a modulus by
        // zero in the auto-advance.
        if (bannerImage.size() > 0) {
            // auto-advance the banner pager, wrapping around at the end
            timer = new Timer();
            // The Timer runs on a background thread, so each tick posts the page change to the
            // pager's thread. After a 1500 ms delay it fires every 1500 ms, and with 3 banners the
            // page index goes 0, 1, 2, 0 and so on.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    viewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            viewpager.setCurrentItem((viewpager.getCurrentItem() + 1) % bannerImage.size());

                        }
                    });
                }
            }, 1500, 1500);

        } else {
            viewpager.setBackgroundResource(R.drawable.placeholder);
        }


    }


    //=======API BANNNER IMAGE OF SERVICE=================================================================================================================================================

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step with the indicator when a tab is picked.
        viewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Fills the same pager and tabs from the new-car banner list and advances pages every 3000 ms
     * after a 3000 ms delay. The size check inside each tick guards the modulus against an empty
     * list.
     */
    @Override
    public void loadBrowserCarsandBanners(String userloc, GetNewCarData getNewCarData) {
        for(int i=0;i<getNewCarData.getBanner_arr().size();i++){

            tabs.addTab(tabs.newTab());
        }

        final NewCarBannerAdapter contentPagerAdapter1 = new NewCarBannerAdapter(getSupportFragmentManager(), getNewCarData.getBanner_arr());
        viewpager.setAdapter(contentPagerAdapter1);
        tabs.setupWithViewPager(viewpager);

        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                viewpager.post(new Runnable() {
                    @Override
                    public void run() {

                        if(getNewCarData.getBanner_arr().size()>0){
                            viewpager.setCurrentItem((viewpager.getCurrentItem() + 1) % getNewCarData.getBanner_arr().size());
                        }
                    }
                });
            }
        };

        new Timer().schedule(timerTask,3000,3000);


    }

    /**
     * Login-dialog callbacks. Both are empty, so a login result does not by itself open the screen
     * whose card was tapped.
     */
    @Override
    public void changeusername() {

    }

    @Override
    public void onFailiture(String message) {

    }
}
