/*
 * Shows a list of driving-school sessions, either theory or practical, chosen by the
 * "Session_name" intent extra. onCreate looks up the views and starts one of two asynchronous API
 * calls. Each call's callback parses the JSON with Gson and, on error code 0, installs a matching
 * adapter on the shared RecyclerView; any other outcome goes to onFailiture as a snackbar. The
 * enquiry button opens an enquiry dialog straight away when the stored login flag is set.
 * Otherwise it opens a login dialog whose listener runs the same enquiry steps.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.PracticalSessionData;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.PracticalSessionModel;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.TheorySessionData;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.TheorySessionModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter.Driving_prgm_enqry_adpt;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter.Driving_prgm_practical_adpt;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;

import java.util.ArrayList;

import retrofit2.Call;

public class Driving_prgm_Sessions extends AppCompatActivity {

    /**
     * Shared by both session types: whichever callback succeeds sets its own layout manager and
     * adapter here.
     */
    RecyclerView list_enqury_list;
    Button send_enq;
    /**
     * Loaded from assets in initializtion; only typeface_med and typeface_bold are applied to
     * views.
     */
    Typeface typeface_med, typeface_reg, typeface_bold, typeface_light, typeface_black;
    Boldtextview tooltitle, heading_1;
    /**
     * On success each list is replaced by the parsed model's list rather than filled in place, so
     * the adapter holds the list from the latest response.
     */
    ArrayList<TheorySessionData> theorySessionData_arr = new ArrayList<>();
    ArrayList<PracticalSessionData> practicalSessionData_arr = new ArrayList<>();

    /**
     * Filled by ButterKnife.bind in onCreate, which must run before setSupportActionBar uses this
     * toolbar.
     */
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;


    BottomSheetBehavior sheetBehavior;
    LinearLayout layoutBottomSheet;


    /**
     * Session name from the intent. An exact, case-sensitive match on "Theory Sessions" picks the
     * theory path; any other value, including the default "0", picks the practical path.
     */
    String data;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_prgm_enqry);
        // Runs after setContentView so the toolbar exists in the inflated layout; initializtion
        // needs the layout for the same reason.
        ButterKnife.bind(this);
        initializtion();
        // If the extra is absent, data becomes "0", so the practical API is called and the
        // headings read "0".
        data = getIntent().getExtras().getString("Session_name", "0");
        heading_1.setText(data);

        if (data.equals("Theory Sessions")) {
            callTeheorySessionApi();
        } else {
            callPracticalSessionApi();
        }
        tooltitle.setText(data);
        // Both titles are cleared so the session name shows only in the custom tooltitle view; the
        // navigation icon's click routes to onBackPressed.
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

        send_enq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login flag is read from preferences on every click, so a login finished
                // earlier in the login dialog counts on the next tap.
                SharedPreferenceHelper helper = new SharedPreferenceHelper(Driving_prgm_Sessions.this);
                if (helper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    // Disabled before the dialog opens and re-enabled 500 ms later, so repeated
                    // taps inside that window cannot open a second dialog.
                    send_enq.setEnabled(false);
                    if (data.equals("Theory Sessions")) {
                        // Theory enquiries pass 9 with the theory tag and practical ones pass 10
                        // with the practical tag, using the same data test that chose the API in
                        // onCreate.
                        SendEnquiryDialog enquiryDialog = new SendEnquiryDialog(9, AppLiterals.SendEnquireyApiTags.theory_session_enquiry);
                        enquiryDialog.show(getSupportFragmentManager(), enquiryDialog.getTag());
                    } else {
                        SendEnquiryDialog enquiryDialog = new SendEnquiryDialog(10, AppLiterals.SendEnquireyApiTags.practical_session_enquiry);
                        enquiryDialog.show(getSupportFragmentManager(), enquiryDialog.getTag());
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            send_enq.setEnabled(true);
                        }
                    }, 500);
                } else {
                    // The FCM token is passed to the login dialog. Its listener repeats the
                    // logged-in branch, so the user moves on to the enquiry once the dialog calls
                    // changeusername.
                    String fcmId = FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog loginDialog = new LoginRequestDialog(fcmId, new UserNameListener() {
                        @Override
                        public void changeusername() {
                            send_enq.setEnabled(false);
                            if (data.equals("Theory Sessions")) {
                                SendEnquiryDialog enquiryDialog = new SendEnquiryDialog(9, AppLiterals.SendEnquireyApiTags.theory_session_enquiry);
                                enquiryDialog.show(getSupportFragmentManager(), enquiryDialog.getTag());
                            } else {
                                SendEnquiryDialog enquiryDialog = new SendEnquiryDialog(10, AppLiterals.SendEnquireyApiTags.practical_session_enquiry);
                                enquiryDialog.show(getSupportFragmentManager(), enquiryDialog.getTag());
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    send_enq.setEnabled(true);
                                }
                            }, 500);
                        }
                    });
                    loginDialog.show(getSupportFragmentManager(), loginDialog.getTag());
                }
            }
        });
    }

    public void gotoHome() {
        // Plain intent with no flags or extras; this activity is not finished here.
        Intent home = new Intent(this, HomeNewActivity.class);
        startActivity(home);
    }

    /**
     * Must run after setContentView. The casts assume heading_1 and tooltitle are Boldtextview and
     * send_enq is a Button in that layout.
     */
    public void initializtion() {
        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        heading_1 = (Boldtextview) findViewById(R.id.heading_1);
        list_enqury_list = (RecyclerView) findViewById(R.id.list_enqury_list);
        send_enq = (Button) findViewById(R.id.send_enq);
        tooltitle = (Boldtextview) findViewById(R.id.tooltitle);

        tooltitle.setTypeface(typeface_med);
        heading_1.setTypeface(typeface_bold);
        send_enq.setTypeface(typeface_med);
    }


    /**
     * Sends the theory-session request asynchronously through ResponseHandler. The results come
     * back through getResponse or getError.
     */
    public void callTeheorySessionApi() {


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getTheorySession();
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject result) {
                try {
                    Log.e("response", result.toString());
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the JSON object onto TheorySessionModel. An errorcode of 0 means
                    // success; any other value shows the server's message.
                    TheorySessionModel curation = gson.fromJson(result, TheorySessionModel.class);
                    if (curation.getErrorcode() == 0) {
                        theorySessionData_arr.clear();
                        theorySessionData_arr = curation.getTheorySessionData_arr();
                        // A new adapter and layout manager are built on each success, so a
                        // repeated call replaces the shown list entirely.
                        Driving_prgm_enqry_adpt driving_prgm_enqry_adpt = new Driving_prgm_enqry_adpt(Driving_prgm_Sessions.this, theorySessionData_arr);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        list_enqury_list.setLayoutManager(layoutManager);
                        list_enqury_list.setAdapter(driving_prgm_enqry_adpt);
                    } else {
                        onFailiture(curation.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Request-level errors reach the user through the same snackbar path as server
                // error codes.
                onFailiture(error);
            }
        }, call));

    }


    /**
     * Follows the theory call step by step, but uses PracticalSessionModel and an adapter whose
     * constructor takes the list before the context.
     */
    public void callPracticalSessionApi() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getPracticalSession();
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject result) {
                try {
                    Log.e("response", result.toString());
                    Gson gson = new GsonBuilder().create();
                    PracticalSessionModel curation = gson.fromJson(result, PracticalSessionModel.class);
                    if (curation.getErrorcode() == 0) {
                        practicalSessionData_arr.clear();
                        practicalSessionData_arr = curation.getPracticalSessionData_arr();
                        Driving_prgm_practical_adpt adpt = new Driving_prgm_practical_adpt(practicalSessionData_arr, Driving_prgm_Sessions.this);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        list_enqury_list.setLayoutManager(layoutManager);
                        list_enqury_list.setAdapter(adpt);

                    } else {
                        // A nonzero errorcode shows the server message and keeps the previous
                        // list.
                        onFailiture(curation.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    // A parse failure is only printed; the list stays unchanged.
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                onFailiture(error);
            }
        }, call));

    }

    /**
     * The single place both API paths report errors; it shows the text as a snackbar on this
     * activity.
     */
    public void onFailiture(String error) {
        Uipopuphelper.showSnackbar(error, this);
    }
}
