/*
 * Shows a bottom-sheet enquiry form that collects a name, mobile number, location and an optional
 * callback date and time, then sends one of three enquiry requests. The constructor or the
 * restored state sets type_id, called_from, car_id and is_exchange, and these decide the submit
 * label, which location list is requested and which request is sent. onCreateView fills the form
 * from stored preferences, starts the location request and wires the listeners. success() fills
 * two parallel lists that the location picker reads, and the picker and date-time listeners store
 * location_id, dat, strt_time and ed_time for the submit handler. A successful submit closes the
 * sheet and opens a thank-you dialog, and every error goes to failture() as a toast.
 */
package com.lanvevik.testdriveenquirymodule;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.datetimedialog_library.DateTimeDialogFragment;
import com.lanvevik.datetimedialog_library.OnDateTimeSelectedListeners;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.DrivingEnquiryModel;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationData;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationModel;
import com.lanvevik.testdriveenquirymodule.DataManager.UsedCarTestDriveModel;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;

public class SendEnquiryDialog extends BottomSheetDialogFragment {

    /**
     * Loaded from the app's assets each time the view is created; the medium face styles the
     * submit button and the bold face styles the title.
     */
    Typeface typeface_reg, typeface_med, typeface_light, typeface_black, typeface_bold;

    View view;
    /**
     * Chooses the submit label and which location list is requested, and is sent as a string with
     * every enquiry. The default 0 leads to the location request with argument 7.
     */
    int type_id = 0;
    /**
     * Shown as the sheet heading, and also compared, ignoring case, with "Test Drive Enquiry" when
     * choosing the submit label.
     */
    String title = "Send Enquiry";
    String button_name = "Continue";
    /**
     * A plain TextView that opens the location picker; its text is what submit validation reads to
     * decide whether a location was chosen.
     */
    TextView spinner_model;
    ImageButton imgbtn_model;
    Button button_submit;

    ImageButton imgbtn_callback;
    TextView txt_callback;
    TextView textView_takepicture_title;

    /**
     * Set only by the (int, int, int, String) constructor, so it stays 0 otherwise; only the
     * exchange request sends it.
     */
    int is_exchange;

    /**
     * Compared, ignoring case, with the tags in contants.SendEnquireyApiTags to choose which
     * request submit sends.
     */
    String called_from = "";

    /**
     * Id of the picked location; it stays 0 until the picker's listener sets it, and submit sends
     * it as it is.
     */
    int location_id = 0;

    //callbackdate and time
    String dat = "", strt_time = "", ed_time = "";

    //location
    ArrayList<LocationData> location_arr = new ArrayList<>();
    /**
     * Holds the names of location_arr in the same order, so one picker position indexes both
     * lists.
     */
    ArrayList<String> location_spin_arr = new ArrayList<>();


    /**
     * Prefilled from stored preferences when the view is created; submit reads both again,
     * trimmed.
     */
    AppCompatEditText edtx_name, edtx_mobile;


    /**
     * The last validation toast, kept so that a new message appears only after the previous one
     * has gone.
     */
    Toast toast = null;


    /**
     * Empty constructor the framework uses when it recreates the fragment; onCreate then takes the
     * constructor's values back from the saved state.
     */
    public SendEnquiryDialog() {
    }

