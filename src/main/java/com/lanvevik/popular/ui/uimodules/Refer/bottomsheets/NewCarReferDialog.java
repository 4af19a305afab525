/*
 * Shows a referral form as a full-height bottom sheet whose visible fields, location source and
 * validation all depend on an integer type from 1 to 4. On creation it binds the views, maps the
 * type to a location-list id, shows or hides fields, and requests the location list, whose names
 * fill the pick list used by type 1. Submitting validates the current type's fields in order,
 * stopping at the first failure with a toast, then posts the referral with the user id from shared
 * preferences. A response with error code "0" closes the sheet and opens a thank-you sheet, while
 * failures and request errors show the message as a toast. The type is saved in instance state so
 * a recreated fragment keeps the same form.
 */
package com.lanvevik.popular.ui.uimodules.Refer.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationData;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationModel;
import com.lanvevik.testdriveenquirymodule.DataManager.UsedCarTestDriveModel;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The fields below hold view references bound in initialize and the request state shared by the
 * location callback, the picker and submit.
 */
public class NewCarReferDialog extends BottomSheetDialogFragment {


    TextView spinner_model, txt_title;
    ImageButton imgbtn_model;
    Button button_submit;
    AppCompatEditText edtx_name, edtx_mobile, edtx_vehicle, edtx_typecomment;
    EditText edt_location;
    LinearLayout lin_spin_location;
    int car_id;
    int is_exchange;
    View view, divider_vehicle, divider_comment;
    Typeface typeface_bold, typeface_reg, typeface_black, typeface_med, typeface_light;
    int type_id = 0;
    String title = "Send Enquiry", button_name = "Continue", called_from = "";
    /**
     * Location-list id sent to getLetMeEarnLocation; only setLocationId sets it, from type, and it
     * stays 0 for a type outside 1 to 4.
     */
    int loc_id = 0;
    /**
     * Form variant from 1 to 4, read by setLocationId, switchViews and apiLogic, and persisted
     * under the key "type" in onSaveInstanceState.
     */
    int type = 0;
    /**
     * Location sent with the referral: for type 1, the picked location's id as text, where "0"
     * means none picked yet (validateData case 3 rejects it); for types 2 to 4, the typed
     * location, written at submit.
     */
    String location_id = "0";
    String dat = "", strt_time = "", ed_time = "";

    /**
     * Parallel lists: location_spin_arr.get(i) is the name of location_arr.get(i), so one picker
     * position indexes both; success rebuilds them together.
     */
    ArrayList<LocationData> location_arr = new ArrayList<>();
    ArrayList<String> location_spin_arr = new ArrayList<>();

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so type then
     * comes back only from the saved instance state.
     */
    public NewCarReferDialog() {
    }

    /**
     * This is the only constructor that sets type; the others leave it 0, and for 0 no case in
     * setLocationId, switchViews or apiLogic matches.
     */
    @SuppressLint("ValidFragment")
    public NewCarReferDialog(int type) {
        this.type = type;
    }

    @SuppressLint("ValidFragment")
    public NewCarReferDialog(int type_id, int car_id, int is_exchange, String called_from) {
        this.title = this.title;
        this.type_id = type_id;
        this.called_from = called_from;
        this.car_id = car_id;
    }

    @SuppressLint("ValidFragment")
    public NewCarReferDialog(String title, int type_id, int car_id, String called_from) {
        this.title = title;
        this.type_id = type_id;
        this.called_from = called_from;
        this.car_id = car_id;
    }

