/*
 * Screen where a signed-in user enters an employee code or skips straight to the home screen. A
 * tap on the login button sends the typed code through the presenter, and the presenter relays the
 * interactor's server result back to onSuccess or onFailure here. Before the home screen starts in
 * a new, cleared task, two paths write login details to shared preferences: the skip path and a
 * confirmed employee result.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.UiHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

public class EmployeeCodeActivity extends BaseActivity implements EmployeecodeView {

    @BindView(R.id.editText_empid)
    AppCompatEditText editText_empid;

    @BindView(R.id.button_skip)
    Button button_skip;

    @BindView(R.id.fab_login)
    FloatingActionButton fab_login;

    /**
     * Mobile number and user name come only from the launching intent's extras. They stay null
     * when those extras are absent, and both are later written to preferences.
     */
    String mobile_number;
    EmployeecodePresenter employeecodePresenter;
    int user_id;
    String employe_code;
    Boolean is_employee;
    String user_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_code);
        ButterKnife.bind(this);
        // Stored user id sent along with the code; it is 0 when nothing was saved under that key.
        user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("mob_number")) {
                mobile_number = bundle.getString("mob_number");
            }

            if (bundle.containsKey("employe_id")) {
                employe_code = bundle.getString("employe_id");
            }

            if (bundle.containsKey("user_name")) {
                user_name = bundle.getString("user_name");
            }
        }

        // The presenter is created after the extras are read, and it is the only route from the
        // login button to the server call.
        employeecodePresenter = new EmployeecodePresenterimpl(this);
    }




    @OnClick(R.id.fab_login)
    void validate_employeecode() {
        // The raw field text is passed without trimming; the interactor rejects only a completely
        // empty string.
        employeecodePresenter.initEmployeeValidation(this, editText_empid.getText().toString(), user_id);
    }

    @OnClick(R.id.button_skip)
    void goToHomePage() {
        // Skipping still marks the user as logged in, but it does not set IS_EMPLOYEE.
        new SharedPreferenceHelper(EmployeeCodeActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        new SharedPreferenceHelper(EmployeeCodeActivity.this).putString(AppLiterals.PreferenceKeys.USER_NAME, user_name);
        new SharedPreferenceHelper(EmployeeCodeActivity.this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, mobile_number);
        Intent intent = new Intent(EmployeeCodeActivity.this, HomeNewActivity.class);
        // CLEAR_TASK combined with NEW_TASK leaves the home screen as the only activity in a fresh
        // task, so Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String message, EmployeeIdData employeeIdData) {
        UiHelper.showSnackbar(message, this);
        // When the returned flag is false, only the snackbar is shown and the user stays on this
        // screen.
        is_employee = Boolean.valueOf(employeeIdData.getIsEmployee());
        if (is_employee) {
            // Preferences are written before the home activity starts so it can read them. Here
            // the user name comes from the server response rather than from the extras.
            new SharedPreferenceHelper(EmployeeCodeActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
            new SharedPreferenceHelper(EmployeeCodeActivity.this).putString(AppLiterals.PreferenceKeys.USER_NAME, employeeIdData.getUsername());
            new SharedPreferenceHelper(EmployeeCodeActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, true);
            new SharedPreferenceHelper(EmployeeCodeActivity.this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, mobile_number);
            Intent intent = new Intent(EmployeeCodeActivity.this, HomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onFailure(String msg) {
        Uipopuphelper.showSnackbar(msg, this);
    }
}
