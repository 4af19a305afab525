package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;

import java.util.ArrayList;

/**
 * Presenter of the vehicle details screen: the call/init methods start work, the others carry the
 * interactor's results back to the view.
 */
public interface MyVehicleDetpresenter {

    void initMyVehicledetails();

    void initCheckpermission();

    void iniPickimage();

    void callInsuranceDoc(Context context, int vechicle_id);

    void onResFailiture(String error);

    /**
     * Carries the insurance list to the view, which shows it in place of the current one.
     */
    void LoadInsuranceList(ArrayList<InsuranceData> insuranceListData, String msg);

    void callPollutionDoc(Context context, int vechicle_id);

    void LoadPollutionList(ArrayList<PollutionData> pollutionListData, String msg);

    /**
     * The widgets are the pollution add tile's, reset by the interactor when the upload ends.
     */
    void addPollutionDoc(Context context, String path, int vechicle_id, ProgressBar progress_img_pollu, ImageView pollu_addpreview_img, ImageView pollu_add_img, FrameLayout layout_addphoto_pollu);

    /**
     * The insurance counterpart of addPollutionDoc; these widgets belong to the insurance add
     * tile.
     */
    void addInsuranceDoc(Context context, String path, int vechicle_id, ProgressBar progress_img_insu, ImageView insur_addpreview_img, ImageView insur_add_img, FrameLayout layout_addphoto);
}
