/*
 * Runs an insurance request screen: it fetches page content (banner images and an HTML instruction
 * document) and a list of insurance locations from the server, then collects a mobile number, a
 * yes/no advice choice, a vehicle registration number and a location. `onCreate` starts both
 * fetches. `callInsuranceLocation` fills two parallel lists that `chooseLication` reads to show a
 * picker and set `location_id`. `submitinsurance` checks the inputs in a fixed order before
 * `CallSubmitInsuranceapi` sends a multipart request and, on success, shows a thank-you bottom
 * sheet.
 */
package com.lanvevik.popular.ui.uimodules.Insurance.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.OnPageClickListener;
import cn.lightsky.infiniteindicator.Page;
import cn.lightsky.infiniteindicator.indicator.CircleIndicator;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.InsurancePage.DataInsurance;
import com.lanvevik.popular.DataManager.Models.InsurancePage.InsuranceLocationData;
import com.lanvevik.popular.DataManager.Models.InsurancePage.InsuranceLocationModel;
import com.lanvevik.popular.DataManager.Models.InsurancePage.InsuranceModuleDatas;
import com.lanvevik.popular.DataManager.Models.InsurancePage.SubmitInsurance;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.imgload.GlideLoader;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements the pager listeners so the banner slider can report page changes back here, where
 * they are mirrored onto the tab strip.
 */
