/*
 * Checks an employee code against the server and reports the outcome through the presenter's
 * callbacks. An empty code fails at once without sending a request. Otherwise the call runs
 * asynchronously, Gson parses its JSON body into a response model, and that model's error code
 * picks the success or failure callback.
 */
package com.lanvevik.popular.ui.uimodules.employee_code;

import android.content.Context;
import android.util.Log;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdData;
import com.lanvevik.popular.DataManager.Models.EmployeeIdPage.EmployeeIdResponseData;

import retrofit2.Call;

public class EmployeecodeInteractorimpl implements EmployeecodeInteractor {


    @Override
    public void validate(Context context, String employe_code, int user_id, EmployeecodePresenter employeecodePresenter) {

        // Only an exactly empty string is rejected; a value made of spaces still counts as a code.
        if (!employe_code.equalsIgnoreCase("")){
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().employeeIdSubmission(user_id, employe_code);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int requestId, JsonObject Response) {
                try {

                    Log.e("msg", Response.toString());
                    Gson gson = new GsonBuilder().create();
                    EmployeeIdResponseData employeeIdResponseData = gson.fromJson(Response, EmployeeIdResponseData.class);

                    // Error code 0 means success: the nested data is passed on with the fixed
                    // message "Success". Any other value forwards the server's own message.
                    if (employeeIdResponseData.getErrorcode() == 0) {
                        EmployeeIdData employeeIdData = employeeIdResponseData.getEmployeeIdData();
                        Log.e("otp", String.valueOf(employeeIdData.getIsEmployee()));
                        employeecodePresenter.onSuccesscallback("Success", employeeIdData);
                    } else {
                        employeecodePresenter.onFailureCallback(employeeIdResponseData.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errid) {

            }
        }, call));
    }else {
            employeecodePresenter.onFailureCallback("Please enter the employee id");
        }
    }
}
