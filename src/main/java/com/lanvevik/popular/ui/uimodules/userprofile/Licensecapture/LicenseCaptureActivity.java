/*
 * Shows a live camera preview for photographing a license and lets the user add up to two images,
 * taken with the camera or picked from the gallery. The activity implements LicenseView and hands
 * permission checks and file writing to a Licensepresenter, which calls back into the view
 * methods. Startup runs from onCreate to initPermissions to showUserpermissions, which either
 * requests the missing permissions or opens the camera. Each accepted image path goes into the
 * local imagepath list shown by the horizontal RecyclerView, and into the shared
 * AppLiterals.Tempdata.image_path list, whose size caps the total at two.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Camerapreview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.RecyclerLicenseimageAdapter;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class LicenseCaptureActivity extends BaseActivity implements LicenseView, Camera.PictureCallback {
    @BindView(R.id.frame_camera) FrameLayout frame_camera;
    @BindView(R.id.imgbtn_close) ImageButton imgbtn_close;
    @BindView(R.id.imageButton_camera) ImageButton imageButton_camera;
    @BindView(R.id.recycler_photos)
    RecyclerView recycler_photos;
    @BindView(R.id.button_choosegallery)
    Button button_choosegallery;
     /**
      * Backs the photo RecyclerView, because the adapter is built on this same list. New entries
      * show only after notifyDataSetChanged.
      */
     List<String> imagepath;
    Camera mCamera;
    /**
     * Request codes: 112 for the combined storage and camera permission request, 111 for the
     * storage-only request before picking, and 1111 for the gallery pick result.
     */
    int  request_code = 112;
    int request_pickimg = 111;
    int request_pickimg_fromgallery = 1111;
    Licensepresenter licensepresenter;
    RecyclerLicenseimageAdapter recyclerLicenseimageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_capture);
        ButterKnife.bind(this);
        imagepath = new ArrayList<>();
        // The presenter receives this activity both as its view and as its Context.
        licensepresenter = new Licenseprsenterimpl(this,this);
        // Must run after ButterKnife.bind and after the list is created, because the callback uses
        // recycler_photos and imagepath.
        licensepresenter.initPermissions();

    }

    @Override
    public void showUserpermissions(List<String> permissionslist)
    {
        // The adapter is set up before the branch, so it exists on both paths before any image can
        // be added.
        recyclerLicenseimageAdapter = new RecyclerLicenseimageAdapter(this, imagepath);
        recycler_photos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        recycler_photos.setAdapter(recyclerLicenseimageAdapter);
        // A non-empty list means at least one of the three permissions is missing. The answer
        // arrives in onRequestPermissionsResult under request_code.
        if(permissionslist.size()>0)
        {
            ActivityCompat.requestPermissions(this,permissionslist.toArray(new String[permissionslist.size()]),request_code);
        }
        else {

            frame_camera.setVisibility(View.VISIBLE);
            // Camera.open() with no argument opens the first back-facing camera. Its preview view
            // is added to the frame, which is now visible.
            mCamera = Camera.open();
            Camerapreview mPreview = new Camerapreview(this, mCamera);
            frame_camera.addView(mPreview);
        }
    }


    @Override
    public void onRequestPermissionsResult(int reqcode, @NonNull String[] permission, @NonNull int[] results) {
        super.onRequestPermissionsResult(reqcode, permission, results);
        if(reqcode==request_code)
        {
            // Grant state is rechecked with checkSelfPermission instead of being read from
            // results. All three permissions must be granted before the camera opens; a partial
            // grant leaves the frame as it was.
            if(results.length>0 && ContextCompat.checkSelfPermission(LicenseCaptureActivity.this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LicenseCaptureActivity.this, CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LicenseCaptureActivity.this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {

                frame_camera.setVisibility(View.VISIBLE);
                mCamera = Camera.open();
                Camerapreview mPreview = new Camerapreview(this, mCamera);
                frame_camera.addView(mPreview);
                mCamera.startPreview();

            }
        }
        else if(reqcode == request_pickimg)
        {
            // Only storage access is needed here. Once it is granted, the flow continues through
            // the presenter to showgallery.
            if(results.length>0 && ContextCompat.checkSelfPermission(LicenseCaptureActivity.this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                licensepresenter.gotoGallery();
            }
        }

    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // Receives the JPEG data because this activity is passed as the third callback of
        // takePicture. The presenter writes the bytes to a file and reports back through
        // getLicenseImagepath.
        licensepresenter.writeImage(bytes);
    }

    @OnClick(R.id.imageButton_camera)
    public void captureCameraimage()
    {
        // The cap is read from the shared list, so gallery images count too. With two already
        // stored, no picture is taken.
        if(AppLiterals.Tempdata.image_path.size()==2)
        {
            Uipopuphelper.showSnackbar("Sorry can't upload more than 2 images",LicenseCaptureActivity.this);
        }
        else if (mCamera != null) {

            // Skipped while mCamera is null, which is the case until the permissions have been
            // granted.
            mCamera.takePicture(null, null, LicenseCaptureActivity.this);
        }
    }

    @Override
    public void getLicenseImagepath(String path) {
        try
        {
            AppLiterals.Tempdata.image_path.add(path);
            imagepath.add(path);
            recyclerLicenseimageAdapter.notifyDataSetChanged();
            // The camera stops its preview after takePicture, so the preview is restarted here to
            // allow the next shot. Any exception is only logged.
            mCamera.startPreview();
        }
        catch (Exception e)
        {
            Log.e("Error","Restrating camera");
        }

    }

    @OnClick(R.id.imgbtn_close)
    public void clicktoClose()
    {
        onBackPressed();
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the camera so other apps can open it. The null check covers the case where the
        // camera was never opened.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.button_choosegallery)
    public  void chooseImagefromGallery()
    {
        // Starts the gallery path. The presenter checks storage access and answers through
        // showPermissionPickimage.
        licensepresenter.initpermissionPickimage(READ_EXTERNAL_STORAGE);
    }

    @Override
    public void showPermissionPickimage(String permssion) {
       // A non-empty argument names a permission that still has to be requested. Otherwise access
       // is already granted and the gallery opens directly.
       if(!permssion.equals(""))
       {
           ActivityCompat.requestPermissions(this,new String[]{permssion},request_pickimg);
       }
       else {
licensepresenter.gotoGallery();
       }
    }

    @Override
    public void showgallery() {
        // Applies the same two-image cap as captureCameraimage, checked before the picker is
        // launched.
        if(AppLiterals.Tempdata.image_path.size()==2)
        {
            Uipopuphelper.showSnackbar("Sorry can't upload more than 2 images",LicenseCaptureActivity.this);
        }
        else {

            Intent gallery = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(gallery, request_pickimg_fromgallery);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick that returned data is handled.
        if (requestCode == request_pickimg_fromgallery && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            // Resolves the content Uri to a file path through the MediaStore DATA column, so the
            // list holds file paths just as the camera branch does.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A cursor with no rows, or without the column, yields null. The method then closes
            // the cursor and returns without adding anything.
            String picturePath = (cursor.moveToFirst() && columnIndex >= 0) ? cursor.getString(columnIndex) : null;
            if (picturePath == null) {
                cursor.close();
                return;
            }
            imagepath.add(picturePath);
            AppLiterals.Tempdata.image_path.add(picturePath);
            recyclerLicenseimageAdapter.notifyDataSetChanged();
            cursor.close();

        }

    }
}
