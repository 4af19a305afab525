/*
 * A bottom sheet that collects a location and up to three accident photos, then uploads them in
 * one multipart request. onCreateView inflates the layout, initialize binds the views, and
 * callLocationApi fills two parallel location lists in the background; the spinner handler maps a
 * chosen index back to an id through those lists. Each photo slot opens the album picker with its
 * own request code, and onActivityResult uses that code to route the picked path into path_arr,
 * which keeps one entry per slot. Submit sends path_arr with the user, location and transport ids,
 * and a zero error code swaps this sheet for a thank-you sheet. GetImgPath writes a bitmap to a
 * timestamped PNG in the cache directory.
 */
package com.lanvevik.popular.ui.uimodules.Refer.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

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
import com.lanvevik.testdriveenquirymodule.DataManager.LocationData;
import com.lanvevik.testdriveenquirymodule.DataManager.LocationModel;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AccidentWorkDialog extends BottomSheetDialogFragment
{
    View view;
    Typeface typeface_reg,typeface_med,typeface_light,typeface_bold,typeface_black;

    TextView spinner_model, txt_title;
    ImageButton imgbtn_model;

    ImageView imgAccident1,imgAccident2,imgAccident3;
    ImageView imgAccident1_frame,imgAccident2_frame,imgAccident3_frame;
    Button button_submit;

    //model location
    ArrayList<String> location_spin_arr = new ArrayList<>();
    ArrayList<LocationData> location_arr = new ArrayList<>();
    int location_id = 0;

    /**
     * Holds the most recently picked path; path_arr holds at most one path per photo slot, three
     * at most.
     */
    String path = "";
    ArrayList<String> path_arr = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The listener has to be set before the dialog shows; onShow then puts the sheet into the
        // expanded state so it opens at full height instead of its peek height.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material library's id for the container that
                // BottomSheetBehavior is attached to.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        view = inflater.inflate(R.layout.layout_bottomsheet_accidentwork,container,false);

        imgAccident1_frame = (ImageView) view.findViewById(R.id.imgAccident1_frame);
        imgAccident2_frame = (ImageView) view.findViewById(R.id.imgAccident2_frame);
        imgAccident3_frame = (ImageView) view.findViewById(R.id.imgAccident3_frame);


        // initialize calls findViewById on view, so it has to run after the inflate above and
        // before any listener is set on its views.
        initialize();
        // The request is asynchronous, so location_spin_arr stays empty until success runs.
        callLocationApi();

        spinner_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                new SpinnerDialog(getActivity(), location_spin_arr, "Select or Search Model", "Close");
                SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), location_spin_arr, "Select Location", R.style.DialogAnimations_SmileWindow, "Close");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i)
                    {
                        String arr_loc = location_spin_arr.get(i);
                        spinner_model.setText(location_spin_arr.get(i));
                        // Example: if the lists are ["Depot A", "Depot B"] with ids 5 and 9,
                        // tapping row 1 shows "Depot B" and sets location_id to 9.
                        location_id = location_arr.get(i).getId();
                    }
                });

                // A tap before the location request returns, or after it fails, finds an empty
                // list and shows the toast instead of the picker.
                if (location_spin_arr.size()>0){
                    spinnerDialog.showSpinerDialog();
                }
                else {
                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imgbtn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the spinner's click handler so the arrow button and the text both
                // open the same picker.
                spinner_model.performClick();
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Submit needs at least one picked image; location_id is not checked here, so a
                // submit without a location sends location 0.
                if(path_arr.size()>0)
                {
                    uploadAccidentImages();
                }else{
                    Toast.makeText(getContext(), "Select Image", Toast.LENGTH_SHORT).show();
                }

            }
        });


        imgAccident1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot allows one image and uses its own request code (2000, 2001 or 2002),
                // which onActivityResult uses to know which ImageView and frame to update.
                final Intent intent = new Intent(getContext(), AlbumSelectActivity.class);
                int limit = 1;
                intent.putExtra("limit", limit);
                startActivityForResult(intent,2000);
            }
        });

        imgAccident2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getContext(), AlbumSelectActivity.class);
                int limit = 1;
                intent.putExtra("limit", limit);
                startActivityForResult(intent,2001);
            }
        });

        imgAccident3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getContext(), AlbumSelectActivity.class);
                int limit = 1;
                intent.putExtra("limit", limit);
                startActivityForResult(intent,2002);
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ent_onActivityResult", "success");
        // resultCode is not read; a result that carries no Intent leaves the slot as it was.
        if (data != null) {
            if (requestCode == 2000)
            {
                // Hides the slot's frame overlay so the loaded photo shows.
                imgAccident1_frame.setVisibility(View.GONE);
                imageCompression(data.getParcelableArrayListExtra("images"),imgAccident1);
            }
            else if(requestCode == 2001){
                imgAccident2_frame.setVisibility(View.GONE);
                imageCompression(data.getParcelableArrayListExtra("images"),imgAccident2);
            }
            else if(requestCode == 2002){
                imgAccident3_frame.setVisibility(View.GONE);
                imageCompression(data.getParcelableArrayListExtra("images"),imgAccident3);
            }

        }
    }

    /**
     * Expects a non-empty list of picker Images; get(0) throws on an empty one. No pixels are
     * changed here; only the path is recorded and displayed.
     */
    public void  imageCompression(ArrayList<Image> data,ImageView imageView) {

        // Only the first entry is read, since each picker is launched with a limit of 1; a new
        // pick replaces the slot's earlier path in path_arr, so the upload sends one part per slot.
        path = data.get(0).path;
        // The previous path for this slot is kept as a tag on the ImageView under the key
        // R.id.imgAccident1. All three views use that key, but tags are stored per view, so each
        // slot sees only its own path. Example: slot 2 picks a.jpg and then b.jpg, so a.jpg is
        // removed and path_arr ends up holding b.jpg once.
        Object oldPath = imageView.getTag(R.id.imgAccident1);
        if (oldPath != null) {
            path_arr.remove(oldPath);
        }
        imageView.setTag(R.id.imgAccident1, path);
        path_arr.add(path);
        loadImage(path,imageView);
    }

    public void loadImage(String path,ImageView img){

        // Returns without loading if the fragment is detached, because Glide.with needs the
        // context.
        if(getActivity()!=null)
        {
            // Glide is started from the UI thread, which makes the call work even when it comes
            // from a background callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds a file URI from the raw path; the default image shows while loading
                    // and the circle drawable shows if loading fails.
                    Glide.with(getContext())
                            .load(Uri.parse("file:///" + path))
                            .placeholder(R.drawable.defaultimage)
                            .error(R.drawable.circle)
                            .into(img);
                }
            });
        }

    }


    public void uploadAccidentImages()
    {
        // Falls back to user id 0 when no id is stored in preferences.
        int user_id = new SharedPreferenceHelper(getContext()).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(user_id));
        // The picked location goes with transport type 6, which is fixed for this request; 6
        // matches the value passed to getLetMeEarnLocation.
        RequestBody locationid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(location_id));
        RequestBody transporttypeid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(6));

        List<MultipartBody.Part> fileToUpload = new ArrayList<>();
        // The submit handler only calls this when path_arr is non-empty, so this check repeats
        // that rule for any other caller.
        if(path_arr.size()>0)
        {
            for(int i=0;i<path_arr.size();i++)
            {
                File file = new File(path_arr.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d("Filename", file.getName());
                // Every file goes under the same form name "image[]", so the server receives one
                // part per filled slot; for example, slots 1 and 3 filled give two parts.
                MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", file.getName(), requestBody);
                fileToUpload.add(part);
            }

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().uploadAccidentDoc(userid,locationid,transporttypeid,fileToUpload);

            call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
                @Override
                public void getResponse(int flag, JsonObject response) {
                    try{
                        Log.e("res_doc_upload",response.toString());
                        Gson gson = new GsonBuilder().create();
                        AccidentDentWorkMain data = gson.fromJson(response,AccidentDentWorkMain.class);

                        // Any non-zero error code leaves the sheet open and shows nothing; a JSON
                        // mismatch is only printed.
                        if(data.getErrorcode()==0)
                        {
                            // Clearing before dismiss means no path carries over if this instance
                            // is shown again.
                            path_arr.clear();
                            // The manager is checked before dismiss, and it is read before
                            // dismissing so it can show the thank-you sheet.
                            if (getFragmentManager() != null) {
                                dismiss();
                                BottomThankyouDialog bottomThankyouDialog = new BottomThankyouDialog();
                                bottomThankyouDialog.show(getFragmentManager(),bottomThankyouDialog.getTag());
                            }

                        }
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {
                    // Skips the toast when the fragment is detached, since Toast needs a context.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), ""+message, Toast.LENGTH_SHORT).show();
                    }
                }
            },call));

        }
    }







    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog window full screen, so the expanded
            // sheet is not held back by the window size.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @SuppressLint("WrongConstant")
    public void initialize(){

        // The fonts come from the activity's assets, so this needs an attached activity; only the
        // medium and bold faces are applied below.
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Black.ttf");

        spinner_model = (TextView) view.findViewById(R.id.spinner_model);
        imgbtn_model = (ImageButton) view.findViewById(R.id.imgbtn_model);
        button_submit = (Button) view.findViewById(R.id.button_submit);

        imgAccident1 = (ImageView) view.findViewById(R.id.imgAccident1);
        imgAccident2 = (ImageView) view.findViewById(R.id.imgAccident2);
        imgAccident3 = (ImageView) view.findViewById(R.id.imgAccident3);
        txt_title = (TextView) view.findViewById(R.id.txt_title);

        button_submit.setTypeface(typeface_med);
        txt_title.setTypeface(typeface_bold);

    }


    public void callLocationApi(){
        // Transport type 6 selects the location list; the upload sends the same 6.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getLetMeEarnLocation(6);
        call.enqueue(new ResponseHandler(true, getContext(), new ResponseCallback() {
            @Override
            public void getResponse(int flag, JsonObject response) {
                try{
                    Log.e("msg",response.toString());
                    Gson gson = new GsonBuilder().create();
                    LocationModel data = gson.fromJson(response,LocationModel.class);
                    // A zero error code fills the lists; any other code shows the server message,
                    // and network failures show the handler's message.
                    if(data.getErrorcode()==0){
                        ArrayList<LocationData> location_data = data.getLocationData_arr();
                        success(data.getMessage(),location_data);
                    }else{
                        failture(data.getMessage());
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                failture(message);
            }
        },call));

    }

    /**
     * Clearing both lists before refilling keeps them the same length and in the same order when
     * the request runs more than once. msg is not shown.
     */
    public void success(String msg,ArrayList<LocationData> data_arr){
        location_arr.clear();
        location_spin_arr.clear();
        location_arr.addAll(data_arr);

        for(int i=0;i<location_arr.size();i++){
            location_spin_arr.add(location_arr.get(i).getName());
        }
    }

    public void failture(String msg){
        // A response can arrive after the sheet is dismissed; returning here avoids a Toast with
        // no context.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), ""+msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves a bitmap as a PNG and returns its path as the task result; onPostExecute does nothing
     * more with it.
     */
    public class GetImgPath extends AsyncTask<Bitmap,String,String>{

        String resp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Bitmap... params) {
            // The popular/acc folders under the cache directory are created together by mkdirs
            // when missing.
            String pathName=getActivity().getCacheDir().toString()+"/popular/acc";
            File imgpath=new File(pathName);
            if(!imgpath.exists())
            {
                imgpath.mkdirs();
            }
            // The name has second precision, so two saves in the same second map to the same file,
            // and the older one is deleted first.
            String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            String imageFileName = "Image-"+ timeStamp +".png";

            String filePath=pathName+"/"+imageFileName;

            File file=new File(filePath);
            // The size is logged before the write, so it is that of any earlier file with this
            // name, or 0.
            Log.e("imgsize", String.valueOf(file.length()));//in byte
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                params[0].compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The path is returned even when the write threw, so the file may be missing or partly
            // written.
            return filePath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

}
