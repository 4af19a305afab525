/*
 * Bottom sheet form for reporting accident work. The user enters a vehicle number and comment and
 * attaches photos to three slots, or dials a phone number instead. Tapping a slot stores its
 * number in img_num_cam, and that shared value picks the request code for the camera or gallery,
 * so each result returns to the right slot. Gallery picks keep their file path, and camera
 * thumbnails are first saved as JPEG in the cache on a background thread. On submit, every path in
 * path_arr goes into one multipart upload, and success replaces this sheet with a thank-you sheet.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.model.AccidentDentWorkMain;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AccidentworkReferDialog extends BottomSheetDialogFragment {


    TextView txt_title;
    ImageView imgAccident1,imgAccident2,imgAccident3;
    EditText edtx_vehicle,edtx_typecomment;
    Button button_submit,bt_referbycal;
    ImageView imgAccident1_frame,imgAccident2_frame,imgAccident3_frame;
    View view;

    /**
     * Most recent path from a gallery pick or a camera save; the camera path is written from a
     * background thread in compress_ProfileImage.
     */
    String path = "";
    /**
     * Files to upload, in the order they were added; cleared only after an upload with errorcode
     * 0.
     */
    ArrayList<String> path_arr = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches to know the camera permissions were
     * asked for.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;
    /**
     * Slot 1, 2 or 3 chosen by the last tap. It is 0 until a slot is tapped, and then none of the
     * slot branches in CameraDialog or onRequestPermissionsResult runs.
     */
    int img_num_cam = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the dialog appears, forces its bottom sheet to expanded so the whole form is
        // visible without dragging.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomsheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomsheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The inflated view is kept in a field because initialize looks up the remaining views
        // from it.
        view = inflater.inflate(R.layout.layout_bottomsheet_accidentworkrefer,container,false);

        imgAccident1_frame = view.findViewById(R.id.imgAccident1_frame);
        imgAccident2_frame = view.findViewById(R.id.imgAccident2_frame);
        imgAccident3_frame = view.findViewById(R.id.imgAccident3_frame);

        bt_referbycal = view.findViewById(R.id.bt_referbycal);

        bt_referbycal.setOnClickListener(view -> {
            dialerdialog();
        });

        // Must run before the listeners below, since they use button_submit, the edit texts and
        // the image slots it looks up.
        initialize();

        button_submit.setOnClickListener(view -> {
            String vehicle = edtx_vehicle.getText().toString().trim();
            String comment = edtx_typecomment.getText().toString().trim();
            // The vehicle number is required and the comment may be empty. Both are trimmed, so a
            // vehicle made only of spaces counts as empty.
            if (!vehicle.equalsIgnoreCase("")) {
                uploadAccidentImages(vehicle,comment);
            } else {
                Toast.makeText(getContext(), "Please Enter Vehicle Number", Toast.LENGTH_SHORT).show();
            }
        });


        // Each slot records its number before opening the chooser, so the later permission and
        // activity callbacks know which image view to fill.
        imgAccident1.setOnClickListener(view -> {
            img_num_cam = 1;
            CameraDialog();
        });
        imgAccident2.setOnClickListener(view -> {
            img_num_cam = 2;
            CameraDialog();
        });
        imgAccident3.setOnClickListener(view -> {
            img_num_cam = 3;
            CameraDialog();
        });
        return view;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    public void dialerdialog() {
        String phone = "09000000000";
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dial);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // MATCH_PARENT in both directions makes the dialog window fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            d.getWindow().setLayout(width, height);

        }
    }

    public void initialize() {
        button_submit =  view.findViewById(R.id.button_submit);
        imgAccident1 =  view.findViewById(R.id.imgAccident1);
        imgAccident2 =  view.findViewById(R.id.imgAccident2);
        imgAccident3 =  view.findViewById(R.id.imgAccident3);
        txt_title =  view.findViewById(R.id.txt_title);
        edtx_vehicle =  view.findViewById(R.id.edtx_vehicle);
        edtx_typecomment =  view.findViewById(R.id.edtx_typecomment);
    }

    /**
     * Request codes map to slots: gallery uses 2000, 2001 and 2002, and camera uses 2003, 2004 and
     * 2005, for slots 1 to 3. For example, slot 2 from the gallery uses 2001.
     */
    public void CameraDialog(){
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    // Camera and storage write permission must both be granted. Otherwise both are
                    // requested, and the camera opens from onRequestPermissionsResult instead.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if(img_num_cam == 1) {
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // resolveActivity is null when no app can handle image capture, and
                            // then the tap does nothing.
                            if (it.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivityForResult(it, 2003);
                            }
                        }else if (img_num_cam == 2){
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (it.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivityForResult(it, 2004);
                            }
                        }else if (img_num_cam == 3){
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (it.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivityForResult(it, 2005);
                            }
                        }
                    }else {
                        AccidentworkReferDialog.this.requestPermissions(
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_READ_Camera);
                    }
                } else if (options[item].equals("Choose from Gallery")) {

                    if(img_num_cam == 1){
                        Intent galeryIntent = new Intent(getContext(), AlbumSelectActivity.class);
                        // A limit of 1 asks the picker for a single image, matching one image per
                        // slot.
                        galeryIntent.putExtra("limit",1);
                        startActivityForResult(galeryIntent, 2000);
                    }else if (img_num_cam == 2){
                        Intent galeryIntent = new Intent(getContext(), AlbumSelectActivity.class);
                        galeryIntent.putExtra("limit",1);
                        startActivityForResult(galeryIntent, 2001);
                    }else if (img_num_cam == 3){
                        Intent galeryIntent = new Intent(getContext(), AlbumSelectActivity.class);
                        galeryIntent.putExtra("limit",1);
                        startActivityForResult(galeryIntent, 2002);
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera) {
            // camera and storage both granted: open the camera once
            if(grantResults.length >= 2 && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED){
                // Uses the slot stored before the permission prompt, so the photo still lands in
                // the slot the user tapped.
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (it.resolveActivity(getActivity().getPackageManager()) != null) {
                    if(img_num_cam == 1) {
                        startActivityForResult(it, 2003);
                    }else if (img_num_cam == 2){
                        startActivityForResult(it, 2004);
                    }else if (img_num_cam == 3){
                        startActivityForResult(it, 2005);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ent_onActivityResult", "success");
        // Results are handled only when data is present, whatever the result code.
        if (data != null) {
            // Gallery results hide the slot's frame overlay and show the picked file from its
            // path.
            if (requestCode == 2000) {
                imgAccident1_frame.setVisibility(View.GONE);
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                imageCompression(images, imgAccident1);
            } else if (requestCode == 2001) {
                imgAccident2_frame.setVisibility(View.GONE);
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                imageCompression(images, imgAccident2);
            } else if (requestCode == 2002) {
                imgAccident3_frame.setVisibility(View.GONE);
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                imageCompression(images, imgAccident3);
            } else if (requestCode == 2003) {
                imgAccident1_frame.setVisibility(View.GONE);
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                imgAccident1.setImageBitmap(bitmap);
                compress_ProfileImage(bitmap);
            } else if (requestCode == 2004) {
                imgAccident2_frame.setVisibility(View.GONE);
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                imgAccident2.setImageBitmap(bitmap);
                compress_ProfileImage(bitmap);
            }else if (requestCode == 2005) {
                imgAccident3_frame.setVisibility(View.GONE);
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                imgAccident3.setImageBitmap(bitmap);
                compress_ProfileImage(bitmap);
            }
        }
    }

    /**
     * Saving runs on a new thread that waits for the AsyncTask, so the wait happens off the UI
     * thread. The resulting path is appended to path_arr.
     */
    public void compress_ProfileImage(final Bitmap bitmap) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    GetImgPath_cam getImgPath_cam = new GetImgPath_cam();
                    // get() blocks this worker thread until doInBackground returns the saved
                    // file's path.
                    path = getImgPath_cam.execute(bitmap).get();
                    Log.e("cam img", path);
                    path_arr.add(path);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public void imageCompression(ArrayList<Image> imgList, final ImageView img) {
        // Only the first picked image is used, and an empty list throws here.
        path = imgList.get(0).path;
        Log.e("g_path", "" + path);
        // A new pick replaces the slot's earlier path, so each slot sends one file.
        Object oldPath = img.getTag(R.id.imgAccident1);
        // Every slot uses the same tag key, but each image view keeps its own tags, so one slot's
        // stored path never removes another slot's path.
        if (oldPath != null) {
            path_arr.remove(oldPath);
        }
        img.setTag(R.id.imgAccident1, path);
        path_arr.add(path);
        loadImage(path, img);
    }

    public void loadImage(final String path, final ImageView img) {
        // Loading is posted to the UI thread for Glide. When the fragment is detached, getActivity
        // is null and nothing is loaded.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Glide.with(getContext())
                            .load(Uri.parse("file:///" + path))
                            .placeholder(R.drawable.defaultimage)
                            .error(R.drawable.circle)
                            .into(img);
                }
            });
        }
    }

    /**
     * Writes a bitmap to a JPEG file in the app cache and returns that file's path.
     */
    public class GetImgPath_cam extends AsyncTask<Bitmap, String, String> {

        String resp;

        @Override
        protected String doInBackground(Bitmap... strings) {
            String path = "";
            // Files go under cacheDir/Popular, and mkdirs creates the folder if it is missing.
            File directory = new File(getContext().getCacheDir().toString() + "/" + "Popular");
            directory.mkdirs();
            Random generator = new Random();
            int n = 10000;
            // The name uses a random number from 0 to 9999, for example Image-4821.jpeg. A file
            // already at that name is deleted and overwritten.
            n = generator.nextInt(n);
            String fname = "" + ("Image-" + n + ".jpeg");
            File file = new File(directory + "/" + fname);
            Log.e("imgsize", String.valueOf(file.length()));
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Saved at JPEG quality 50 to keep uploads small. If writing fails, the error is
                // printed and the path is still returned.
                strings[0].compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            path = directory + "/" + fname;

            return path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    public  void uploadAccidentImages(final String vehicle, final String comment) {

        // The user id comes from shared preferences and is 0 if it was never stored.
        int userId = new SharedPreferenceHelper(getContext()).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId));
        // The same constant file type value is sent with every accident upload.
        RequestBody filetype = RequestBody.create(MediaType.parse("text/plain"), "6");
        RequestBody doc_no = RequestBody.create(MediaType.parse("text/plain"), vehicle);
        RequestBody comments = RequestBody.create(MediaType.parse("text/plain"), comment);

        List<MultipartBody.Part> images = new ArrayList<>();

        // Each path becomes one part under the field name image[], named by its file name. With no
        // paths, the request carries no image parts.
        if (path_arr.size() > 0) {
            for (int i = 0; i < path_arr.size(); i++) {
                File file = new File(path_arr.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d("Filename", file.getName());
                images.add(MultipartBody.Part.createFormData("image[]", file.getName(), requestFile));
            }
        }
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().uploadAccidentDocNew(userid, filetype, doc_no,comments,images);
        // With errorcode 0, this clears the collected paths, closes this sheet and shows the
        // thank-you sheet. Any other error code leaves the form and its photos as they are.
        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject jsonObject) {
                try {
                    Log.e("res_doc_upload", jsonObject.toString());
                    Gson gson = new GsonBuilder().create();
                    AccidentDentWorkMain resp = gson.fromJson(jsonObject, AccidentDentWorkMain.class);
                    if (resp.getErrorcode() == 0) {
                        path_arr.clear();
                        // Skips dismiss and the thank-you sheet when the fragment is no longer
                        // attached to a fragment manager.
                        if (getFragmentManager() != null) {
                            dismiss();
                            BottomThankyouDialog thankyouDialog = new BottomThankyouDialog();
                            thankyouDialog.show(getFragmentManager(), thankyouDialog.getTag());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String throwable) {
                // Shows the error text only while the fragment still has a context.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "" + throwable, Toast.LENGTH_SHORT).show();
                }
            }
        }, call));
    }
}
