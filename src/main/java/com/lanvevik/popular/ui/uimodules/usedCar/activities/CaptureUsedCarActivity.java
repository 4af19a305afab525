/*
 * Runs the screen where a user starts a used-car sell listing from a camera shot, a gallery image
 * or one of their saved vehicles, then fills in make, model, variant, location and model year.
 * Each photo path builds or updates the shared sellCar draft and hands it to the presenter's
 * showFullscreenDialog. The view callbacks initRegnoDialog and initModelDialog then swap the
 * capture area (constraint_one) for the details form (layout_sellmycar). The form's choosers are
 * searchable spinner dialogs filled by Retrofit calls, and their order matters: the make list
 * loads at start, picking a make fetches its models, and picking a model fetches its variants.
 * Submit validates the form and returns sellCar to the caller in the result intent.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VariantCarData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleVariantData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.LocationSellcar;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.Locationlist;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.ModelByMake;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.ModelBymakelist;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.MakeModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.Makemodellist;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Camerapreview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.MyVehiclesforUsedAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.CaptureUsedcarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.CapturedUsedcarpresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.CaptureUsedcarView;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

/**
 * Serves as the presenter's CaptureUsedcarView and as the camera's picture callback. Because this
 * instance is passed as the JPEG callback to takePicture, the captured JPEG bytes arrive in
 * onPictureTaken.
 */
public class CaptureUsedCarActivity extends BaseActivity implements CaptureUsedcarView, Camera.PictureCallback {

    @BindView(R.id.imgbtn_make)
    ImageButton imgbtn_make;

    @BindView(R.id.recycler_photos)
    RecyclerView recycler_photos;

    @BindView(R.id.button_choosegallery)
    Button button_choosegallery;

    @BindView(R.id.imgbtn_model)
    ImageButton imgbtn_model;

    @BindView(R.id.imgbtn_variant)
    ImageButton imgbtn_variant;

    @BindView(R.id.spinner_make)
    TextView spinner_make;

    @BindView(R.id.spinner_model)
    TextView spinner_model;

    @BindView(R.id.spinner_variant)
    TextView spinner_variant;

    @BindView(R.id.spinner_location)
    TextView spinner_location;

    @BindView(R.id.button_submit)
    Button button_submit;

    @BindView(R.id.constraint_one)
    ConstraintLayout constraint_one;

    @BindView(R.id.frame_camera)
    FrameLayout frame_camera;

    @BindView(R.id.imageButton_camera)
    ImageButton imageButton_camera;

    @BindView(R.id.layout_sellmycar)
    LinearLayout layout_sellmycar;

    @BindView(R.id.lin_myvechicle)
    LinearLayout lin_myvechicle;

    @BindView(R.id.txt_nocar_found)
    TextView txt_nocar_found;