public class InsuranceActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnPageClickListener {
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;
    @BindView(R.id.txt_instruction)
    TextView txt_instruction;
    @BindView(R.id.tick_yes)
    ImageView tick_yes;
    @BindView(R.id.tick_no)
    ImageView tick_no;
    @BindView(R.id.ll_tick_yes)
    LinearLayout ll_tick_yes;
    @BindView(R.id.ll_tick_no)
    LinearLayout ll_tick_no;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.btn_edit_number)
    ImageButton btn_edit_number;
    @BindView(R.id.subit_insurance)
    Button subit_insurance;
    @BindView(R.id.number_insure)
    EditText number_insure;
    @BindView(R.id.spinner_model)
    TextView spinner_model;
    @BindView(R.id.vehicle_number)
    EditText vehicle_number;
    @BindView(R.id.indicator_image_slider)
    InfiniteIndicator indicator_image_slider;
    @BindView(R.id.tab_indicator)
    public TabLayout tab_indicator;
    /**
     * Mobile number read from shared preferences; empty when none is stored, in which case the
     * input is left as the layout defines it.
     */
    String phone_number = "";
    ArrayList<String> ban_arr = new ArrayList<>();
    String instuctions = "";
    @BindView(R.id.tick_yes_txt)
    TextView tick_yes_txt;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.tick_no_txt)
    TextView tick_no_txt;
    @BindView(R.id.txt_tiltle2)
    Boldtextview txt_tiltle2;
    @BindView(R.id.txt_why_motor_tit)
    Boldtextview txt_why_motor_tit;
    @BindView(R.id.txt_rqst_advise)
    Boldtextview txt_rqst_advise;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Advice flag sent with the request: 1 means advice wanted, 0 means not. The zero here is
     * replaced by 1 when `onCreate` calls `needAdvise`.
     */
    int adviser_callSatus = 0;
    /**
     * File paths sent as document parts on submit; with an empty list the request carries no file
     * parts.
     */
    ArrayList<String> img_path_arr = new ArrayList<String>();
    /**
     * Location models in server order. `ins_location_spin_arr` holds their names at the same
     * indexes, so a picker position maps straight to an id here.
     */
    ArrayList<InsuranceLocationData> ins_dataArr = new ArrayList<>();
    /**
     * Zero means no location has been picked yet, and submit refuses to proceed while it stays
     * zero.
     */
    int location_id=0;
    String reg_number="";
    ArrayList<String>ins_location_spin_arr=new ArrayList<>();
    List<Page> pageViews;
    Handler handler;
    boolean status=true;

    @Override
    protected void onDestroy() {
        // Stops the slider's automatic paging before the activity is torn down.
        indicator_image_slider.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        // Must run before any `@BindView` field is touched; until then the fields are null.
        ButterKnife.bind(this);
        number_insure.setEnabled(true);
        number_insure.setSelection(number_insure.getText().toString().length());

        setSupportActionBar(toolbar_services);
        getSupportActionBar().setTitle("");
        toolbar_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_services.setNavigationIcon(R.drawable.ic_white_left_arrow);

        /*Loading font styles*/
        Typeface typeface_medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Typeface typeface_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        /*setting Fontstyle to views*/
        txt_title.setTypeface(typeface_medium);
        txt_instruction.setTypeface(typeface_regular);

        tick_no_txt.setTypeface(typeface_regular);
        tick_yes_txt.setTypeface(typeface_regular);
        number_insure.setTypeface(typeface_regular);
        txt_tiltle2.setTypeface(typeface_regular);
        txt_rqst_advise.setTypeface(typeface_regular);
        subit_insurance.setTypeface(typeface_regular);
        txt_why_motor_tit.setTypeface(typeface_regular);

        toolbar_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        phone_number = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER,"");
        // Only a non-empty stored number is written into the field, so an unset preference leaves
        // the field unchanged.
        if (!phone_number.equals("")){
            number_insure.setText(phone_number);
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Called directly rather than by a click so the screen opens with "yes" highlighted and
        // the flag set to 1.
        needAdvise();
        // Both requests run asynchronously. Their callbacks may arrive in either order, and the
        // location picker works only after the second one succeeds.
        CallGetInsuranceapi();
        callInsuranceLocation();
    }

    /**
     * Tints the "no" tick green and the "yes" tick grey, then records 0 as the advice flag;
     * `needAdvise` is its mirror image.
     */
    @OnClick(R.id.ll_tick_no)
    public void noAdvise() {
        DrawableCompat.setTint(tick_no.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.green_book_now));
        DrawableCompat.setTint(tick_yes.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.light_grey));
        tick_yes_txt.setTextColor(getResources().getColor(R.color.light_grey));
        tick_no_txt.setTextColor(getResources().getColor(R.color.green_book_now));
        adviser_callSatus=0;
    }

    @OnClick(R.id.ll_tick_yes)
    public void needAdvise() {
        DrawableCompat.setTint(tick_yes.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.green_book_now));
        DrawableCompat.setTint(tick_no.getDrawable(), ContextCompat.getColor(getApplicationContext(), R.color.light_grey));
        tick_yes_txt.setTextColor(getResources().getColor(R.color.green_book_now));
        tick_no_txt.setTextColor(getResources().getColor(R.color.light_grey));
        adviser_callSatus=1;
    }

    /**
     * Validates the form in a fixed order and shows only the first failing message. For example,
     * an empty registration number is reported only after the mobile number has passed both of its
     * checks.
     */
    @OnClick(R.id.subit_insurance)
    public void submitinsurance() {
        String mob_number = number_insure.getText().toString();
        if (!mob_number.trim().equals("")) {
            // The length check runs on the trimmed text, so "  98765 43210 " passes with length
            // 12. The untrimmed original is what gets submitted.
            if (mob_number.trim().length() >= 10) {
                reg_number=vehicle_number.getText().toString().trim();
                if (!reg_number.equals("")){
                    // Both the id and the visible text must be set, so a location counts as chosen
                    // only after a picker selection has filled the two.
                    if (location_id!=0 && !spinner_model.getText().toString().trim().equals("")){
                        CallSubmitInsuranceapi(mob_number,adviser_callSatus,img_path_arr,location_id,reg_number);
                     }else {
                        Toast.makeText(this, "Please choose the location", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "Please enter the vehicle registration number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please enter the valid mobile number", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please enter the mobile number", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_edit_number)
    public void EditPhoneNumber() {
        number_insure.setEnabled(true);
        number_insure.setSelection(number_insure.getText().length());
    }
    /**
     * Shows a searchable location picker once the location list has loaded. Otherwise it requests
     * the list again.
     */
    @OnClick({R.id.spinner_model,R.id.choose_arrow})
    public void chooseLication(){
        if (ins_dataArr.size()>0){
            SpinnerDialog spinnerDialog=new SpinnerDialog(InsuranceActivity.this, ins_location_spin_arr,"Select or Search Model", "Close");
            SpinnerDialog spinnerDialog1=new SpinnerDialog(InsuranceActivity.this, ins_location_spin_arr,"Select Location",
                    R.style.DialogAnimations_SmileWindow, "Close");
            spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    String selected=ins_location_spin_arr.get(position);
                    spinner_model.setText(ins_location_spin_arr.get(position));
                    // Relies on the picker position indexing `ins_location_spin_arr`, whose order
                    // matches `ins_dataArr`. Picking index 2 therefore sends the id of the third
                    // location model.
                    location_id=ins_dataArr.get(position).getId();
                    Popular_Utils.hideKeyboard(InsuranceActivity.this);
                }
            });

            // The dialog is built fresh on each click from the current lists, so a reload that
            // arrived meanwhile is reflected.
            spinnerDialog1.showSpinerDialog();
        }else {
            // The location request is asynchronous. The click below comes from inside this click
            // handler, so the click debounce drops it; the user taps again once the lists fill.
            callInsuranceLocation();
            spinner_model.performClick();
        }
    }

    /**
     * Called from the page-data callback. It builds one slider page and one tab per banner URL,
     * sizes the slider from the screen width, renders the instruction HTML and starts the slider.
     */
    public void LoadInsurancePage(DataInsurance dataInsurance) {
        // Empties the list object held so far, then replaces the field with the model's own list.
        ban_arr.clear();
        ban_arr = dataInsurance.getBanner_arr();
        pageViews=new ArrayList<>();
        for (int i=0;i<ban_arr.size();i++){
            pageViews.add(new Page("Page"+i,ban_arr.get(i)));
            // Tabs are appended here and never removed in this method, so each banner adds exactly
            // one tab to whatever the strip already holds.
            tab_indicator.addTab(tab_indicator.newTab());
        }
        /*select the first index by default*/
        if (tab_indicator.getTabCount() > 0) tab_indicator.getTabAt(0).select();

        /*setting the slider image layouts view*/
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        Resources r = getResources();
        int padding = (int) r.getDimension(R.dimen.dimen_2dp);
        // The slider is full screen width minus one padding dimension, with height = width / 1.7.
        // If the screen is 1080 px and the padding 5 px, width is 1075 and height 632 after
        // truncation.
        float vsrea = outMetrics.widthPixels - padding;
        double value = vsrea / 1.7;
        FrameLayout.LayoutParams slider_lp = (FrameLayout.LayoutParams) indicator_image_slider.getLayoutParams();
        slider_lp.width = (int) vsrea;
        slider_lp.height = (int) value;
        SharedPreferenceHelper mSharedPreferenceHelper = new SharedPreferenceHelper(this);
        phone_number = mSharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER,"");
        instuctions = dataInsurance.getInsurancedoc();
        // The instruction document is HTML from the server. It is rendered with an explicit UTF‑8
        // encoding.
        webview.loadDataWithBaseURL(null, instuctions, "text/html", "UTF-8", null);
        // Rewrites the field with the stored number when the response arrives, replacing anything
        // typed into it before then.
        number_insure.setText(phone_number);
        number_insure.setSelection(number_insure.getText().toString().length());


        // The slider loads images through `GlideLoader` and routes page change and click events
        // back to this activity.
        IndicatorConfiguration configuration = new IndicatorConfiguration.Builder()
                .imageLoader(new GlideLoader())
                .onPageChangeListener(this)
                .onPageClickListener(this)
                .build();
        indicator_image_slider.init(configuration);
        indicator_image_slider.notifyDataChange(pageViews);
        indicator_image_slider.setCurrentItem(0);
        indicator_image_slider.start();
        final CircleIndicator indicator = (CircleIndicator) indicator_image_slider.getPagerIndicator();
        float density1 = getResources().getDisplayMetrics().density;
        // Radius, stroke and colours are all zero, so the slider's own circle indicator draws
        // nothing visible; the tab strip shows the position instead.
        indicator.setRadius(0);
        indicator.setPageColor(0);
        indicator.setFillColor(0x000000);
        indicator.setStrokeWidth(0);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab strip in step with the slider by selecting the tab whose index equals the new
     * page position.
     */
    @Override
    public void onPageSelected(int i) {
        tab_indicator.getTabAt(i).select();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageClick(int i, Page page) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops automatic paging while the screen is not in front.
        indicator_image_slider.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared failure path for every request: server error messages and transport errors alike
     * surface as a snackbar.
     */
    public void onFailiture(String msg) {
        Uipopuphelper.showSnackbar(msg, this);

    }

    /**
     * Fetches the page content for the stored user id, or 0 when none is stored. An error code of
     * 0 in the reply means success and feeds `LoadInsurancePage`.
     */
    public void CallGetInsuranceapi() {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        int user_id = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getLicenseData(user_id);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reponsecode, JsonObject response) {
                try {
                    Log.e("response insurance", response.toString());
                    Gson gson = new GsonBuilder().create();
                    // Only malformed JSON is caught below; it is logged, and the screen then stays
                    // without content and without a message.
                    InsuranceModuleDatas insuranceModuleDatas = gson.fromJson(response, InsuranceModuleDatas.class);
                    if (insuranceModuleDatas.getErrorcode() == 0) {
                        DataInsurance dataInsurance = insuranceModuleDatas.getDataInsurance();
                        LoadInsurancePage(dataInsurance);
                    } else {
                        String smg = insuranceModuleDatas.getMessage();
                        onFailiture(smg);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> errorcall, String errormsg) {
                onFailiture(errormsg);

            }
        }, call));
    }

    /**
     * Builds a multipart request: the user id, mobile number, advice flag, location id and
     * registration number each become a text/plain part, and each path in `img_arr` becomes a file
     * part.
     */
    public void CallSubmitInsuranceapi(String mobrile_num, int advise_status, ArrayList<String> img_arr,int location_id,String reg_number) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // The user id is read from preferences at submit time, not passed in, and becomes "0" when
        // nothing is stored.
        String userid_str =String.valueOf(sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID,0));
        String need_advise=String.valueOf(advise_status);
        String location_str=String.valueOf(location_id);
        String _reg_str=String.valueOf(reg_number);


        RequestBody request_user_id = RequestBody.create(MediaType.parse("text/plain"),userid_str );
        RequestBody request_mob_num = RequestBody.create(MediaType.parse("text/plain"), mobrile_num);
        RequestBody request_advice = RequestBody.create(MediaType.parse("text/plain"), need_advise);
        RequestBody request_location= RequestBody.create(MediaType.parse("text/plain"), location_str);
        RequestBody request_registration= RequestBody.create(MediaType.parse("text/plain"), _reg_str);

        List<MultipartBody.Part> files = new ArrayList<>();
        if (img_arr.size()>0){
            for (int u = 0; u < img_arr.size(); u++) {
                File file = null;
                file = new File(img_arr.get(u));
                RequestBody requestFile =RequestBody.create(MediaType.parse("image/*"), file);
                Log.d("Filename",file.getName());
                MultipartBody.Part partfiles = MultipartBody.Part.createFormData("document[]", file.getName(),requestFile);
                files.add(partfiles);
            }
        }
        // Argument order must match the service method's parameter order, which puts the file
        // parts between the advice flag and the location.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().submitInsuran(request_user_id, request_mob_num, request_advice,files,request_location,request_registration);

        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int reponsecode, JsonObject response) {
                try {
                    Log.e("submit ins response",response.toString());

                    Gson gson = new GsonBuilder().create();
                    SubmitInsurance submitInsurance = gson.fromJson(response, SubmitInsurance.class);
                    // On success the returned insurance id is handed, together with the submitted
                    // values, to the thank-you bottom sheet.
                    if (submitInsurance.getErrorcode()==0){
                        int id=submitInsurance.getSubmitInsuranceData().getInsuranceId();
                        Log.e("insurance_id", ""+id);
                        BottomThankyouInsurance bottomThankyouInsurance=new BottomThankyouInsurance(mobrile_num,advise_status,
                                location_id,reg_number,id);

                        bottomThankyouInsurance.show(getSupportFragmentManager(),bottomThankyouInsurance.getTag());
                    }else {
                        String smg=submitInsurance.getMessage();
                        onFailiture(smg);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> errorcall, String errormsg) {
                onFailiture(errormsg);
            }
        }, call));

    }

    /**
     * Loads the insurance locations with a fixed id of 3 as its argument. On success it replaces
     * both parallel lists that the picker reads.
     */
    public void callInsuranceLocation(){
        int user_id=3;
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().getInsuranceLocation(user_id);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int reponsecode, JsonObject response) {
                try {

                    Log.e("msg", response.toString());
                    Gson gson = new GsonBuilder().create();
                    InsuranceLocationModel insuranceLocationModel= gson.fromJson(response, InsuranceLocationModel.class);
                    if (insuranceLocationModel.getErrorcode() == 0) {
                        ArrayList<InsuranceLocationData>datumArrayList=insuranceLocationModel.getInsuranceLocationData_arr();
                        // Both lists are cleared and rebuilt together in one pass, so indexes stay
                        // aligned. A repeat call replaces the earlier entries instead of
                        // duplicating them.
                        ins_dataArr.clear();
                        ins_dataArr.addAll(datumArrayList);
                        ins_location_spin_arr.clear();
                        for (int i=0;i<ins_dataArr.size();i++){
                            ins_location_spin_arr.add(ins_dataArr.get(i).getName());
                        }

                    } else {
                        String smg = insuranceLocationModel.getMessage();
                        onFailiture(smg);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> errorcall, String errormsg) {
                onFailiture(errormsg);

            }
        },call));

    }
}