    /**
     * These constructors keep their arguments in fields rather than a Bundle; the saved state
     * keeps them if the system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public SendEnquiryDialog(int type, String called) {
        type_id = type;
        called_from = called;
    }

    @SuppressLint("ValidFragment")
    public SendEnquiryDialog(String Title, String button) {
        title = Title;
        button_name = button;
    }

    @SuppressLint("ValidFragment")
    public SendEnquiryDialog(int type, int carid, int Exchangeid, String called) {
        title = title;
        type_id = type;
        called_from = called;
        // car_id is sent only by the test-drive and exchange requests.
        car_id = carid;
        is_exchange = Exchangeid;
    }

    @SuppressLint("ValidFragment")
    public SendEnquiryDialog(String Title, int type, int carid, String called) {
        title = Title;
        type_id = type;
        called_from = called;
        car_id = carid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here must match those written in onSaveInstanceState. location_id, the
        // picked date and times, and the location lists are not saved, so after recreation they
        // are back at their defaults until the user picks again and the location request replies.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            button_name = savedInstanceState.getString("button_name");
            type_id = savedInstanceState.getInt("type_id");
            called_from = savedInstanceState.getString("called_from");
            car_id = savedInstanceState.getInt("car_id");
            is_exchange = savedInstanceState.getInt("is_exchange");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the six values the constructors can set, under the keys that onCreate reads back.
        outState.putString("title", title);
        outState.putString("button_name", button_name);
        outState.putInt("type_id", type_id);
        outState.putString("called_from", called_from);
        outState.putInt("car_id", car_id);
        outState.putInt("is_exchange", is_exchange);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        view = inflater.inflate(R.layout.layout_bottomdialog_sendenquiry, container, false);
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        spinner_model = (TextView) view.findViewById(R.id.spinner_model);
        imgbtn_model = (ImageButton) view.findViewById(R.id.imgbtn_model);
        button_submit = (Button) view.findViewById(R.id.button_submit);
        imgbtn_callback = (ImageButton) view.findViewById(R.id.imgbtn_callback);
        txt_callback = (TextView) view.findViewById(R.id.txt_callback);
        textView_takepicture_title = (TextView) view.findViewById(R.id.textView_takepicture_title);


        edtx_name = (AppCompatEditText) view.findViewById(R.id.edtx_name);
        edtx_mobile = (AppCompatEditText) view.findViewById(R.id.edtx_mobile);


        button_submit.setTypeface(typeface_med);
        textView_takepicture_title.setTypeface(typeface_bold);
        textView_takepicture_title.setText(title);

        // Example: type 13 gets "SUBMIT" only when the title is "Test Drive Enquiry", ignoring
        // case; type 13 with any other title, and any type outside 2, 9, 10, 11, 13 and 15, keep
        // the layout's button text.
        if (title.equalsIgnoreCase("Test Drive Enquiry") && type_id == 13) {
            button_submit.setText("SUBMIT");
        } else if (type_id == 2 || type_id == 9 ||
                type_id == 10
                || type_id == 11
                || type_id == 15) {
            button_submit.setText("SUBMIT");
        }


        // An empty string is the default when nothing is stored, so a field is filled only when a
        // real value exists.
        String name = new SharedPreferenceHelper(getContext()).getString(contants.PreferenceKeys.USER_NAME, "");
        String mobile = new SharedPreferenceHelper(getContext()).getString(contants.PreferenceKeys.MOBILE_NUMBER, "");
        if (!name.equalsIgnoreCase("")) {
            edtx_name.setText(name);
        }
        if (!mobile.equalsIgnoreCase("")) {
            edtx_mobile.setText(mobile);
        }


        // Types 9, 10, 11 and 15 request locations with argument 4. Every other type, including
        // the default 0, ends up in callLocationApi with argument 7.
        if (type_id == 9 ||
                type_id == 10
                || type_id == 11
                || type_id == 15) {
            callLocationApiforDrivingtest();
        } else if (type_id == 2 || type_id == 13) {
            callLocationApi();
        } else {
            callLocationApi();
        }


        // Opens the date-time picker on the activity's support fragment manager, using the same
        // tag and key as the text listener below, so the icon and the text behave the same.
        imgbtn_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final FragmentManager childFragFm = getActivity().getSupportFragmentManager();
                DateTimeDialogFragment dateTimeDialogFragment = DateTimeDialogFragment.getInstance("newcarsend", new OnDateTimeSelectedListeners() {
                    @Override
                    public void getDateandTime(String getdate, String sTime, String eTime) {
                        // The picked values are only stored; all three submit requests read dat,
                        // strt_time and ed_time, which stay empty strings if the user never picks.
                        dat = getdate;
                        strt_time = sTime;
                        ed_time = eTime;
                    }

                });


                dateTimeDialogFragment.show(childFragFm, "sdf");

            }
        });
        // Same picker and same stored fields as the icon listener above.
        txt_callback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FragmentManager childFragFm = getActivity().getSupportFragmentManager();
                DateTimeDialogFragment dateTimeDialogFragment = DateTimeDialogFragment.getInstance("newcarsend", new OnDateTimeSelectedListeners() {
                    @Override
                    public void getDateandTime(String getdate, String sTime, String eTime) {
                        dat = getdate;
                        strt_time = sTime;
                        ed_time = eTime;
                    }

                });


                dateTimeDialogFragment.show(childFragFm, "sdf");
            }
        });


        spinner_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), location_spin_arr, "Select or Search Model", "Close");

                // The picker is built on each tap from the current location_spin_arr, so it shows
                // whatever the latest success() loaded and is empty while the location request is
                // still pending.
                SpinnerDialog spin = new SpinnerDialog(getActivity(), location_spin_arr, "Select Location", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation

                spin.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String model_name = location_spin_arr.get(position);
                        spinner_model.setText(location_spin_arr.get(position));

                        location_id = location_arr.get(position).getId();
                    }
                });
                spin.showSpinerDialog();

            }
        });


        imgbtn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the icon tap to the text's listener, so both controls share one picker
                // path.
                spinner_model.performClick();
            }
        });


        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in order and only the first failure shows a message: empty name,
                // empty mobile, short mobile, then no location. A request is sent only when all
                // four pass.
                if (edtx_name.getText().toString().trim().equals("")) {
                    // A new toast is made only when none exists yet or the previous one's window
                    // is no longer visible, so repeated taps do not queue copies of the message.
                    if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                        toast = Toast.makeText(getActivity(), "Enter name", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } else if (edtx_mobile.getText().toString().trim().equals("")) {
                    if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                        toast = Toast.makeText(getActivity(), "Enter mobile number", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } else if (edtx_mobile.getText().toString().trim().length() < 10) {
                    if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                        toast = Toast.makeText(getActivity(), "Invalid mobile number", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } else if (spinner_model.getText().toString().equalsIgnoreCase("Location")) {
                    if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
                        toast = Toast.makeText(getActivity(), "Choose Location", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else if (called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.Call_frm_browseCar_details)) {
                    String name = edtx_name.getText().toString().trim();
                    String mobile = edtx_mobile.getText().toString().trim();
                    // type_id goes as its decimal string, so 13 is sent as "13".
                    callUsedCarTestDriveApi(location_id, name, mobile, car_id, String.valueOf(type_id));
                } else if (called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.from_used_car_exchange)) {
                    String name = edtx_name.getText().toString().trim();
                    String mobile = edtx_mobile.getText().toString().trim();
                    callUsedCarExchangeApi(is_exchange, location_id, name, mobile, car_id, String.valueOf(type_id));
                } else if (called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.driving_course_enquiry)
                        || called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.practical_session_enquiry)
                        || called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.driving_contact_us_enquiry)
                        || called_from.equalsIgnoreCase(contants.SendEnquireyApiTags.theory_session_enquiry)) {
                    String name = edtx_name.getText().toString().trim();
                    String mobile = edtx_mobile.getText().toString().trim();
                    callDrivingTheoryEnquiryApi(location_id, name, mobile, String.valueOf(type_id));

                } else {
                    // With any other called_from the sheet closes and the thank-you dialog opens
                    // without any request being sent.
                    dismiss();
                    BottomThankyouDialog bottomNavigationFragment = new BottomThankyouDialog();
                    bottomNavigationFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), bottomNavigationFragment.getTag());

                }


            }
        });

        return view;
    }


    //Api to get all locations
    public void callLocationApiforDrivingtest() {
        // Asks for locations with argument 4. An error code of 0 passes the list to success(), any
        // other code goes to failture(), and a JsonSyntaxException is only printed, which leaves
        // the picker lists unchanged.
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder().getLocations(4);

        ResponseHandler handler = new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    LocationModel loginModel = gson.fromJson(response, LocationModel.class);
                    if (loginModel.getErrorcode() == 0) {
                        ArrayList<LocationData> arrayList = loginModel.getLocationData_arr();
                        success(loginModel.getMessage(), arrayList);
                    } else {
                        failture(loginModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                failture(errormsg);
            }
        }, call);

        // Runs asynchronously, so the picker lists stay as they were until the reply reaches the
        // handler.
        call.enqueue(handler);
    }

    //Api to get all locations
    public void callLocationApi() {
        // Same flow as callLocationApiforDrivingtest, except that the request argument is 7.
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder().getLocations(7);

        ResponseHandler handler = new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    LocationModel loginModel = gson.fromJson(response, LocationModel.class);
                    if (loginModel.getErrorcode() == 0) {
                        ArrayList<LocationData> arrayList = loginModel.getLocationData_arr();
                        success(loginModel.getMessage(), arrayList);
                    } else {
                        failture(loginModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                failture(errormsg);
            }
        }, call);

        call.enqueue(handler);
    }


    public void success(String msg, ArrayList<LocationData> arr) {

        // Both lists are cleared before refilling so that a second reply replaces the entries
        // instead of appending duplicates that would shift picker positions.
        location_arr.clear();
        location_spin_arr.clear();

        location_arr.addAll(arr);
        // Builds the names in the same order as location_arr, which the picker listener needs to
        // map a position back to an id.
        for (int i = 0; i < location_arr.size(); i++) {
            location_spin_arr.add(location_arr.get(i).getName());
        }

    }

    public void failture(String msg) {
        // After the fragment is detached there is no context to show a toast, so the message is
        // dropped.
        if (getContext() == null) {
            return;
        }
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the toast.
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Set by two of the constructors and saved and restored with the state; it is 0 when neither
     * of those constructors was used.
     */
    int car_id;

