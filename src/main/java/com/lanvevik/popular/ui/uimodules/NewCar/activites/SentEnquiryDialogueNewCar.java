/*
 * Shows a bottom-sheet form for a new-car enquiry: name and mobile are prefilled from shared
 * preferences, and a location list is requested from the server as soon as the view is built. The
 * user then picks a location, can pick a callback date and time window, and submits. The location
 * response fills two parallel lists, so a position picked in the spinner dialog indexes both the
 * names and the records. Submit checks the fields and the stored user id, then posts the enquiry.
 * When the reply's errorcode is "0", the sheet dismisses itself and opens ThankYouDialogueNewCar.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentTransaction;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.contactdatetime.ConstantData;
import com.lanvevik.popular.ui.uimodules.contactdatetime.DateTimeDialogFragment;
import com.lanvevik.popular.ui.uimodules.contactdatetime.OnDateTimeSelectedListeners;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationData;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationModel;
import com.lanvevik.testdriveenquirymodule.DataManager.UsedCarTestDriveModel;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;

public class SentEnquiryDialogueNewCar extends BottomSheetDialogFragment{
    View view;
    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;
    TextView spinner_model, textView_takepicture_title, txt_callback;
    ImageButton imgbtn_model, imgbtn_callback;
    Button button_submit;
    /**
     * tag is sent as the type argument of Apicall; it is set only by the two constructors that
     * take an action label, and stays 0 otherwise.
     */
    int type_id = 0, tag = 0;
    /**
     * These defaults stay in effect unless a constructor or restored state replaces them.
     */
    String title = "Send Enquiry", button_name = "Continue", called_from = "";
    /**
     * Stays 0 until a location is picked in the spinner dialog.
     */
    int location_id = 0;
    /**
     * One timestamp shared by the callback, location, arrow and submit taps, so a tap on any of
     * them within 1000 ms of an accepted tap on another is ignored.
     */
    long mLastClickTime = 0;
    /**
     * Filled together by success in the same order, so index i in location_spin_arr is the name of
     * location_arr.get(i).
     */
    ArrayList<LocationData> location_arr = new ArrayList<>();
    ArrayList<String> location_spin_arr = new ArrayList<>();
    /**
     * The date and time strings stay empty until the picker reports a choice, and are sent as they
     * are. is_nex is null unless the five-argument constructor sets it.
     */
    String date1 = "", fromtime = "", totime = "", is_nex;
    int is_exchange, car_id;
    AppCompatEditText edtx_name, edtx_mobile;

    /**
     * Framework-required no-argument constructor. A fragment recreated through it takes the other
     * constructors' values back from the saved state in onCreate.
     */
    public SentEnquiryDialogueNewCar() {
    }

    /**
     * Stores type_id, called_from and car_id; the title field is assigned from itself, so it keeps
     * "Send Enquiry". The button label keeps "Continue" and tag stays 0.
     */
    @SuppressLint("ValidFragment")
    public SentEnquiryDialogueNewCar(int type_id, int classId, int exchange1, String called_from) {
        this.title = title;
        this.type_id = type_id;
        this.called_from = called_from;
        this.car_id = classId;
    }

    /**
     * Like the previous constructor, but the caller supplies the sheet title.
     */
    @SuppressLint("ValidFragment")
    public SentEnquiryDialogueNewCar(String title, int type_id, int classId, String called_from) {
        this.title = title;
        this.type_id = type_id;
        this.called_from = called_from;
        this.car_id = classId;
    }

    /**
     * Sets the title, the button label and car_id, and stores exchange1 as tag; type_id stays 0
     * and called_from stays empty.
     */
    @SuppressLint("ValidFragment")
    public SentEnquiryDialogueNewCar(String title, String action, int exchange1, int classId) {
        this.title = title;
        this.button_name = action;
        this.tag = exchange1;
        this.car_id = classId;
    }

    /**
     * Same as the four-argument action constructor, plus is_nex; passing "1" makes onCreateView
     * load the nexa location list.
     */
    @SuppressLint("ValidFragment")
    public SentEnquiryDialogueNewCar(String title, String action, int exchange1, int classId,String type) {
        this.title = title;
        this.button_name = action;
        this.tag = exchange1;
        this.car_id = classId;
        this.is_nex = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; on first creation the constructor values are
        // kept. The keys here must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            button_name = savedInstanceState.getString("button_name");
            type_id = savedInstanceState.getInt("type_id");
            called_from = savedInstanceState.getString("called_from");
            car_id = savedInstanceState.getInt("car_id");
            tag = savedInstanceState.getInt("tag");
            is_nex = savedInstanceState.getString("is_nex");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("button_name", button_name);
        outState.putInt("type_id", type_id);
        outState.putString("called_from", called_from);
        outState.putInt("car_id", car_id);
        outState.putInt("tag", tag);
        outState.putString("is_nex", is_nex);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.layout_bottomdialog_sendenquiry, container, false);

        // getActivity() must be non-null here, which holds while the view is being created for an
        // attached fragment.
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        spinner_model = view.findViewById(R.id.spinner_model);
        imgbtn_model = view.findViewById(R.id.imgbtn_model);
        button_submit = view.findViewById(R.id.button_submit);
        imgbtn_callback = view.findViewById(R.id.imgbtn_callback);
        txt_callback = view.findViewById(R.id.txt_callback);
        textView_takepicture_title = view.findViewById(R.id.textView_takepicture_title);
        edtx_name = view.findViewById(R.id.edtx_name);
        edtx_mobile = view.findViewById(R.id.edtx_mobile);

        button_submit.setTypeface(typeface_med);
        textView_takepicture_title.setTypeface(typeface_bold);
        txt_callback.setTypeface(typeface_reg);

        button_submit.setText(button_name);
        textView_takepicture_title.setText(title);

        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getContext());

        String name = preferenceHelper.getString(contants.PreferenceKeys.USER_NAME, "");
        String phone = preferenceHelper.getString(contants.PreferenceKeys.MOBILE_NUMBER, "");

        // Fields are filled only when a value is stored, so an empty preference leaves the field
        // untouched.
        if (!name.equalsIgnoreCase("")){
            edtx_name.setText(name);
        }

        if (!phone.equalsIgnoreCase("")){
            edtx_mobile.setText(phone);
        }

        // Comparing with "1".equals keeps this null-safe, because is_nex is null for every
        // constructor except the five-argument one.
        if ("1".equals(is_nex)){
            callLocationApiNexa("nexa");

        }
        else
            callLocationApi();

        // Closes the sheet without sending anything.
        imgbtn_callback.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        //date,time picker start
        txt_callback.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                // Example: taps at 5000 ms and 5600 ms of elapsed time differ by 600, so the
                // second returns early; a tap at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // The listener only stores the chosen date and window in fields; nothing is sent
                // until submit, and a sheet with no choice submits empty strings.
                DateTimeDialogFragment editNameDialogFragment = DateTimeDialogFragment.getInstance(ConstantData.DateTimeApiTags.Call_frm_browseCar_conactus,
                        new OnDateTimeSelectedListeners() {
                            @Override
                            public void getDateandTime(String getdate, String getfromtimetime, String gettotime) {

                                date1 = getdate;
                                fromtime = getfromtimetime;
                                totime = gettotime;
                            }
                        });


                editNameDialogFragment.show(ft, "dialog");

            }
        });
        //date,time picker end

        spinner_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                SpinnerDialog spinnerDialogmake = new SpinnerDialog(getActivity(), location_spin_arr, "Select or Search Model", "Close");

                // Built from location_spin_arr at tap time, so if the location request has not
                // returned yet, the dialog shows an empty list.
                SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), location_spin_arr, "Select Location", R.style.DialogAnimations_SmileWindow, "Close");

                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {

                        // The position indexes both lists. Example: picking the third entry
                        // (position 2) shows location_spin_arr.get(2) and stores
                        // location_arr.get(2).getId() as location_id.
                        String s = location_spin_arr.get(position);
                        spinner_model.setText(location_spin_arr.get(position));
                        location_id = location_arr.get(position).getId();

                    }
                });

                spinnerDialog.showSpinerDialog();
            }
        });

        // The arrow button forwards to the location label, so both open the same dialog.
        imgbtn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The timestamp is cleared before performClick, so the forwarded click passes
                // spinner_model's own debounce, which refreshes it again.
                mLastClickTime = 0;
                spinner_model.performClick();
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                    // Checks run in order and stop at the first failure: empty name, empty mobile,
                    // mobile shorter than 10 characters after trimming ("98765" fails, and any 10
                    // or more characters pass), then a label still reading "Location".
                    if (edtx_name.getText().toString().trim().equals("")) {
                        Toast.makeText(getActivity(), "Enter name", Toast.LENGTH_SHORT).show();
                    } else if (edtx_mobile.getText().toString().trim().equals("")) {
                        Toast.makeText(getActivity(), "Enter mobile number", Toast.LENGTH_SHORT).show();
                    } else if (edtx_mobile.getText().toString().trim().length() < 10) {
                        Toast.makeText(getActivity(), "Invalid mobile number", Toast.LENGTH_SHORT).show();
                    } else if (spinner_model.getText().toString().equalsIgnoreCase("Location")) {
                        Toast.makeText(getActivity(), "Choose Location", Toast.LENGTH_SHORT).show();
                    } else {

                        String name = edtx_name.getText().toString().trim();
                        String number = edtx_mobile.getText().toString().trim();
                        // A user id of 0, the default when none is stored, is treated as not
                        // logged in.
                        int user_id = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);

                        if (user_id != 0) {
                            // Name and number were already found non-empty above, so only the
                            // user-id check can reject at this point.
                            if (!name.equals("")) {
                                if (!number.equals("")) {
                                    Apicall(location_id, name, number, car_id, tag, date1, fromtime, totime);

                                } else {
                                    Toast.makeText(getContext(), "Please write number", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "Please write name", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "user not logged in", Toast.LENGTH_SHORT).show();
                        }
                    }

            }
        });

        return view;
    }

    /**
     * Requests the location list for the given type. Errorcode 0 hands the list to success, and
     * any other code shows the server message. A JsonSyntaxException is only printed, so the list
     * stays as it was and no toast appears.
     */
    private void callLocationApiNexa(String type) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getLetMeEarnLocationNewCar(type);

        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(final int request_code, final JsonObject response) {


                try {

                    Log.e("msg", "" + response.toString());

                    Gson gson = new GsonBuilder().create();

                    LocationModel model = gson.fromJson(response, LocationModel.class);

                    // Here the location model's errorcode is compared as an int, while the enquiry
                    // reply in Apicall is compared as the string "0".
                    if (model.getErrorcode()==0) {

                        ArrayList<LocationData> locationData_arr = model.getLocationData_arr();
                        success(model.getMessage(), locationData_arr);

                    } else {
                        failture(model.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

                failture(error);

            }
        }, call));

    }

    /**
     * Same flow as callLocationApiNexa, but requests the general location list with the argument 1
     * instead of a type string.
     */
    public void callLocationApi() {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getLetMeEarnLocation(1);

        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(final int request_code, final JsonObject response) {

                try {

                    Log.e("msg", "" + response.toString());
                    Gson gson = new GsonBuilder().create();
                    LocationModel model = gson.fromJson(response, LocationModel.class);

                    if (model.getErrorcode() == 0) {

                        ArrayList<LocationData> locationData_arr = model.getLocationData_arr();
                        success(model.getMessage(), locationData_arr);

                    } else {

                        failture(model.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                failture(error);
            }
        }, call));
    }

    /**
     * Both lists are cleared before refilling, so a repeated response replaces the old entries
     * rather than appending, and the names stay index-aligned with the records.
     */
    public void success(String message, ArrayList<LocationData> lstDatas) {

        this.location_arr.clear();
        this.location_spin_arr.clear();

        this.location_arr.addAll(lstDatas);

        for (int i = 0; i < this.location_arr.size(); i++) {
            this.location_spin_arr.add(this.location_arr.get(i).getName());
        }

    }

    /**
     * Network callbacks can arrive after the fragment has detached; with no context the message is
     * dropped instead of building a toast. A null message shows as the text "null".
     */
    public void failture(String failMsg) {
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), "" + failMsg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Reads the user id again from preferences, logs every argument and posts the enquiry. The
     * caller passes tag as type and car_id as car_ids.
     */
    public void Apicall(int loc_id, String name, String mobile,
                        int car_ids, int type, String date, String fromTime, String totime) {

        int user_id = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);

        Log.e("user_id", "" + user_id);
        Log.e("locationid", "" + loc_id);
        Log.e("name", "" + name);
        Log.e("mob_num", "" + mobile);
        Log.e("car_id", "" + car_ids);
        Log.e("type", "" + type);
        Log.e("date", "" + date);
        Log.e("fromtime", "" + fromTime);
        Log.e("totime", "" + totime);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().NewCarEnquary(user_id, name,
                loc_id, mobile, date, fromTime, totime, type, car_ids);

        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(final int request_code, final JsonObject response) {

                try {

                    Log.e("msg", "" + response.toString());

                    Gson gson = new GsonBuilder().create();

                    UsedCarTestDriveModel model = gson.fromJson(response, UsedCarTestDriveModel.class);

                    // On success the sheet dismisses itself before showing the thank-you sheet
                    // through the host's support fragment manager. The cast requires the host
                    // activity to be an AppCompatActivity.
                    if (model.getErrorcode().equals("0")) {

                        dismiss();
                        ThankYouDialogueNewCar dialoguePwd = new ThankYouDialogueNewCar();
                        dialoguePwd.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), dialoguePwd.getTag());

                    } else {

                        // A non-zero code leaves the form open with the entered values so the user
                        // can retry.
                        failture(model.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

                failture(error);

            }
        }, call));

    }
}
