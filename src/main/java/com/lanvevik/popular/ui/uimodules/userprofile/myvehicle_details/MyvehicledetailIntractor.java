/*
 * Contract for the vehicle document network work. Two methods fetch a vehicle's insurance or
 * pollution documents and two upload a single image file. Each reports back through the given
 * presenter, and the upload methods also reset the given views.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public interface MyvehicledetailIntractor {
    void requestInsuranceDoc(Context context, int vechicle_id,MyVehicleDetpresenter myVehicleDetpresenter);
    void requestPollutionDoc(Context context, int vechicle_id,MyVehicleDetpresenter myVehicleDetpresenter);
    void requestAddPollutionDoc(Context context, String path, int vechicle_id,MyVehicleDetpresenter myVehicleDetpresenter,ImageView addpreview_img,ImageView add_img,ProgressBar progress_img,FrameLayout layout_addphoto);
    void requestAddInsuranceDoc(Context context, String path, int vechicle_id,ProgressBar progress_img_insu,ImageView insur_addpreview_img,ImageView insur_add_img,FrameLayout layout_addphoto,MyVehicleDetpresenter myVehicleDetpresenter);
}
