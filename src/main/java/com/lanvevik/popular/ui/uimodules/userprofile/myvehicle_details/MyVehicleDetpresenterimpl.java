/*
 * Connects the vehicle details screen to its network interactor. Calls from the view either answer
 * straight back through the view or go to a MyvehicleDetailintractorImple built in the
 * constructor, with this presenter passed in as the callback. Results come back through
 * LoadInsuranceList, LoadPollutionList and onResFailiture, which hand their arguments unchanged to
 * the view's load and failure methods. The view reference is kept for the presenter's whole life
 * and used by every callback.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;

import java.util.ArrayList;

public class MyVehicleDetpresenterimpl implements MyVehicleDetpresenter {


    Myvehicledetailview myvehicledetailview;
    MyvehicledetailIntractor myvehicledetailIntractor;
    /**
     * Keeps the view for all later callbacks and creates the interactor here, so each presenter
     * instance gets its own interactor.
     */
    public MyVehicleDetpresenterimpl(Myvehicledetailview myvehicledetailview) {
        this.myvehicledetailview=myvehicledetailview;
        myvehicledetailIntractor=new MyvehicleDetailintractorImple();
    }


    @Override
    public void initMyVehicledetails() {
        myvehicledetailview.showVehicledtails();

    }

    @Override
    public void initCheckpermission() {

        // The view must be a MyVehicleDetailsActivity, because it is cast to one to act as the
        // Context for the check. If read access is already granted the picker opens at once;
        // otherwise only the permission request is made and pickimage is not called here.
        if (ContextCompat.checkSelfPermission((MyVehicleDetailsActivity) myvehicledetailview, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
           // Requesting the Storage READ permission
            myvehicledetailview.requestFilePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }else {
            myvehicledetailview.pickimage();
        }
    }

    @Override
    public void iniPickimage() {
        // Unlike initCheckpermission, this opens the picker with no permission check.
        myvehicledetailview.pickimage();

    }

    @Override
    public void callInsuranceDoc(Context context, int vechicle_id) {
        // The interactor calls back into LoadInsuranceList or onResFailiture on this presenter.
        myvehicledetailIntractor.requestInsuranceDoc(context,vechicle_id,this);
    }

    @Override
    public void onResFailiture(String error) {
        myvehicledetailview.onFailed(error);
    }

    @Override
    public void LoadInsuranceList(ArrayList<InsuranceData> insuranceListData, String msg) {
        myvehicledetailview.loadInsuranceDoc(insuranceListData,msg);
    }

    @Override
    public void callPollutionDoc(Context context, int vechicle_id) {
        myvehicledetailIntractor.requestPollutionDoc(context,vechicle_id,this);
    }

    @Override
    public void LoadPollutionList(ArrayList<PollutionData> pollutionListData, String msg) {
        myvehicledetailview.loadPollutionDoc(pollutionListData,msg);
    }

    @Override
    public void addPollutionDoc(Context context,  String path,int vechicle_id,ProgressBar progress_img_pollu,ImageView pollu_addpreview_img,ImageView pollu_add_img,FrameLayout layout_addphoto_pollu) {
        // The progress bar, image views and frame are passed on so the interactor can reset them
        // when an upload does not succeed. The interactor takes the presenter before the views
        // here, but after them in requestAddInsuranceDoc.
        myvehicledetailIntractor.requestAddPollutionDoc(context,path,vechicle_id,this,pollu_addpreview_img,pollu_add_img,progress_img_pollu,layout_addphoto_pollu);
    }

    @Override
    public void addInsuranceDoc(Context context, String path, int vechicle_id, ProgressBar progress_img_insu, ImageView insur_addpreview_img, ImageView insur_add_img, FrameLayout layout_addphoto) {


        myvehicledetailIntractor.requestAddInsuranceDoc(context,path,vechicle_id,progress_img_insu,insur_addpreview_img,insur_add_img,layout_addphoto,this);


    }

}
