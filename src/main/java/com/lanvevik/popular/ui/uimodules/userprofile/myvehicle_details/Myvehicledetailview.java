/*
 * Callbacks the presenter drives on the vehicle details screen: showing details, asking for a file
 * permission, opening the image picker, and showing loaded document lists or a failure message.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;

import java.util.ArrayList;

public interface Myvehicledetailview {

    void showVehicledtails();
    void requestFilePermission(String perm);
    void onFailed(String error);
    void pickimage();
    void loadInsuranceDoc(ArrayList<InsuranceData> insuranceListData, String msg);
    void loadPollutionDoc(ArrayList<PollutionData> pollutionListData, String msg);
}
