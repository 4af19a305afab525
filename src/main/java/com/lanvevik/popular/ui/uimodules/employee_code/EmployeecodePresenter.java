/*
 * Mediates between the employee code screen and the interactor. initEmployeeValidation starts a
 * check, and the interactor later reports back through onSuccesscallback or onFailureCallback,
 * which relay the result to the view.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.content.Context;

import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdData;
import com.lanvevik.popular.annotations.Metthodeinfo;

public interface EmployeecodePresenter {
    @Metthodeinfo(comments = "pass to the methode for validation", author = "Sam Rivers")
    void initEmployeeValidation(Context context, String employe_code, int user_id);

    @Metthodeinfo(comments = "give response of success", author = "Sam Rivers")
    void onSuccesscallback(String msg, EmployeeIdData employeeIdData);

    @Metthodeinfo(comments = "give response of failure", author = "Sam Rivers")
    void onFailureCallback(String msg);

}
