/*
 * Lists the courses of a driving school and lets the user send a course enquiry. onCreate reads
 * the course title from the intent extra "Session_name" and sets up the toolbar. initialization
 * then looks up the views, shows the title and starts the asynchronous course request. A
 * successful response is parsed with Gson into DrivingcourseModel and shown through
 * DrivingSchool_Courses_adpt, while an error code or a transport error is shown as a snackbar. A
 * logged-out user who taps the enquiry button sees a login dialog, and the enquiry dialog opens
 * only from that dialog's callback.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingcourseData;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingcourseModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter.DrivingSchool_Courses_adpt;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.object.Courses_objs;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DrivingSchool_Courses extends AppCompatActivity {
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    Typeface typeface_med, typeface_reg;
    RecyclerView list_courses;
    ArrayList<DrivingcourseData> drivingcourseData_arr = new ArrayList<>();

    Button btn_courses_enqury;
    String data;
    TextView title_course;
    List<Courses_objs> courses;
    Courses_objs mypojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_school__courses);
        ButterKnife.bind(this);

        // Requires the starting intent to carry extras. If "Session_name" is absent, the title
        // shown is the default "0".
        data = getIntent().getExtras().getString("Session_name", "0");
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
        courses = new ArrayList<>();
        // Must come after data is read above, because initialization writes data into
        // title_course.
        initialization();


        btn_courses_enqury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read on every click, so a user who has logged in meanwhile goes
                // straight to the enquiry dialog.
                SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(DrivingSchool_Courses.this);

                if (!sharedPreferenceHelper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                    String deviceToken = FirebaseInstanceId.getInstance().getToken();
                    // The current Firebase instance token goes to the login dialog. The enquiry
                    // dialog opens only when the dialog calls changeusername, not right after it
                    // is shown.
                    LoginRequestDialog loginRequestDialog = new LoginRequestDialog(deviceToken, new UserNameListener() {
                        @Override
                        public void changeusername() {
                            // Keeping the button disabled for 500 ms stops a quick second tap from
                            // opening another enquiry dialog.
                            btn_courses_enqury.setEnabled(false);

                            // Uses the same arguments as the logged-in branch below, so both paths
                            // send the same kind of enquiry.
                            SendEnquiryDialog sendEnquiryDialog = new SendEnquiryDialog(11,
                                    AppLiterals.SendEnquireyApiTags.driving_course_enquiry);
                            sendEnquiryDialog.show(getSupportFragmentManager(), sendEnquiryDialog.getTag());

                            // Handler() binds to the current thread's looper, here the main
                            // thread, so the button is re-enabled on the UI thread about 500 ms
                            // later.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    btn_courses_enqury.setEnabled(true);
                                }
                            }, 500);
                        }
                    });
                    loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());
                } else {
                    // Logged-in users go straight to the enquiry dialog, with the same 500 ms
                    // guard as the login callback.
                    btn_courses_enqury.setEnabled(false);

                    SendEnquiryDialog sendEnquiryDialog = new SendEnquiryDialog(11,
                            AppLiterals.SendEnquireyApiTags.driving_course_enquiry);
                    sendEnquiryDialog.show(getSupportFragmentManager(), sendEnquiryDialog.getTag());

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            btn_courses_enqury.setEnabled(true);
                        }
                    }, 500);
                }

            }
        });


    }

    public void initialization() {
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        list_courses = (RecyclerView) findViewById(R.id.list_courses);
        btn_courses_enqury = (Button) findViewById(R.id.list_courses_enqury);
        title_course = (TextView) findViewById(R.id.title_course);
        title_course.setTypeface(typeface_reg);
        btn_courses_enqury.setTypeface(typeface_med);
        title_course.setText(data);

        // Starts the request only after the views are found, because the response callback writes
        // to list_courses.
        callDrivingCourseApi();

    }

    public void callDrivingCourseApi() {
        Retrofit_Helper apiHelper = new Retrofit_Helper();
        Call<JsonObject> call = apiHelper.getRetrofitBuilder().getDrivingCourse();

        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject response) {
                try {
                    Log.e("response",response.toString());
                    Gson gson = new GsonBuilder().create();
                    // JSON that does not fit the model throws JsonSyntaxException. The catch below
                    // only prints it, which leaves the list empty and shows no message.
                    DrivingcourseModel drivingcourseModel = gson.fromJson(response, DrivingcourseModel.class);

                    // Only an errorcode of 0 counts as success. Any other value shows the
                    // response's message as a snackbar.
                    if (drivingcourseModel.getErrorcode() == 0) {
                        drivingcourseData_arr.clear();
                        // The field now refers to the model's list, replacing the list that was
                        // cleared above.
                        drivingcourseData_arr = drivingcourseModel.getDrivingcourseData_arr();


                        // Gets one 0 per course, so three courses give [0, 0, 0]. Its size always
                        // matches the course list passed with it to the adapter.
                        ArrayList<Integer> position_detail=new ArrayList<>();
                        position_detail.clear();
                        for (int j = 0; j < drivingcourseData_arr.size(); j++) {

                            position_detail.add(0);
                        }
                        DrivingSchool_Courses_adpt drivingSchool_courses_adpt = new DrivingSchool_Courses_adpt( DrivingSchool_Courses.this,position_detail, drivingcourseData_arr);
                        // The layout manager and the adapter are set only on success, so after an
                        // error the RecyclerView has neither.
                        LinearLayoutManager manager=new LinearLayoutManager(getApplicationContext());
                        list_courses.setLayoutManager(manager);


                        list_courses.setAdapter(drivingSchool_courses_adpt);
                    } else {
                        onFailiture(drivingcourseModel.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String errmsg) {
                // Transport errors use the same snackbar path as a non-zero errorcode.
                onFailiture(errmsg);
            }
        },
                call));

    }
    public void onFailiture(String errmsg) {
        Uipopuphelper.showSnackbar(errmsg,this);
    }
}
