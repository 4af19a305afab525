/*
 * Shows a bottom sheet that asks the user for an employee id and submits it, along with the user
 * id stored in shared preferences, through a Retrofit call. The submit button leads to
 * requestVerifyEmployeeId, whose response is parsed into EmployeeIdResponseData and sent to
 * onSuccuss or onFailiture. A confirmed employee, and also the skip link, writes login state, user
 * name and mobile number to shared preferences, then notifies the listener and dismisses the
 * sheet. Mobile number and user name survive recreation through the instance-state bundle, but the
 * listener does not.
 */
package com.belneno.logindialoglibrary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.belneno.logindialoglibrary.DataModel.EmployeeIdData;
import com.belneno.logindialoglibrary.DataModel.EmployeeIdResponseData;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

@SuppressLint("ValidFragment")

public class VerifyEmployeeId extends BottomSheetDialogFragment {

    AppCompatEditText edt_emp_id;
    TextView txt_skip;
    Button button_submit;
    /**
     * May be null, for example after the system recreates the fragment through the no-argument
     * constructor, so every call on it is null-checked.
     */
    UserNameListener userNameListener;
    String mobileNumber,user_name;


    public VerifyEmployeeId() {
    }

    @SuppressLint("ValidFragment")

    public VerifyEmployeeId(UserNameListener userNameListener,String mobileNumber,String user_name,String employeeId){
        this.userNameListener=userNameListener;
        this.mobileNumber=mobileNumber;
        this.user_name=user_name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the system uses the empty constructor, so without this restore both fields
        // would be null when written to preferences.
        if (savedInstanceState != null) {
            mobileNumber = savedInstanceState.getString("mobileNumber");
            user_name = savedInstanceState.getString("user_name");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("mobileNumber", mobileNumber);
        outState.putString("user_name", user_name);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.verify_employee_id,container,false);
        initilize(view);

        return view;
    }
     void initilize(View view){
        edt_emp_id=(AppCompatEditText)view.findViewById(R.id.edt_emp_id);
        txt_skip=(TextView)view.findViewById(R.id.txt_skip);
        button_submit=(Button)view.findViewById(R.id.button_submit);
        // This changes the soft-input mode of the host activity's window, not just the sheet, so
        // the activity keeps pan mode after the sheet closes.
        getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestVerifyEmployeeId();

            }
        });
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping marks the user as logged in without any employee check, and IS_EMPLOYEE
                // is left unwritten. It uses the name and number passed to the constructor.
                new SharedPreferenceHelper(getContext()).putBoolean(Constants.PreferenceKeys.IS_LOGGED_IN,true);
                new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.USER_NAME,user_name);
                new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.MOBILE_NUMBER,mobileNumber);
                if (userNameListener != null) userNameListener.changeusername();
                dismiss();

            }
        });


    }
    void onSuccuss(String message, EmployeeIdData employeeIdData) {
        // The response can arrive after the sheet is detached. Returning here avoids using a null
        // context.
        if (getContext() == null) {
            return;
        }
        UiHelper.showSnackbar(message, getContext());
        // getIsEmployee is a string. Boolean.valueOf gives true only for "true" in any case, so
        // "TRUE" is true but "1" or null is false. When it is false, the sheet stays open and only
        // the snackbar is shown.
        boolean bool = Boolean.valueOf(employeeIdData.getIsEmployee());

        if (bool) {
            new SharedPreferenceHelper(getContext()).putBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, true);

            // Here the stored name comes from the server response, not from the constructor
            // argument.
            new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.USER_NAME,employeeIdData.getUsername());
            new SharedPreferenceHelper(getContext()).putBoolean(Constants.PreferenceKeys.IS_EMPLOYEE, Boolean.parseBoolean(employeeIdData.getIsEmployee()));
            new SharedPreferenceHelper(getContext()).putString(Constants.PreferenceKeys.MOBILE_NUMBER, mobileNumber);
            if (userNameListener != null) userNameListener.changeusername();
            dismiss();
        }

    }
    void onFailiture(String message) {
        if (getActivity() == null) {
            return;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    public void requestVerifyEmployeeId() {

        // Trimming makes whitespace-only input count as empty, so it is rejected below.
        String employee_id = edt_emp_id.getText().toString().trim();
        // Falls back to 0 when no user id has been stored.
        int user_id = new SharedPreferenceHelper(getContext()).getInt(Constants.PreferenceKeys.USER_ID, 0);
        if (!employee_id.equalsIgnoreCase("")) {

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().employeeIdSubmission(user_id, employee_id);
            call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
                @Override
                public void getResponse(int i, JsonObject jsonObject) {
                    try {
                        Log.e("response", jsonObject.toString());
                        Gson gson = new GsonBuilder().create();
                        EmployeeIdResponseData employeeIdResponseData = gson.fromJson(jsonObject, EmployeeIdResponseData.class);

                        // An error code of 0 means success. Any other code shows the server's
                        // message in a toast.
                        int errorcode = employeeIdResponseData.getErrorcode();
                        if (errorcode == 0) {

                            EmployeeIdData employeeIdData =employeeIdResponseData.getEmployeeIdData();
                            Log.e("otp", String.valueOf(employeeIdData.getIsEmployee()));
                            onSuccuss("Success", employeeIdData);
                        } else {
                            onFailiture(employeeIdResponseData.getMessage());
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String s) {

                }
            }, call));
        } else {
            // The request is never sent for an empty id.
            onFailiture("Please enter the employee id");
        }
    }
}