    @SuppressLint("ValidFragment")
    public NewCarReferDialog(String title, String button_name) {
        this.title = title;
        this.button_name = button_name;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Expands the sheet once the dialog shows, so the form opens at full height rather than in
        // the collapsed state; the sheet view is found by the Material library's
        // design_bottom_sheet id.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        view = inflater.inflate(R.layout.layout_bottomsheet_refernewcar, container, false);

        // Restores the type saved in onSaveInstanceState, falling back to the value already in the
        // field.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        // Order matters: initialize needs the inflated view, setLocationId must set loc_id before
        // callLocationApi reads it, and switchViews needs the views that initialize binds.
        initialize();
        setLocationId();
        switchViews(type);
        callLocationApi();
        spinner_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), location_spin_arr, "Select or Search Model", "Close");

                // The picker over the location names is built on each tap, so it shows the list as
                // success last filled it.
                final SpinnerDialog spinnerDialog1 = new SpinnerDialog(getActivity(), location_spin_arr, "Select Location", R.style.DialogAnimations_SmileWindow, "Close");// With Animation
                spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        location_spin_arr.get(position);
                        ((TextView) spinner_model).setText(location_spin_arr.get(position));
                        // Takes the id at the same index as the tapped name, which depends on the
                        // two lists staying parallel.
                        location_id = String.valueOf(location_arr.get(position).getId());

                    }
                });

                // The list stays empty until the location request succeeds with data, so a tap
                // before that, or after a failed request, only shows a toast.
                if (location_spin_arr.size() > 0) {
                    spinnerDialog1.showSpinerDialog();
                } else {
                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }

            }
        });
        imgbtn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the arrow button's tap to the text view's listener so both open the
                // same picker.
                spinner_model.performClick();
            }
        });
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation and posting follow the type field, which may have been restored from
                // saved state.
                apiLogic(type);

            }
        });
        return view;
    }

    /**
     * Maps the form type to the location-list id: for example, type 2 gives loc_id 7, so
     * callLocationApi asks for list 7. Any other type leaves loc_id unchanged, 0 by default.
     */
    private void setLocationId() {

        switch (type) {

            case 1:
                loc_id = 1;
                break;
            case 2:
                loc_id = 7;
                break;
            case 3:
                loc_id = 2;
                break;
            case 4:
                loc_id = 3;
                break;

        }
    }

    /**
     * Checks one value by rule kind (1 non-empty, 2 ten-character mobile, 3 not "0", 4 non-empty
     * location) and shows a toast naming the problem on failure; an unknown kind returns false
     * with no toast.
     */
    public boolean validateData(String data_to_check, int type, String error_string) {
        boolean valid = false;
        switch (type) {
            case 1://empty
                if (!data_to_check.isEmpty()) {
                    valid = true;
                } else {
                    valid = false;
                    Toast.makeText(getContext(), "Please Enter " + error_string, Toast.LENGTH_SHORT).show();
                }

                break;
            case 2://mobile number
                if (!data_to_check.isEmpty()) {
                    // Only the length is checked: "98765" has 5 characters and gives "Please Enter
                    // valid Mobile Number".
                    if (data_to_check.length() == 10) {
                        valid = true;
                    } else {
                        valid = false;

                        Toast.makeText(getContext(), "Please Enter valid " + error_string, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please Enter " + error_string, Toast.LENGTH_SHORT).show();
                    valid = false;
                }
                break;
            case 3://Spinner

                // "0" is location_id's initial value, meaning nothing has been picked from the
                // list.
                if (!data_to_check.equals("0")) {
                    valid = true;
                } else {
                    valid = false;
                    Toast.makeText(getContext(), "Please Select Location", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4://empty edit text location
                if (!data_to_check.equals("")) {
                    valid = true;
                } else {
                    valid = false;
                    Toast.makeText(getContext(), "Please Enter the Location", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return valid;
    }

    /**
     * The location and type sent come from the fields, not from parameters, so apiLogic must set
     * location_id before calling this.
     */
    public void postApiCall(int user_id, String name, String contact, String vehicle_number, String comment) {

        Call<JsonObject> objectCall = new Retrofit_Helper().getRetrofitBuilder().postRefer(user_id, name, contact, location_id, vehicle_number, comment, type);
        objectCall.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int callerCode, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    Gson gson = new GsonBuilder().create();
                    UsedCarTestDriveModel responseModel = gson.fromJson(response, UsedCarTestDriveModel.class);
                    // Here the error code is compared as the string "0", while the location
                    // response compares it as an int.
                    if (responseModel.getErrorcode().equals("0")) {
                        AppCompatActivity activity = (AppCompatActivity) getActivity();
                        // Dismissing and showing the thank-you sheet need the activity's fragment
                        // manager, so they run only while the fragment is still attached.
                        if (activity != null) {
                            dismiss();
                            BottomThankyouDialog categoryChooseDialog = new BottomThankyouDialog();
                            categoryChooseDialog.show(activity.getSupportFragmentManager(), categoryChooseDialog.getTag());
                        }

                    } else {
                        failture(responseModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                failture(message);
            }
        }, objectCall));
    }

    /*
    type 1 = name, mobile and location picked from the list
    type 2 = name, mobile and location
    type 3 = name, mobile, vehicle_number and location
    type 4 = name, mobile, vehicle_number, location and comment
     */
    public void apiLogic(int type) {
        // The user id is read from shared preferences and is 0 when none is stored.
        int userid = new SharedPreferenceHelper(getContext()).getInt(contants.PreferenceKeys.USER_ID, 0);
        // All four inputs are read for every type, including the ones switchViews hid.
        String name = edtx_name.getText().toString().trim(), mobile = edtx_mobile.getText().toString().trim(), vehicle_number = edtx_vehicle.getText().toString().trim(), comment = edtx_typecomment.getText().toString().trim();
        switch (type) {

            case 1://name, mobile and location from the list

                // && stops at the first failing check, so each tap shows at most one toast: an
                // empty name together with a bad mobile reports only the name.
                if (validateData(name, 1, "Name") &&
                        validateData(mobile, 2, "Mobile Number") &&
                        validateData("" + location_id, 3, "Location")) {
                    // Type 1 sends no vehicle number or comment, and location_id holds the id
                    // chosen in the picker.
                    postApiCall(userid, name, mobile, "", "");
                }

                break;
            case 2://name, mobile and location

                if (validateData(name, 1, "Name") &&
                        validateData(mobile, 2, "Mobile Number") &&
                        validateData("" + edt_location.getText().toString().trim(), 4, "Location")
                ) {
                    // The typed location replaces location_id, so the server gets free text in the
                    // same parameter that carries an id for type 1.
                    location_id = edt_location.getText().toString().trim();
                    postApiCall(userid, name, mobile, vehicle_number, comment);
                }

                break;
            case 3://name, mobile, vehicle number and location
                // Same as type 2, but the vehicle number is required and the comment is sent
                // empty.
                if (validateData(name, 1, "Name") &&
                        validateData(mobile, 2, "Mobile Number") &&
                        validateData(vehicle_number, 1, "Vehicle Number") &&
                        validateData("" + edt_location.getText().toString().trim(), 4, "Location")
                ) {
                    location_id = edt_location.getText().toString().trim();
                    postApiCall(userid, name, mobile, vehicle_number, "");
                }
                break;
            case 4://name, mobile, vehicle number, location and comment
                // This is the only type that requires all five inputs, the comment included.
                if (validateData(name, 1, "Name") &&
                        validateData(mobile, 2, "Mobile Number") &&
                        validateData(vehicle_number, 1, "Vehicle Number") &&
                        validateData("" + edt_location.getText().toString().trim(), 4, "Location") &&
                        validateData(comment, 1, "Comment")
                ) {
                    location_id = edt_location.getText().toString().trim();
                    postApiCall(userid, name, mobile, vehicle_number, comment);
                }
                break;

        }
    }

    /**
     * Loads the fonts from the app's assets and binds the views; it must run after onCreateView
     * inflates view, because every lookup goes through it.
     */
    public void initialize() {
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");
        spinner_model = view.findViewById(R.id.spinner_model);
        imgbtn_model = view.findViewById(R.id.imgbtn_model);
        button_submit = view.findViewById(R.id.button_submit);
        txt_title = view.findViewById(R.id.txt_title);
        edtx_name = view.findViewById(R.id.edtx_name);
        edtx_mobile = view.findViewById(R.id.edtx_mobile);
        edtx_vehicle = view.findViewById(R.id.edtx_vehicle);
        edtx_typecomment = view.findViewById(R.id.edtx_typecomment);
        divider_vehicle = view.findViewById(R.id.divider_vehicle);
        divider_comment = view.findViewById(R.id.divider_comment);
        edt_location = view.findViewById(R.id.edt_location);
        lin_spin_location = view.findViewById(R.id.lin_spin_location);

        button_submit.setTypeface(typeface_med);
        txt_title.setTypeface(typeface_bold);

    }

    /**
     * Sets visibility per type, and a view that a case doesn't touch keeps its layout visibility.
     * Types 1 and 2 hide the vehicle and comment fields and label the button with the refer
     * string; types 3 and 4 use the submit string. Only type 1 shows the pick list instead of the
     * typed location.
     */
    public void switchViews(int type) {

        switch (type) {
            case 1:
                edtx_vehicle.setVisibility(View.GONE);
                edtx_typecomment.setVisibility(View.GONE);
                divider_vehicle.setVisibility(View.GONE);
                divider_comment.setVisibility(View.GONE);
                edt_location.setVisibility(View.GONE);
                lin_spin_location.setVisibility(View.VISIBLE);
                button_submit.setText(R.string.refer);
                break;
            case 2:
                edtx_vehicle.setVisibility(View.GONE);
                edtx_typecomment.setVisibility(View.GONE);
                divider_vehicle.setVisibility(View.GONE);
                divider_comment.setVisibility(View.GONE);
                edt_location.setVisibility(View.VISIBLE);
                lin_spin_location.setVisibility(View.GONE);
                button_submit.setText(R.string.refer);

                break;
            case 3:
                edtx_typecomment.setVisibility(View.GONE);
                divider_comment.setVisibility(View.GONE);
                edt_location.setVisibility(View.VISIBLE);
                lin_spin_location.setVisibility(View.GONE);
                button_submit.setText(R.string.submit);
                break;

            case 4:
                edt_location.setVisibility(View.VISIBLE);
                lin_spin_location.setVisibility(View.GONE);
                button_submit.setText(R.string.submit);
                break;

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a fragment recreated through the no-argument constructor keeps its form
        // type; onCreateView reads it back.
        outState.putInt("type", type);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to full width and height each time the fragment starts,
            // once the dialog exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void callLocationApi() {

        // Requests the locations for loc_id. A zero error code fills the picker lists through
        // success, and any other code or a request error shows the message through failture.
        Call<JsonObject> objectCall = new Retrofit_Helper().getRetrofitBuilder().getLetMeEarnLocation(loc_id);
        objectCall.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int callerCode, JsonObject response) {
                try {
                    Log.e("msg", response.toString());
                    Gson gson = new GsonBuilder().create();
                    LocationModel responseModel = gson.fromJson(response, LocationModel.class);
                    if (responseModel.getErrorcode() == 0) {
                        ArrayList<LocationData> about_data_arr = responseModel.getLocationData_arr();
                        success(responseModel.getMessage(), about_data_arr);
                    } else {
                        failture(responseModel.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                failture(message);
            }
        }, objectCall));
    }

    /**
     * Clears both lists before adding, so a repeated response replaces the entries instead of
     * appending to them.
     */
    public void success(String message, ArrayList<LocationData> arrayList) {
        location_arr.clear();
        location_spin_arr.clear();
        location_arr.addAll(arrayList);
        if (location_arr.size() > 0) {
            for (int i = 0; i < location_arr.size(); i++) {
                location_spin_arr.add(location_arr.get(i).getName());
            }
        }

    }

    /**
     * Returns early when detached, because a callback arriving after dismissal has no context for
     * the toast; "" + message turns a null message into the text "null".
     */
    public void failture(String message) {
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
