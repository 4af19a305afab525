/*
 * Lists driving-school branch contacts fetched from the server and lets the user send an enquiry.
 * Creating the view finds the list and the button, sets the button font and starts the branch
 * request. The reply is parsed with Gson; on success it is shown through a new adapter, and server
 * or request errors appear as a snackbar. The enquiry button checks a stored logged-in flag:
 * logged-in users get the enquiry dialog at once, and others first see a login dialog whose
 * callback opens the same enquiry dialog.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingContactData;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingContactModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter.Driving_contactus_adapt;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.SendEnquiryDialog;

import java.util.ArrayList;

import retrofit2.Call;

public class Driving_contactus extends Fragment
{


    RecyclerView driver_contact_list;
    Driving_contactus_adapt driving_contactus_adapt;

    Button send_enq1;
    Typeface typeface_med;

    /**
     * Starts empty so the field is never null before the first reply; a successful reply replaces
     * it with the model's own list.
     */
    ArrayList<DrivingContactData> drivingContactData_arr = new ArrayList<>();


    public Driving_contactus()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_driving_contactus, container,false);


        // Also starts the branch request, so a network call begins each time the view is created.
        initialization(view);

        send_enq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferenceHelper helper =new SharedPreferenceHelper(getActivity());
                // The flag defaults to false, so a user with no stored value goes down the login
                // branch.
                if(helper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false)){
                    // The button stays disabled for 500 ms while the dialog opens, so a quick
                    // second tap cannot show a second enquiry dialog. The Handler posts the
                    // re-enable back to the thread that runs this click.
                    send_enq1.setEnabled(false);
                    SendEnquiryDialog sendEnquiryDialog =new SendEnquiryDialog(15, AppLiterals.SendEnquireyApiTags.driving_contact_us_enquiry);
                    sendEnquiryDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),sendEnquiryDialog.getTag());

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            send_enq1.setEnabled(true);

                        }
                    }, 500);
                }else {
                    // The push token from the instance-id service is passed to the login dialog.
                    String token=FirebaseInstanceId.getInstance().getToken();
                    LoginRequestDialog loginRequestDialog =new LoginRequestDialog(token, new UserNameListener() {
                        @Override
                        public void changeusername() {
                            SendEnquiryDialog sendEnquiryDialog =new SendEnquiryDialog(15, AppLiterals.SendEnquireyApiTags.driving_contact_us_enquiry);
                            sendEnquiryDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),sendEnquiryDialog.getTag());
                        }
                    });
                    loginRequestDialog.show(((AppCompatActivity)getActivity()).getSupportFragmentManager(),loginRequestDialog.getTag());
                }


            }
        });

        return view;

    }

    public void initialization(View view)
    {

        driver_contact_list = (RecyclerView) view.findViewById(R.id.driver_contact_list);
        send_enq1 = (Button) view.findViewById(R.id.send_enq1);


        // Loads the font from the app's assets; createFromAsset throws if the file is not there.
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");

        send_enq1.setTypeface(typeface_med);

        callDrivingContactApi();

    }

    //Display Driving Contact API.
    public void callDrivingContactApi() {
        // Builds the branch-list call and enqueues it asynchronously, so the reply comes back
        // through the callback below.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getDrivingBranchlist();
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responsecode, JsonObject success) {

                DrivingContactModel drivingContactModel;
                try {
                    Log.e("response", success.toString());
                    drivingContactModel = new GsonBuilder().create().fromJson(success, DrivingContactModel.class);
                    // Error code 0 means success. Any other code shows the server's message:
                    // errorcode 1 with a message, for example, sends that message to the snackbar
                    // and leaves the list as it was.
                    if (drivingContactModel.getErrorcode() == 0) {

                        // Empties the previous list object before the field is pointed at the
                        // model's list; the adapter built next receives the new list.
                        drivingContactData_arr.clear();
                        drivingContactData_arr = drivingContactModel.getDrivingContactData_arr();

                        //init driving_contactus adapter.

                        driving_contactus_adapt = new Driving_contactus_adapt(getActivity(), drivingContactData_arr);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        driver_contact_list.setLayoutManager(linearLayoutManager);
                        driver_contact_list.setAdapter(driving_contactus_adapt);

                    } else {
                        onFailiture(drivingContactModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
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
     * Shared by the server-error path and the request-error path; both show the text as a snackbar
     * on the host activity.
     */
    public void onFailiture(String error) {
        Uipopuphelper.showSnackbar(error, getActivity());
    }



}
