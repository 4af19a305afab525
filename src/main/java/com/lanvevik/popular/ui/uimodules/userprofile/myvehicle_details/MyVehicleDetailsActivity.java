/*
 * Shows one vehicle and manages its insurance and pollution documents. onCreate sets up two
 * horizontal lists whose adapters share this activity's document lists, then creates the presenter
 * and starts it. showVehicledtails fills the texts and requests both document lists. A tap on an
 * add tile records which tile was tapped and asks the presenter to check the read permission. Once
 * the permission is granted here, the presenter is asked to open the picker. pickimage opens a
 * one-image gallery, and onActivityResult previews the picked file in that tile before handing the
 * path and the tile's widgets to the presenter. Each list reply refills its shared list in place
 * and restores the tile.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicle_details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.InsuranceData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicleDetail.PollutionData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.InsuranceDocAdapter;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.PollutionDocAdapter;

import java.util.ArrayList;

/**
 * One vehicle of the user with its insurance and pollution documents. The intent carries the
 * vehicle's id and texts ("vechicle_id", "modelName", "variantName", "regNum"). Each document list
 * has an add tile: a picked image is previewed in the tile while it uploads, and the reply's list
 * replaces the shown one. Tapping a document opens it full screen, where it can be deleted.
 */
public class MyVehicleDetailsActivity extends BaseActivity implements Myvehicledetailview,
        InsuranceDocAdapter.InsuranceDocService, PollutionDocAdapter.PolutionDocService {

    /**
     * The two request codes are distinct so that the permission reply and the picker reply are
     * told apart.
     */
    static final int REQUEST_PICK_DOCUMENT = 3000;
    static final int REQUEST_READ_PERMISSION = 3001;

    /**
     * Assigned at the end of onCreate. The tile listeners read it only when tapped, and by then it
     * is set.
     */
    MyVehicleDetpresenter myVehicleDetpresenter;
    /**
     * Set from the intent, or 0 when the extra is missing. It is sent with every document request
     * and upload.
     */
    int vechicle_id;
    /** Which tile asked for the picker: true for insurance, false for pollution. */
    boolean pickingInsurance;

    TextView txt_modelname;
    TextView txt_variantname;
    TextView txt_regnum;
    FrameLayout layout_addphoto;
    ImageView insur_add_img;
    ImageView insur_addpreview_img;
    ProgressBar progress_img_insu;
    FrameLayout layout_addphoto_pollu;
    ImageView pollu_add_img;
    ImageView pollu_addpreview_img;
    ProgressBar progress_img_pollu;

    /**
     * The adapters keep these same list objects. The load methods therefore clear and refill them
     * and never assign a new list.
     */
    ArrayList<InsuranceData> insuranceData_arr = new ArrayList<>();
    ArrayList<PollutionData> pollutionData_arr = new ArrayList<>();
    InsuranceDocAdapter insuranceDocAdapter;
    PollutionDocAdapter pollutionDocAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicle_details);
        vechicle_id = getIntent().getIntExtra("vechicle_id", 0);

        txt_modelname = findViewById(R.id.txt_modelname);
        txt_variantname = findViewById(R.id.txt_variantname);
        txt_regnum = findViewById(R.id.txt_regnum);
        layout_addphoto = findViewById(R.id.layout_addphoto);
        insur_add_img = findViewById(R.id.insur_add_img);
        insur_addpreview_img = findViewById(R.id.insur_addpreview_img);
        progress_img_insu = findViewById(R.id.progress_img_insu);
        layout_addphoto_pollu = findViewById(R.id.layout_addphoto_pollu);
        pollu_add_img = findViewById(R.id.pollu_add_img);
        pollu_addpreview_img = findViewById(R.id.pollu_addpreview_img);
        progress_img_pollu = findViewById(R.id.progress_img_pollu);

        RecyclerView recycler_insurance = findViewById(R.id.recycler_insurance);
        recycler_insurance.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This activity is both the context and the service the adapter reports delete requests
        // to.
        insuranceDocAdapter = new InsuranceDocAdapter(this, vechicle_id, insuranceData_arr, this);
        recycler_insurance.setAdapter(insuranceDocAdapter);
        RecyclerView recycler_pollution = findViewById(R.id.recycler_pollution);
        recycler_pollution.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pollutionDocAdapter = new PollutionDocAdapter(this, vechicle_id, pollutionData_arr, this);
        recycler_pollution.setAdapter(pollutionDocAdapter);

        layout_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before the permission and picker flow starts, because
                // onActivityResult reads it to choose which tile and upload call to use.
                pickingInsurance = true;
                myVehicleDetpresenter.initCheckpermission();
            }
        });
        layout_addphoto_pollu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingInsurance = false;
                myVehicleDetpresenter.initCheckpermission();
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created only after all views and adapters exist, since the calls it leads to fill those
        // views and adapters.
        myVehicleDetpresenter = new MyVehicleDetpresenterimpl(this);
        myVehicleDetpresenter.initMyVehicledetails();
    }

    @Override
    public void showVehicledtails() {
        // The vehicle texts come from the intent, not from the server.
        txt_modelname.setText(getIntent().getStringExtra("modelName"));
        txt_variantname.setText(getIntent().getStringExtra("variantName"));
        txt_regnum.setText(getIntent().getStringExtra("regNum"));
        // Both lists are requested together and answer separately through loadInsuranceDoc and
        // loadPollutionDoc, in either order.
        myVehicleDetpresenter.callInsuranceDoc(this, vechicle_id);
        myVehicleDetpresenter.callPollutionDoc(this, vechicle_id);
    }

    @Override
    public void requestFilePermission(String perm) {
        ActivityCompat.requestPermissions(this, new String[]{perm}, REQUEST_READ_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One permission is asked for, so only the first result is checked. A denial, or an empty
        // result from a cancelled dialog, leaves things as they are and the picker does not open.
        if (requestCode == REQUEST_READ_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            myVehicleDetpresenter.iniPickimage();
        }
    }

    @Override
    public void pickimage() {
        Intent gallery = new Intent(this, AlbumSelectActivity.class);
        // With a limit of one, the first image in the reply is the only pick.
        gallery.putExtra("limit", 1);
        startActivityForResult(gallery, REQUEST_PICK_DOCUMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both tiles unchanged.
        if (requestCode == REQUEST_PICK_DOCUMENT && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            String path = images.get(0).path;
            if (pickingInsurance) {
                // The preview is shown before the upload starts, so the spinner is visible while
                // the presenter works. The presenter also receives the same tile widgets.
                startUpload(layout_addphoto, insur_add_img, insur_addpreview_img, progress_img_insu, path);
                myVehicleDetpresenter.addInsuranceDoc(this, path, vechicle_id, progress_img_insu, insur_addpreview_img, insur_add_img, layout_addphoto);
            } else {
                startUpload(layout_addphoto_pollu, pollu_add_img, pollu_addpreview_img, progress_img_pollu, path);
                myVehicleDetpresenter.addPollutionDoc(this, path, vechicle_id, progress_img_pollu, pollu_addpreview_img, pollu_add_img, layout_addphoto_pollu);
            }
        }
    }

    /**
     * Shows the picked image in the tile with a spinner, and keeps the tile from being tapped
     * until the upload ends.
     */
    private void startUpload(FrameLayout tile, ImageView addImg, ImageView previewImg, ProgressBar progress, String path) {
        // Disabling the tile blocks a second pick while this one uploads.
        tile.setEnabled(false);
        addImg.setVisibility(View.GONE);
        // Before layout a tile reports 0, so the screen size is used as the target size instead.
        int reqW = tile.getWidth() > 0 ? tile.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int reqH = tile.getHeight() > 0 ? tile.getHeight() : getResources().getDisplayMetrics().heightPixels;
        previewImg.setImageBitmap(decodePreview(path, reqW, reqH));
        previewImg.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * The first decode reads only the image size. The sample factor then doubles while half the
     * current step still covers the target in both directions. For example, a 4000x3000 file with
     * a 500x400 target stops at 4, since 4000/8=500 still fits but 3000/8=375 is below 400; this
     * gives a 1000x750 bitmap. If the size cannot be read it is not positive, so the loop does not
     * run.
     */
    private static Bitmap decodePreview(String path, int reqW, int reqH) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= reqW && opts.outHeight / (sample * 2) >= reqH) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Also runs after the first list load from showVehicledtails, where it simply resets a tile
     * that was idle.
     */
    private static void endUpload(ImageView addImg, ImageView previewImg, ProgressBar progress) {
        addImg.setVisibility(View.VISIBLE);
        previewImg.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void loadInsuranceDoc(ArrayList<InsuranceData> insuranceListData, String msg) {
        // Refilled in place because insuranceDocAdapter holds this same list.
        insuranceData_arr.clear();
        insuranceData_arr.addAll(insuranceListData);
        insuranceDocAdapter.notifyDataSetChanged();
        endUpload(insur_add_img, insur_addpreview_img, progress_img_insu);
    }

    @Override
    public void loadPollutionDoc(ArrayList<PollutionData> pollutionListData, String msg) {
        pollutionData_arr.clear();
        pollutionData_arr.addAll(pollutionListData);
        pollutionDocAdapter.notifyDataSetChanged();
        endUpload(pollu_add_img, pollu_addpreview_img, progress_img_pollu);
    }

    @Override
    public void onFailed(String error) {
        Uipopuphelper.showSnackbar(error, this);
    }

    @Override
    public void deleteInsuranceDocImage(ArrayList<InsuranceData> insuranceData) {
        // The argument is not read. The adapter is only told to redraw the list it already holds.
        insuranceDocAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletePollutionDocImage(ArrayList<PollutionData> pollutionData_arr) {
        pollutionDocAdapter.notifyDataSetChanged();
    }
}