    public void callUsedCarTestDriveApi(int location_id, String name, String mobile, int car_id, String type_id) {
        // The user id comes from preferences and is 0 when none is stored.
        int userid = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);

        Log.e("TAG", "locationid=" + location_id + "," + type_id + "," + name + "," + mobile + "," + car_id);


        Retrofit_Helper helper = new Retrofit_Helper();
        // Sends the picked callback date and times as they are, so they are empty strings when the
        // user never opened the picker.
        Call<JsonObject> call = helper.getRetrofitBuilder().UsedCarTestDrive(userid, name, location_id, mobile, car_id, type_id
                , dat, strt_time, ed_time);

        ResponseHandler handler = new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    UsedCarTestDriveModel loginModel = gson.fromJson(response, UsedCarTestDriveModel.class);
                    // This model's error code is compared as the string "0", unlike the location
                    // and driving models, which compare an int with 0.
                    if (loginModel.getErrorcode().equals("0")) {
                        // The sheet is dismissed first and the thank-you dialog is then shown on
                        // the activity's fragment manager. Both are skipped when this sheet is no
                        // longer attached.
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        // The sheet is dismissed and the thank-you dialog shown only while an
                        // activity is still attached, because both need its fragment manager.
                        if (activity != null) {
                            dismiss();
                            BottomThankyouDialog bottomNavigationFragment = new BottomThankyouDialog();
                            bottomNavigationFragment.show(activity.getSupportFragmentManager(), bottomNavigationFragment.getTag());
                        }

                    } else {
                        failture(loginModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                failture(errormsg);
            }
        }, call);

        call.enqueue(handler);
    }


    public void callUsedCarExchangeApi(int is_exchange, int location_id, String name, String mobile, int car_id, String type_id) {
        // The user id is read the same way as in callUsedCarTestDriveApi, with 0 when none is
        // stored.
        int userid = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);


        Retrofit_Helper helper = new Retrofit_Helper();
        // Same request as the test drive plus the is_exchange value. The reply is parsed into the
        // same UsedCarTestDriveModel with the same string "0" success check.
        Call<JsonObject> call = helper.getRetrofitBuilder().UsedCarExchange(userid, is_exchange, name, location_id, mobile, car_id, type_id
                , dat, strt_time, ed_time);

        ResponseHandler handler = new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    UsedCarTestDriveModel loginModel = gson.fromJson(response, UsedCarTestDriveModel.class);
                    if (loginModel.getErrorcode().equals("0")) {
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        if (activity != null) {
                            dismiss();
                            BottomThankyouDialog bottomNavigationFragment = new BottomThankyouDialog();
                            bottomNavigationFragment.show(activity.getSupportFragmentManager(), bottomNavigationFragment.getTag());
                        }

                    } else {
                        failture(loginModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                failture(errormsg);
            }
        }, call);

        call.enqueue(handler);
    }

    /**
     * Sends no car id and no exchange value, only the user, name, location, mobile, type and the
     * picked callback date and times.
     */
    private void callDrivingTheoryEnquiryApi(int location_id, String name, String mobile, String type_id) {
        int userid = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);


        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder().drivingTheoryEnquiry(userid, name, location_id, mobile, type_id
                , dat, strt_time, ed_time);

        ResponseHandler handler = new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    DrivingEnquiryModel loginModel = gson.fromJson(response, DrivingEnquiryModel.class);
                    // An integer error code of 0 means success; any other code shows the server
                    // message through failture().
                    if (loginModel.getErrorcode() == 0) {
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        if (activity != null) {
                            dismiss();
                            BottomThankyouDialog bottomNavigationFragment = new BottomThankyouDialog();
                            bottomNavigationFragment.show(activity.getSupportFragmentManager(), bottomNavigationFragment.getTag());
                        }

                    } else {
                        failture(loginModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                failture(errormsg);
            }
        }, call);

        // The request runs asynchronously, and the sheet stays open until the handler reports
        // success or an error.
        call.enqueue(handler);


    }
}
