/*
 * Implements the presenter side of license capture. It checks runtime permissions and writes
 * captured picture bytes into the app cache, then reports each outcome through LicenseView
 * methods. It keeps only the view and the Context given at construction.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.Licensecapture;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Licenseprsenterimpl implements Licensepresenter {
    LicenseView licenseView;
    Context context;
public Licenseprsenterimpl(LicenseView uiviewcontroller,Context ctx)
{
    licenseView = uiviewcontroller;
    context = ctx;
}

    @Override
    public void initPermissions() {
       List<String> arrylistPermissions = new ArrayList<>();
        // The cast means the view passed in must be a LicenseCaptureActivity. Each missing
        // permission is collected, and an empty list tells the view that all three are granted.
        if(ContextCompat.checkSelfPermission((LicenseCaptureActivity)licenseView, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {

        arrylistPermissions.add(READ_EXTERNAL_STORAGE);
        }
        if( ContextCompat.checkSelfPermission((LicenseCaptureActivity)licenseView, CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            arrylistPermissions.add(CAMERA);
        }
        if( ContextCompat.checkSelfPermission((LicenseCaptureActivity)licenseView, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            arrylistPermissions.add(WRITE_EXTERNAL_STORAGE);
        }

licenseView.showUserpermissions(arrylistPermissions);
    }


    @Override
    public void writeImage(byte[] mdata) {

        // Images go under a Popular folder in the cache directory. mkdir creates a single level,
        // which is enough because getCacheDir returns an existing directory.
        File pictureFileDir = new File(context.getCacheDir()+"/Popular");
        if (!pictureFileDir.exists()) {

            pictureFileDir.mkdir();
        }


        // File names use whole seconds, for example 1234567 ms gives 1234 and the name
        // img_1234.png.
        Long sr = System.currentTimeMillis()/1000;
        String like_numbers = sr.toString();
        String photoFile = "img_"+like_numbers+".png";

        // The file is written directly in the cache folder, and its path is then passed to the
        // view through getLicenseImagepath.
        File saveImgPath = new File(pictureFileDir,photoFile);
        try {
            FileOutputStream fos = new FileOutputStream(saveImgPath);
            fos.write(mdata);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
        licenseView.getLicenseImagepath(saveImgPath.getPath());
    }

    @Override
    public void initpermissionPickimage(String permission) {
        // Only READ_EXTERNAL_STORAGE is checked. The argument is passed back unchanged when that
        // permission is missing, and an empty string is passed when it is granted.
        if(ContextCompat.checkSelfPermission((LicenseCaptureActivity)licenseView, READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED)
        {
            licenseView.showPermissionPickimage(permission);
        }
        else {
            licenseView.showPermissionPickimage("");
        }

    }

    @Override
    public void gotoGallery() {
        // Only forwards to the view, which applies the two-image cap before opening the picker.
        licenseView.showgallery();
    }
}
