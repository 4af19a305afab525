/*
 * Contract for sending an entered employee code and user id to the server and reporting the result
 * to the given presenter.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.content.Context;

import com.lanvevik.popular.annotations.Metthodeinfo;

public interface EmployeecodeInteractor {
    @Metthodeinfo(comments = "methode for submitting code into server", author = "Sam Rivers")
    void validate(Context context, String otp, int user_id, EmployeecodePresenter employeecodePresenter);
}