    @BindView(R.id.imgbtn_close)
    ImageButton imgbtn_close;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.edit_year)
    EditText edit_year;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.textView__title)
    TextView textView__title;

    @BindView(R.id.textView_takepicture_title)
    TextView textView_takepicture_title;

    @BindView(R.id.txt_myvechicle_title)
    TextView txt_myvechicle_title;


    /**
     * Filled in onCreate. Only the bold and medium faces are applied to views there.
     */
    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;

    /**
     * The draft listing shared by every path. The camera and gallery paths each replace it with a
     * new instance. initRegnoDialog overwrites it with the instance the presenter passes back, and
     * submitCarlist returns it to the caller.
     */
    SellCar sellCar;

    CaptureUsedcarpresenter captureUsedcarpresenter;

    /**
     * These codes let the result callbacks tell requests apart: 112 is the camera permission set,
     * 111 is the storage permission for the gallery, and 1111 is the gallery pick in
     * onActivityResult.
     */
    int request_code = 112, request_pickimg = 111, request_pickimg_fromgallery = 1111;

    /**
     * Holds at most one path, because WriteImageAsync clears it before adding the newest capture.
     */
    List<String> imgpath;

    Camerapreview mPreview;

    Camera mCamera;

    MyVehiclesforUsedAdapter capturedImageAdapter;

    /**
     * An id of -1 means nothing has been chosen yet. The model id is kept as a String because
     * ApicallvehicleVarient takes it as text and parses it back to an int.
     */
    String CarmodelId = "-1";
    int CarVarientlId = -1, car_makeid = -1, location_id = -1;

    /**
     * Image path of the saved vehicle picked in loadMyvehicles.
     */
    String imgpath_frommyvehicle = "";

    /**
     * Each object list here is paired with a display-name list built in the same order. A spinner
     * dialog returns the position in the name list, and that position indexes the matching object
     * list, so each pair must be rebuilt together.
     */
    ArrayList<VariantCarData> int_variant_arr = new ArrayList<>();

    ArrayList<CarModelData> carModelData_arr = new ArrayList<>();

    ArrayList<ModelBymakelist> modelBymakelists = new ArrayList<>();

    ArrayList<String> items_model = new ArrayList<>();

    ArrayList<String> items_varient = new ArrayList<>();

    ArrayList<String> items_make = new ArrayList<>();

    ArrayList<MakeModel> MakeModel_arr = new ArrayList<>();

    ArrayList<String> items_locations = new ArrayList<>();

    ArrayList<LocationSellcar> items_locationsellcar = new ArrayList<>();

    /**
     * Names copied from a saved vehicle in loadMyvehicles. initRegnoDialog writes them into the
     * spinner labels.
     */
    String variantname = "", modelname = "", makename = "";

    /**
     * Cleared by initRegnoDialog when the car comes from the saved-vehicle list, so the make,
     * model and variant choosers ignore taps and the saved values stay in place.
     */
    boolean istouch_make = true, isIstouch_model = true, isIstouch_variant = true;


    @OnClick(R.id.img_back)
    public void backtopage() {
        onBackPressed();
    }

    @Override
    public    void  inicarlist(){
    }

    /**
     * The dialog lists items_locations, which stays empty until getLocations succeeds. The chosen
     * position maps to an id through items_locationsellcar, which getLocations fills in the same
     * order.
     */
    @OnClick({R.id.spinner_location, R.id.imgbtn_location})
    public void getlocation() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(CaptureUsedCarActivity.this, items_locations, "Select or Search Location", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                String value = items_locations.get(position);
                spinner_location.setText(items_locations.get(position));
                location_id = items_locationsellcar.get(position).getId();
            }
        });

        spinnerDialog.showSpinerDialog();
    }

    /**
     * When a make is picked, its id is stored, the models for it are fetched, and the model label
     * is reset to its placeholder. Submit then treats the model as unchosen until a new one is
     * picked.
     */
    @OnClick({R.id.spinner_make, R.id.imgbtn_make})
    public void showmakelist() {

        if (istouch_make) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(CaptureUsedCarActivity.this, items_make, "Select or Search Brand", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    String make = items_make.get(position);
                    spinner_make.setText(items_make.get(position));
                    // The id must be set before ApicallvehicleModel runs, because that method
                    // reads the car_makeid field rather than taking a parameter.
                    car_makeid = MakeModel_arr.get(position).getId();
                    ApicallvehicleModel(CaptureUsedCarActivity.this);
                    spinner_model.setText("Model");
                }
            });

            spinnerDialog.showSpinerDialog();
        }

    }

    @OnClick({R.id.spinner_model, R.id.imgbtn_model})
    public void showModel() {

        if (isIstouch_model) {

            // items_model is empty until a model fetch for some make has succeeded. Until then, a
            // toast asks for a make instead of opening an empty dialog.
            if (items_model.size() > 0) {
                SpinnerDialog spinnerDialog = new SpinnerDialog(CaptureUsedCarActivity.this, items_model, "Select or Search Model", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String make = items_model.get(position);
                        spinner_model.setText(items_model.get(position));
                        // The id is turned into text here and parsed back to an int inside
                        // ApicallvehicleVarient.
                        CarmodelId = modelBymakelists.get(position).getId() + "";
                        ApicallvehicleVarient(CarmodelId, CaptureUsedCarActivity.this);
                        // Resets the variant label to its placeholder, so submit rejects the form
                        // until a variant of the new model is chosen.
                        spinner_variant.setText("Varient");
                    }
                });

                spinnerDialog.showSpinerDialog();
            } else {
                Toast.makeText(this, "Select Make", Toast.LENGTH_SHORT).show();
            }
        }



    }

    @OnClick({R.id.spinner_variant, R.id.imgbtn_variant})
    public void showVariant() {

        if (isIstouch_variant) {
            // items_varient stays empty until a model has been chosen and its variants have
            // loaded.
            if (items_varient.size() > 0) {
                SpinnerDialog spinnerDialog = new SpinnerDialog(CaptureUsedCarActivity.this, items_varient, "Select or Search Varient", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String make = items_varient.get(position);
                        spinner_variant.setText(items_varient.get(position));
                        CarVarientlId = int_variant_arr.get(position).getId();
                    }
                });

                spinnerDialog.showSpinerDialog();
            } else {
                Toast.makeText(this, "Select Car Model", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Checks run in this order: make label, model label, variant label, non-empty year, location
     * chosen, make id, and a year no later than the current one. Each label check compares the
     * trimmed text, ignoring case, against its placeholder ("Make", "Model", "Varient"). The first
     * check that fails shows its toast and the rest are skipped.
     */
    @OnClick(R.id.button_submit)
    public void submitCarlist() {

        if (!spinner_make.getText().toString().trim().equalsIgnoreCase("Make") && !spinner_model.getText().toString().trim().equals("")) {
            if (!spinner_model.getText().toString().trim().equalsIgnoreCase("Model") && !spinner_model.getText().toString().trim().equals("")) {
                if (!spinner_variant.getText().toString().trim().equalsIgnoreCase("Varient") && !spinner_variant.getText().toString().trim().equals("")) {
                    String year_str = "";
                    if (edit_year.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Enter Model Year", Toast.LENGTH_SHORT).show();
                    } else if (location_id == -1) {
                        Toast.makeText(this, "Select location", Toast.LENGTH_SHORT).show();
                    } else if (car_makeid == 0) {
                        Toast.makeText(this, "Select Make", Toast.LENGTH_SHORT).show();
                    } else {
                        Calendar now = Calendar.getInstance();
                        // The entered year must not exceed Calendar.YEAR taken from the device
                        // clock. For example, an entry one greater than the current year reaches
                        // the "Invalid Year" toast.
                        int year = now.get(Calendar.YEAR);

                        if (Integer.parseInt(edit_year.getText().toString().trim()) <= year) {
                            year_str = edit_year.getText().toString().trim();
                            sellCar.setModel(CarmodelId + "");
                            sellCar.setVariant(CarVarientlId + "");
                            sellCar.setMakeid(car_makeid + "");
                            sellCar.setLocation_id(location_id + "");
                            sellCar.setModel_year(year_str);
                            // The caller receives a one-element list of the Parcelable SellCar
                            // under the key "addSellCar_arr".
                            ArrayList<SellCar> addSellCar_arr = new ArrayList<>();
                            addSellCar_arr.clear();
                            addSellCar_arr.add(sellCar);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("addSellCar_arr", addSellCar_arr);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            // setResult must come before finish so the calling activity's
                            // onActivityResult sees RESULT_OK and the bundle.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(this, "Invalid Year", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    Toast.makeText(this, "Select Varient", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Select Model", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Select Make", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Fetches the variants of model dd for the user id stored in shared preferences; the id
     * defaults to 0 when absent. When errorCode is 0, the response list replaces int_variant_arr
     * and items_varient is rebuilt from its names. Any other code shows the server message. A
     * JsonSyntaxException is only printed, which leaves both lists as they were.
     */
    public void ApicallvehicleVarient(String dd, final Context context) {
        SharedPreferenceHelper helper = new SharedPreferenceHelper(context);
        int userId = helper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder().getVariant(Integer.parseInt(dd), userId);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject reponse) {
                try {
                    Log.e("response vechcle", reponse.toString());
                    Gson gson = new GsonBuilder().create();
                    VechicleVariantData data = gson.fromJson(reponse, VechicleVariantData.class);
                    if (data.getErrorCode() == 0) {
                        // This empties the old list object before the field is pointed at the list
                        // from the response.
                        int_variant_arr.clear();
                        int_variant_arr = data.getVariantCarData();
                        items_varient.clear();
                        for (int i = 0; i < int_variant_arr.size(); i++) {
                            items_varient.add(int_variant_arr.get(i).getName());
                        }
                        if (!int_variant_arr.isEmpty()) {
                            Log.e("car model", int_variant_arr.get(0).getName() + "");
                        }

                    } else {
                        Uipopuphelper.showSnackbar(data.getMessage(), context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Uipopuphelper.showSnackbar(error, context);
            }
        }, call));

    }

    /**
     * Requests locations with the fixed argument 5. Both lists are refilled in place with clear
     * and addAll, so the list objects themselves stay the same and the pairing by position holds.
     */
    public void getLocations() {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder().getLocations(5);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject reponse) {
                try {
                    Log.e("response vechcle", reponse.toString());
                    Gson gson = new GsonBuilder().create();
                    Locationlist data = gson.fromJson(reponse, Locationlist.class);
                    if (data.getErrorcode() == 0) {
                        items_locations.clear();
                        items_locationsellcar.clear();
                        items_locationsellcar.addAll(data.getData());
                        for (int i = 0; i < items_locationsellcar.size(); i++) {
                            items_locations.add(items_locationsellcar.get(i).getName());
                        }
                    } else {
                        Toast.makeText(CaptureUsedCarActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Uipopuphelper.showSnackbar(error, CaptureUsedCarActivity.this);
            }
        }, call));
    }

    /**
     * Fetches the models for the current car_makeid. It runs when a make is picked and again from
     * initRegnoDialog for a saved vehicle. On success, modelBymakelists is replaced and
     * items_model is rebuilt from its names.
     */
    public void ApicallvehicleModel(final Context context) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder().getModelByMake(car_makeid);
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject reponse) {
                try {
                    Log.e("response vechcle", reponse.toString());
                    Gson gson = new GsonBuilder().create();
                    ModelByMake data = gson.fromJson(reponse, ModelByMake.class);
                    if (data.getErrorCode() == 0) {
                        modelBymakelists = data.getCarModelData_arr();
                        items_model.clear();
                        for (int i = 0; i < modelBymakelists.size(); i++) {
                            items_model.add(modelBymakelists.get(i).getName());
                        }
                        if (!modelBymakelists.isEmpty()) {
                            Log.e("car model", modelBymakelists.get(0).getName() + "");
                        }
                    } else {
                        Uipopuphelper.showSnackbar(data.getMessage(), context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Uipopuphelper.showSnackbar(error, context);
            }
        }, call));

    }

    /**
     * Loads every make once at start. MakeModel_arr and items_make are filled in the same loop, so
     * a position in the make dialog always points at the matching MakeModel.
     */
    public void ApicallVehicleMake(final Context context) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> call = retrofitHelper.getRetrofitBuilder().getMakelist();
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject reponse) {
                try {
                    Log.e("response vechcle", reponse.toString());
                    Gson gson = new GsonBuilder().create();
                    Makemodellist vehicle = gson.fromJson(reponse, Makemodellist.class);
                    if (vehicle.getErrorcode() == 0) {
                        MakeModel_arr.clear();
                        items_make.clear();
                        for (MakeModel makeModel : vehicle.getData()) {
                            MakeModel_arr.add(makeModel);
                            items_make.add(makeModel.getName());
                        }

                    } else {
                        Uipopuphelper.showSnackbar(vehicle.getMessage(), context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Uipopuphelper.showSnackbar(error, context);
            }
        }, call));

    }

    /**
     * Views are bound before anything touches them, and imgpath and sellCar exist before any
     * callback can use them. The presenter is created before initPermissions and getMyVehicles are
     * called on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_used_car);
        ButterKnife.bind(this);
        imgpath = new ArrayList<>();
        sellCar = new SellCar();

        ApicallVehicleMake(this);
        getLocations();
        variantname = "";
        modelname = "";
        makename = "";
        captureUsedcarpresenter = new CapturedUsedcarpresenterimpl(this);
        captureUsedcarpresenter.initPermissions();
        captureUsedcarpresenter.getMyVehicles(this);

        // Regular Font
        typeface_reg = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/RobotoCondensed-Regular.ttf");
        // Medium Font
        typeface_med = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Medium.ttf");
        // Light Font
        typeface_light = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Light.ttf");
        // Bold Font
        typeface_bold = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Bold.ttf");
        // Black Font
        typeface_black = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Roboto-Black.ttf");

        textView_takepicture_title.setTypeface(typeface_bold);

        button_choosegallery.setTypeface(typeface_med);
        txt_myvechicle_title.setTypeface(typeface_bold);

        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        textView__title.setTypeface(bold);
        spinner_model.setTypeface(medium);
        spinner_variant.setTypeface(medium);
        spinner_make.setTypeface(medium);
        button_submit.setTypeface(medium);
        txt_title.setTypeface(medium);
    }

    /**
     * A non-empty list is requested from the system under request_code, and the answer arrives in
     * onRequestPermissionsResult. An empty list opens the camera right away and adds the preview
     * to frame_camera. If opening fails, mCamera stays null, and captureimg later shows a snackbar
     * and repeats the permission check.
     */
    @Override
    public void showUserpermissions(List<String> permissions) {
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), request_code);
        } else {
            // All permissions are granted, open the camera preview
            frame_camera.setVisibility(View.VISIBLE);
            try {
                mCamera = Camera.open();
                mPreview = new Camerapreview(this, mCamera);
                frame_camera.addView(mPreview);
                // This turns only the on-screen preview. The captured bytes are rotated separately
                // in WriteImageAsync.
                mCamera.setDisplayOrientation(90);
            } catch (Exception ex) {
                Log.e(getString(R.string.app_name), "failed to open Camera");
                ex.printStackTrace();
            }
        }
    }

    /**
     * An empty string means nothing is left to request, so the gallery opens straight away.
     */
    @Override
    public void showPermissionPickimage(String permissions) {
        if (!permissions.equals("")) {
            ActivityCompat.requestPermissions(this, new String[]{permissions}, request_pickimg);
        } else {
            captureUsedcarpresenter.gotoGallery();
        }
    }

    /**
     * The picked image comes back to onActivityResult under request_pickimg_fromgallery.
     */
    @Override
    public void showgallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, request_pickimg_fromgallery);
    }

    @OnClick(R.id.imgbtn_close)
    public void close() {
        onBackPressed();
    }

    /**
     * With no open camera, for example after a refused permission, this shows a notice and starts
     * the permission check again instead of taking a picture.
     */
    @OnClick(R.id.imageButton_camera)
    public void captureimg() {
        if (mCamera != null) {
            mCamera.takePicture(null, null, this);
        } else {
            Uipopuphelper.showSnackbar("Permission denied\nCannot Access Camera...!", this);
            captureUsedcarpresenter.initPermissions();
        }
    }

    @OnClick(R.id.button_choosegallery)
    public void chooseimgfromgallery() {

        // The presenter checks the read-storage permission before the gallery can open.
        captureUsedcarpresenter.initpermissionPickimage(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * While the details form is showing, back returns to the capture area instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (layout_sellmycar.getVisibility() == View.VISIBLE) {
            layout_sellmycar.setVisibility(View.GONE);
            constraint_one.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
            finish();
        }


    }

    /**
     * Camera branch: each of the three permissions is checked directly with checkSelfPermission
     * instead of reading grantResults, and the camera opens only if all three are granted. Gallery
     * branch: only read storage is required before gallery navigation goes through the presenter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == request_code) {
            if ((grantResults.length > 0) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                // permission granted!!!!
                frame_camera.setVisibility(View.VISIBLE);
                mCamera = Camera.open();
                Camerapreview mPreview = new Camerapreview(this, mCamera);
                frame_camera.addView(mPreview);
                // The preview is started explicitly here, before the display is rotated to
                // portrait.
                mCamera.startPreview();
                mCamera.setDisplayOrientation(90);
            }
        } else if (requestCode == request_pickimg) {
            if ((grantResults.length > 0) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                captureUsedcarpresenter.gotoGallery();
            }
        }
    }

    /**
     * The camera stops its preview after takePicture, so it is restarted here to allow another
     * shot. Decoding and saving the bytes happen off the UI thread.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        new WriteImageAsync(data).execute("");
        mCamera.startPreview();
    }


    /**
     * The gallery URI is turned into a file path by querying the MediaStore DATA column. The
     * method returns silently if the cursor is null or no path can be read. A found path goes into
     * a new SellCar, which is shown in the expected-price dialog, and the cursor is closed on both
     * exits after it is opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request_pickimg_fromgallery) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(contentURI, filePathColumn, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String path = (cursor.moveToFirst() && columnIndex >= 0) ? cursor.getString(columnIndex) : null;
                    if (path == null) {
                        cursor.close();
                        return;
                    }
                    Log.e("Path", path);
                    sellCar = new SellCar();
                    sellCar.setImage(path);
                    captureUsedcarpresenter.showFullscreenDialog(getString(R.string.expected_price), sellCar, this);
                    cursor.close();
                }
            }
        }
    }


    /**
     * An empty list hides the vehicle strip and shows txt_nocar_found. Otherwise the list is shown
     * in a horizontal RecyclerView. Picking a vehicle copies its names and ids into the fields and
     * into sellCar, then opens the expected-price dialog.
     */
    @Override
    public void loadMyvehicles(ArrayList<VechicleData> vechicleDataList, String baseImageUrl) {
        MyVehiclesforUsedAdapter adapter = new MyVehiclesforUsedAdapter(this, vechicleDataList, new MyVehiclesforUsedAdapter.onCapturedImageListener() {
            @Override
            public void onVehicleSelected(String imgPath, String RegNo, int position) {

                VechicleData data = vechicleDataList.get(position);

                // These names are written into the spinners later by initRegnoDialog.
                makename = data.getMakename();
                variantname = data.getVariantname();
                modelname = data.getCarmodel();

                imgpath_frommyvehicle = imgPath;
                sellCar.setModel(CarmodelId + "");
                sellCar.setVariant(CarVarientlId + "");
                sellCar.setMakeid(car_makeid + "");
                sellCar.setImage(imgpath_frommyvehicle);

                // The saved vehicle's ids replace any earlier spinner choice, so submit sends that
                // vehicle's make, model and variant.
                CarmodelId = data.getCarmodelid() + "";
                car_makeid = data.getMakeid();
                CarVarientlId = data.getVariantid();
                sellCar.setImage(imgPath);
                // Setting a registration number here sends initRegnoDialog down its form branch
                // instead of asking for one.
                sellCar.setRegno(RegNo);
                sellCar.setMakeid(car_makeid + "");
                sellCar.setModel(CarmodelId + "");
                sellCar.setVariant(CarVarientlId + "");
                captureUsedcarpresenter.showFullscreenDialog(getString(R.string.expected_price), sellCar, CaptureUsedCarActivity.this);
            }
        });
        if (vechicleDataList.size() > 0) {
            lin_myvechicle.setVisibility(View.VISIBLE);
            txt_nocar_found.setVisibility(View.GONE);
            recycler_photos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recycler_photos.setAdapter(adapter);
        } else {
            lin_myvechicle.setVisibility(View.GONE);
            txt_nocar_found.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void OnFailiture(String error) {
        Uipopuphelper.showSnackbar(error, this);
    }

    /**
     * The camera is released before super.onDestroy and the field is cleared so nothing uses the
     * released instance.
     */
    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }

    @Override
    public void getCapturedImagepath(String imagepath) {

    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * Adopts the draft the presenter passes back. A draft with no registration number, which is
     * the state after a camera or gallery shot, gets the registration-number dialog. Otherwise the
     * form is shown. For a non-"0" make id, the saved vehicle's names go into the spinners, the
     * choosers are locked, and the models for car_makeid are fetched.
     */
    @Override
    public void initRegnoDialog(SellCar sellCar) {

        this.sellCar = sellCar;

        if (sellCar.getRegno() == null) {
            captureUsedcarpresenter.showFullscreenDialog(getString(R.string.enterrgno), sellCar, CaptureUsedCarActivity.this);
        } else {
            layout_sellmycar.setVisibility(View.VISIBLE);
            constraint_one.setVisibility(View.GONE);
            if (sellCar != null) {
                if (sellCar.getMakeid().equalsIgnoreCase("0")) {

                } else {

                    spinner_make.setText(makename);
                    spinner_model.setText(modelname);
                    spinner_variant.setText(variantname);

                    isIstouch_model = false;
                    isIstouch_variant = false;
                    istouch_make = false;
                    ApicallvehicleModel(CaptureUsedCarActivity.this);

                }

            }
        }
    }

    /**
     * Shows the form but leaves the spinner labels and lock flags untouched.
     */
    @Override
    public void initModelDialog(SellCar sellCar) {
        layout_sellmycar.setVisibility(View.VISIBLE);
        constraint_one.setVisibility(View.GONE);
    }

    /**
     * Saves one camera capture. A non-cancelable progress dialog blocks the screen while the JPEG
     * bytes are decoded, turned 90 degrees to match the portrait preview, and written as a PNG
     * under the cache directory. The draft is then handed to the presenter on the UI thread.
     */
    public class WriteImageAsync extends AsyncTask<String, String, String> {
        byte[] data;
        ProgressDialog progressDialog;

        public WriteImageAsync(byte[] data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CaptureUsedCarActivity.this);
            progressDialog.setMessage("Capturing...........");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            Bitmap bitmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix mat = new Matrix();
            Bitmap bMapRotate;
            mat.setRotate(90);

            bMapRotate = Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), mat, true);
            String path = getCacheDir().toString();
            String dir1 = "/Popular";
            File file = new File(path + dir1);
            file.mkdirs();


            // The file name comes from the current time in whole seconds. Two captures in the same
            // second get the same name, and the older file is deleted before the new one is
            // written.
            String imageFileName = "Image-" + Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".png";
            String path1 = path + dir1 + "/" + imageFileName;

            File file1 = new File(path1);
            // This logs the size of any existing file with this name, or 0 if there is none,
            // because the new image has not been written yet.
            long length = file1.length();
            Log.e("imgsize", String.valueOf(length));

            if (file1.exists()) file1.delete();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file1);
                // PNG is lossless, so Bitmap.compress ignores the quality value of 10.
                bMapRotate.compress(Bitmap.CompressFormat.PNG, 10, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


            Log.e("Path", path1);
            if (imgpath.size() > 0) {
                imgpath.clear();
            }
            imgpath.add(path1);
            // A fresh draft holding only the image path. onPostExecute passes it to the presenter
            // once the background work ends.
            sellCar = new SellCar();

            sellCar.setImage(path1);

            return null;
        }

        /**
         * Runs on the UI thread, so the progress dialog is dismissed here before the
         * expected-price dialog opens.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            captureUsedcarpresenter.showFullscreenDialog(getString(R.string.expected_price), sellCar, CaptureUsedCarActivity.this);
        }
    }
}
