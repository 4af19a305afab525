/*
 * Callbacks the employee code screen implements to receive a validation result: either a success
 * message with the returned employee data, or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdData;
import com.lanvevik.popular.annotations.Metthodeinfo;

public interface EmployeecodeView {
    @Metthodeinfo(comments = "success callback", author = "Sam Rivers")
    void onSuccess(String msg, EmployeeIdData employeeIdData);

    @Metthodeinfo(comments = "failure callback", author = "Sam Rivers")
    void onFailure(String msg);
}
