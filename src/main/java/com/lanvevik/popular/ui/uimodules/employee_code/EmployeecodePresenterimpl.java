/*
 * Forwards each validation request to its own interactor, passing itself as the callback. Both
 * results are relayed unchanged to the view given at construction.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdData;

public class EmployeecodePresenterimpl implements EmployeecodePresenter {

    EmployeecodeView employeecodeView;
    EmployeecodeInteractor employeecodeInteractor;

    public EmployeecodePresenterimpl(EmployeecodeView otpView) {
        this.employeecodeView = otpView;
        employeecodeInteractor = new EmployeecodeInteractorimpl();
    }

    @Override
    public void initEmployeeValidation(Context context, String employe_code, int user_id) {
        // Passing this presenter lets the interactor's asynchronous response come back through the
        // callbacks below.
        employeecodeInteractor.validate(context, employe_code, user_id, this);
    }

    @Override
    public void onSuccesscallback(String msg, EmployeeIdData employeeIdData) {
        employeecodeView.onSuccess(msg, employeeIdData);
    }

    @Override
    public void onFailureCallback(String msg) {
        employeecodeView.onFailure(msg);
    }
}
