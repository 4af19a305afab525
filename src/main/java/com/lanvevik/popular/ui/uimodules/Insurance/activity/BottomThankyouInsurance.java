/*
 * Runs a thank-you bottom sheet for an insurance request that can open a full-screen dialog to
 * collect three document images (RC, insurance, vehicle) and upload them with the request details.
 * Each image is chosen through the system picker and decoded in onActivityResult. It is stored in
 * the next empty slot according to three static flags, and showmessage turns those flags into the
 * dialog's prompt. Once all three are set, the prompt reads SUBMIT. Tapping it makes
 * imageCompression write each bitmap to a cache file through GetImgPath_License, and after three
 * paths submitdocs closes the dialog and CallSubmitInsuranceapi sends a multipart request. A
 * successful response changes the card label, and that label then makes the card dismiss the sheet
 * instead of reopening the uploader.
 */
package com.lanvevik.popular.ui.uimodules.Insurance.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.InsurancePage.InsuranceImages;
import com.lanvevik.popular.DataManager.Models.InsurancePage.SubmitInsurance;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.adapter.Uploaddocument_adpt;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class BottomThankyouInsurance extends BottomSheetDialogFragment{

    Context context;
    View view;
    Dialog dialog;
    Button btn_close;
    BottomSheetBehavior bottomSheetBehavior;
    TextView textView_content,card_uploadfile,click_text;
    RecyclerView recyc;
    /**
     * Picked images in slot order: index 0 is RC (id 1), index 1 insurance (id 2), index 2 vehicle
     * (id 3), because each pick inserts at its slot's index.
     */
    ArrayList<InsuranceImages> insImg_arr=new ArrayList<>();
    /**
     * These flags are static, so they are shared by every instance and outlive the dialog. They
     * are reset to 0 when the upload dialog is opened or closed and again on submit. A value of 1 means that
     * slot holds an image.
     */
    public static int rcPhotoStatus, insurancePhotoStatus, vehiclePhotoStatus;
    /**
     * Overwritten on every loop pass in imageCompression with the path from the file-writing task,
     * then appended to path_arr.
     */
    String path;
    private static final int REQUEST_ID_RC = 1;
    private static final int REQUEST_ID_INSURANCE = 2;
    private static final int REQUEST_ID_VEHICLE = 3;
    private static int REQUEST_ID = 0;
    Bitmap original;
    ImageView iv_close_rc_doc,iv_close_insurance_doc,iv_close_vehicle_doc;
    PorterShapeImageView ps_iv_rc_doc,ps_iv_insurance_doc,ps_iv_vehicle_doc;
    RelativeLayout rl_rc_doc,rl_insurance_doc,rl_vechile_doc;
    ArrayList<Bitmap> list;
    ImageView click_img;
    Uploaddocument_adpt adapter_recycle;
    /**
     * Cache file paths in the same order as insImg_arr; reaching three entries is what triggers
     * the upload.
     */
    ArrayList<String> path_arr = new ArrayList<>();
    /**
     * Only has to match the check in onRequestPermissionsResult so the picker opens after the
     * grant.
     */
    int REQUEST_WRITE_PERMISSION = 786;
    /**
     * Stays null until showProgressLoading first runs; after that the same field is reused and
     * replaced on each re-show.
     */
    ProgressDialog progressDialog = null;
    String mob_num, reg_number;
    /**
     * Sent with the upload; filled by the five-argument constructor or restored in onCreate.
     */
    int advise_status, location_id, insurance_id;

    /**
     * The platform recreates fragments through this no-argument constructor; onCreate then takes
     * the request details back from the saved state.
     */
    public BottomThankyouInsurance() {}

    /**
     * Request details are stored in fields here rather than in arguments, and kept across
     * re-creation through the saved state.
     */
    @SuppressLint("ValidFragment")
    public BottomThankyouInsurance(String mob_num, int advise_status, int location_id, String reg_number, int insurance_id) {
        this.mob_num = mob_num;
        this.advise_status = advise_status;
        this.location_id = location_id;
        this.reg_number = reg_number;
        this.insurance_id = insurance_id;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the fragment is being re-created; the keys must match those written
        // in onSaveInstanceState.
        if (savedInstanceState != null) {
            mob_num = savedInstanceState.getString("mob_num");
            advise_status = savedInstanceState.getInt("advise_status");
            location_id = savedInstanceState.getInt("location_id");
            reg_number = savedInstanceState.getString("reg_number");
            insurance_id = savedInstanceState.getInt("insurance_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mob_num", mob_num);
        outState.putInt("advise_status", advise_status);
        outState.putInt("location_id", location_id);
        outState.putString("reg_number", reg_number);
        outState.putInt("insurance_id", insurance_id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bottom_thankyou_insurance, container, false);
        btn_close = (Button) view.findViewById(R.id.btn_close);
        list=new ArrayList<>();
        textView_content=view.findViewById(R.id.textView_content);
        card_uploadfile=view.findViewById(R.id.card_uploadfile);
        // Clearing here keeps images and paths from an earlier view of this instance out of a new
        // upload.
        insImg_arr.clear();
        path_arr.clear();
        Typeface font_medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface font_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        btn_close.setTypeface(font_medium);
        textView_content.setTypeface(font_bold);

        card_uploadfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card's own label serves as state: after a successful submit it reads "We
                // will contact you shortly", so a tap then closes the sheet instead of opening the
                // uploader again.
                if (card_uploadfile.getText().toString().equalsIgnoreCase("We will contact you shortly")){
                    BottomThankyouInsurance fragment = BottomThankyouInsurance.this;
                    fragment.dismiss();
                }else {
                    uploadimagesDialog();
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomThankyouInsurance fragment = BottomThankyouInsurance.this;
                fragment.dismiss();
            }
        });
        return view;
    }

    public void uploadimagesDialog(){
        // A new dialog is built on every call, and the views found below are stored in fields that
        // onActivityResult and showmessage reuse, so those methods rely on this dialog having been
        // opened first.
        dialog = new Dialog(getActivity(),R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View Mview=inflater.inflate(R.layout.activity_main, null);

        click_img=Mview.findViewById(R.id.click_img);
        click_text=Mview.findViewById(R.id.click_text);
        recyc=Mview.findViewById(R.id.recyc);
        iv_close_rc_doc = Mview.findViewById(R.id.iv_close_rc_doc);
        ps_iv_rc_doc = Mview.findViewById(R.id.ps_iv_rc_doc);
        ps_iv_insurance_doc = Mview.findViewById(R.id.ps_iv_insurance_doc);
        ps_iv_vehicle_doc = Mview.findViewById(R.id.ps_iv_vehicle_doc);
        rl_rc_doc = Mview.findViewById(R.id.rl_rc_doc);
        rl_insurance_doc = Mview.findViewById(R.id.rl_insurance_doc);
        rl_vechile_doc = Mview.findViewById(R.id.rl_vechile_doc);
        iv_close_insurance_doc = Mview.findViewById(R.id.iv_close_insurance_doc);
        iv_close_vehicle_doc = Mview.findViewById(R.id.iv_close_vehicle_doc);
        ImageView closing_dailog = Mview.findViewById(R.id.closing_dialog);

        click_text.setText("Tap to Upload RC Image");
        click_text.setTextColor(Color.parseColor("#B1B2B2"));

        // Cleared with the slot flags so that a reopened dialog starts again from the RC slot,
        // matching the "Tap to Upload RC Image" label set above.
        rcPhotoStatus = 0;
        insurancePhotoStatus = 0;
        vehiclePhotoStatus = 0;
        insImg_arr.clear();
        path_arr.clear();
        dialog.setCancelable(true);
        dialog.setContentView(Mview);
        // Full-screen flags hide the status bar while documents are being chosen.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
        closing_dailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcPhotoStatus = 0;
                insurancePhotoStatus = 0;
                vehiclePhotoStatus = 0;
                path_arr.clear();
                insImg_arr.clear();
                dialog.dismiss();
            }
        });

        // The prompt text decides the action: "SUBMIT", compared ignoring case, starts compression
        // and upload; any other text opens the image picker.
        click_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click_text.getText().toString().equalsIgnoreCase("Submit")){
                    Log.e("img array", ""+ insImg_arr);
                    imageCompression(insImg_arr);
                }else {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // On Android 6 and later the grant is checked at runtime; if it is
                        // missing, only the request is made, and the picker opens from
                        // onRequestPermissionsResult after a grant. A denial does nothing, and the
                        // user has to tap again.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
                        }else{
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            // Every pick uses REQUEST_ID_RC; the slot is chosen from the flags in
                            // onActivityResult, not from the request code.
                            startActivityForResult(intent, REQUEST_ID_RC);
                        }
                    }else{
                        // Below Android 6 the permission is granted at install, so the picker
                        // opens directly.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_ID_RC);
                    }
                }
            }
        });

        // Repeats the click_img handler so that tapping either the icon or its label behaves the
        // same way.
        click_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click_text.getText().toString().equalsIgnoreCase("SUBMIT")){
                    Log.e("img array", ""+ insImg_arr);
                    imageCompression(insImg_arr);
                }else {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
                        }else{
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_ID_RC);
                        }
                    }else{
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_ID_RC);
                    }
                }
            }
        });
    }

    /**
     * The cast requires the fragment's context to be an Activity; any other context type throws
     * ClassCastException.
     */
    private void finishFunction() {
        ((Activity) getContext()).finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results are handled; a cancelled pick leaves the flags, the list
        // and the prompt unchanged.
        if (requestCode == REQUEST_ID_RC && resultCode == Activity.RESULT_OK) {

            InputStream in = null;
            try {
                in = getActivity().getContentResolver().openInputStream(data.getData());
                original = BitmapFactory.decodeStream(in);
                // Images are filled in order: RC, then insurance, then vehicle
                if (rcPhotoStatus==1){
                    // With RC and insurance both set, the pick goes to the vehicle slot at index
                    // 2. When all three are already set, the bitmap is decoded but not stored,
                    // though the prompt and list are still refreshed.
                    if (insurancePhotoStatus == 1){
                        if (vehiclePhotoStatus != 1){
                            InsuranceImages insuranceImages = new InsuranceImages();
                            insuranceImages.setImg_bitmap(original);
                            insuranceImages.setImg_id(3);
                            insImg_arr.add(2,insuranceImages);
                            vehiclePhotoStatus=1;
                        }
                    }else {
                        // Example: the first pick finds all flags at 0 and fills RC, giving flags
                        // 1,0,0. The second pick lands here, is inserted at index 1 with id 2, and
                        // the flags become 1,1,0, so the prompt asks for the vehicle image.
                        InsuranceImages insuranceImages = new InsuranceImages();
                        insuranceImages.setImg_bitmap(original);
                        insuranceImages.setImg_id(2);
                        insImg_arr.add(1,insuranceImages);
                        insurancePhotoStatus=1;
                    }
                }else {
                    InsuranceImages insuranceImages = new InsuranceImages();
                    insuranceImages.setImg_bitmap(original);
                    insuranceImages.setImg_id(1);
                    insImg_arr.add(0,insuranceImages);
                    rcPhotoStatus=1;
                }
                // Re-derives the prompt from the flags just updated.
                showmessage();

                // The adapter is rebuilt on every pick with a reference to this fragment, so the
                // adapter can call back into it, for example through setImage.
                adapter_recycle = new Uploaddocument_adpt(getActivity(),insImg_arr,BottomThankyouInsurance.this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyc.setLayoutManager(layoutManager);
                recyc.setAdapter(adapter_recycle);
                adapter_recycle.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            } if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when the first result is a grant; an empty result array, as from
        // an interrupted request, does nothing.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ID_RC);
        }
    }

    /**
     * Clears only the flag for doc_type 1, 2 or 3 and refreshes the prompt; insImg_arr is not
     * changed here. Example: clearing the RC flag makes the next pick fill the RC slot at index 0
     * again.
     */
    public void setImage(int pos, int doc_type){
        if (doc_type == 1){
            rcPhotoStatus=0;
            showmessage();
        }else if (doc_type == 2){
            insurancePhotoStatus=0;
            showmessage();
        }else if (doc_type == 3){
            vehiclePhotoStatus=0;
            showmessage();
        }else {
            showmessage();
        }
    }

    /**
     * The checks run in slot order, so the first empty slot decides the prompt. Example: flags
     * 1,0,1 give "Tap to Upload Insurance Image". SUBMIT appears only when all three flags are 1.
     */
    public void showmessage(){
        if (rcPhotoStatus==1){
            if (insurancePhotoStatus == 1){
                if (vehiclePhotoStatus == 1){
                    click_text.setText("SUBMIT");
                    click_text.setTextColor(Color.parseColor("#20AEB3"));
                }else {
                    click_text.setTextColor(Color.parseColor("#B1B2B2"));
                    click_text.setText("Tap to Upload Vehicle Image");
                }
            }else {
                click_text.setTextColor(Color.parseColor("#B1B2B2"));
                click_text.setText("Tap to Upload Insurance Image");
            }
        }else {
            click_text.setTextColor(Color.parseColor("#B1B2B2"));
            click_text.setText("Tap to Upload RC Image");
        }
    }

    /**
     * Runs on a plain background thread. Each bitmap is written to a cache file by
     * GetImgPath_License, and get() blocks until that file's path is ready, so the files are
     * written one at a time. With fewer than three images the loop ends without submitting.
     */
    public void imageCompression(ArrayList<InsuranceImages> insurance_imgs_arr) {
        // Cleared first so that paths from an earlier attempt do not count toward the three
        // needed.
        path_arr.clear();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    for (int i=0; i<insurance_imgs_arr.size(); i++) {

                        Bitmap bm = insurance_imgs_arr.get(i).getImg_bitmap();
                        try {
                            path = new GetImgPath_License().execute(bm).get();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {e.printStackTrace();}

                        path_arr.add(path);

                        // Waits 100 ms between images; an interrupt here ends the whole loop
                        // through the outer catch.
                        sleep(100);

                        Log.e("Path", path);

                        // Three is the number of document slots; the break stops the loop once the
                        // paths are handed over.
                        if (path_arr.size()==3){
                            submitdocs(path_arr);
                            break;
                        }
                    }
                } catch (InterruptedException e) {e.printStackTrace();}
            }
        };
        thread.start();
    }

    /**
     * Dismissing the dialog and starting the request touch views, so the work is posted to the
     * main thread. Resetting the flags there lets a later dialog start again from the RC slot. The
     * list passed in is the same path_arr field.
     */
    public void submitdocs(ArrayList<String> path_arr) {
        Thread thr = new Thread() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rcPhotoStatus = 0;
                            insurancePhotoStatus = 0;
                            vehiclePhotoStatus = 0;
                            dialog.dismiss();
                            CallSubmitInsuranceapi(mob_num, advise_status, path_arr, location_id, reg_number, insurance_id);
                        }});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thr.start();
    }

    /**
     * Writes one bitmap to a cache file and returns its path. As an inner class it uses the
     * fragment's context and reads path_arr to decide when to toggle the loader.
     */
    public class GetImgPath_License extends AsyncTask<Bitmap, String, String> {

        String resp;

        @Override
        protected String doInBackground(Bitmap... bitmaps) {

            // The folder sits under the app's cache directory, and mkdirs creates any missing
            // parent folders on first use.
            String root = getContext().getCacheDir().toString() + "/popular/uploads";
            File myDir = new File(root);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            // The name is "Image-" plus a random number from 0 to 9999; for example, 4217 gives
            // Image-4217.png. A file with the same name already in the folder is deleted and
            // replaced.
            Random generator = new Random();
            int n = 10000;
            n = generator.nextInt(n);
            String fname = "Image-" + n + ".png";

            String path = root + "/" + fname;
            File file = new File(path);

            // Length of any existing file with that name, or 0 when there is none; it is only
            // logged.
            long imgsize = file.length();
            Log.e("imgsize", String.valueOf(imgsize));

            if (file.exists()) {
                file.delete();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Compressed as JPEG at quality 50 to shrink the upload. The path is returned even
                // if writing fails, because the exception is only logged.
                bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader is toggled before the first image only, when no paths are stored yet.
            if (path_arr.size()==0){
                showProgressLoading();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Toggled again when a task finishes while two paths are stored. Since
            // showProgressLoading alternates, this call hides a showing loader or shows a hidden
            // one.
            if (path_arr.size()==2){
                showProgressLoading();
            }
        }
    }

    // Toggles the loading dialog: dismisses it when showing, otherwise shows it
    public void showProgressLoading() {
        // Hops to the main thread through runOnUiThread, so it can be called from any thread;
        // showing or dismissing the dialog has to happen on the main thread.
        Thread thr = new Thread() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first call creates and shows the dialog; later calls dismiss it
                            // if it is showing or create a new one if it is not.
                            if (progressDialog == null) {
                                progressDialog = ProgressDialog.show(getContext(), "", "Loading.....");
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            } else {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog = ProgressDialog.show(getContext(), "", "Loading.....");
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thr.start();
    }

    public void CallSubmitInsuranceapi(String mob_num, int advise_status, ArrayList<String> path_arr, int location_id, String reg_number, int insurance_id) {
        // The user id comes from shared preferences; when it is absent the default 0 is sent as
        // "0".
        String user_id = String.valueOf(new SharedPreferenceHelper(getContext()).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));
        String advise_status_str = String.valueOf(advise_status);
        String location_str = String.valueOf(location_id);
        // String.valueOf turns a null reg_number into the text "null" rather than failing.
        String reg_number_str = String.valueOf(reg_number);
        String Insurance_str = String.valueOf(insurance_id);

        //converting String to RequestBody
        RequestBody user_id_rb = RequestBody.create(MediaType.parse("text/plain"), user_id);
        RequestBody cusMob_rb = RequestBody.create(MediaType.parse("text/plain"), mob_num);
        RequestBody adviseStatus_rb = RequestBody.create(MediaType.parse("text/plain"), advise_status_str);
        RequestBody location_rb = RequestBody.create(MediaType.parse("text/plain"), location_str);
        RequestBody registeNumber_rb = RequestBody.create(MediaType.parse("text/plain"), reg_number_str);
        RequestBody insurance_rb = RequestBody.create(MediaType.parse("text/plain"), Insurance_str);

        List<MultipartBody.Part> imgList = new ArrayList<MultipartBody.Part>();
        // Each stored path becomes one multipart part named "document[]" carrying the file's name.
        // For example, three paths give three parts in RC, insurance, vehicle order.
        if (path_arr.size() > 0) {
            for (int i = 0; i < path_arr.size(); i++) {
                File imgfile = new File(path_arr.get(i));
                RequestBody imgbody = RequestBody.create(MediaType.parse("image/*"), imgfile);

                Log.d("Filename", imgfile.getName());

                imgList.add(MultipartBody.Part.createFormData("document[]", imgfile.getName(), imgbody));
            }
        }

        // The request is queued asynchronously; the ResponseHandler passes the parsed JSON or an
        // error message to the callback below.
        Call<JsonObject>call=new Retrofit_Helper().getRetrofitBuilder().submitInsuranWithImage(user_id_rb, cusMob_rb, adviseStatus_rb, imgList, location_rb, registeNumber_rb, insurance_rb);
        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int ResponseCode, JsonObject jsonObject) {

                try {
                    Log.e("submit ins response", jsonObject.toString());

                    // An errorcode of 0 means success; any other value is reported through the
                    // server's message.
                    SubmitInsurance responseData  = new GsonBuilder().create().fromJson(jsonObject, SubmitInsurance.class);
                    if (responseData.getErrorcode() == 0){
                        // On success, clearing the lists and relabelling the card switches the
                        // card's click to dismissing the sheet.
                        insImg_arr.clear();
                        BottomThankyouInsurance.this.path_arr.clear();
                        card_uploadfile.setText("We will contact you shortly");
                        card_uploadfile.setTextColor(getResources().getColor(R.color.dark_grey));
                        // Dismisses the loader started during compression if it is still visible.
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }else {
                        // On failure the lists and card label stay as they are, so tapping the
                        // card reopens the uploader, which clears the previous picks.
                        onFailiture(responseData.getMessage());
                    }
                } catch (JsonSyntaxException e) {e.printStackTrace(); }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // Transport and HTTP errors are reported through the same snackbar as server-side
                // errors.
                onFailiture(errorMsg);
            }
        }, call));
    }

    /**
     * Shows the message as a snackbar through the popup helper, using the fragment's current
     * context.
     */
    public void onFailiture(String message) {
        Uipopuphelper.showSnackbar(message, getContext());
    }
}
