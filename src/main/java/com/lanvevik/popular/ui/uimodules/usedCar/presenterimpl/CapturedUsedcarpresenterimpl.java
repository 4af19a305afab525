/*
 * Runs the sell-my-car capture flow for the activity that implements the view. It checks runtime
 * permissions and shows a full-screen step dialog that collects first the expected price and then
 * the registration number. A last dialog then picks make, model, variant and year. Three chained
 * network calls fill the list fields of this object, and each picker reads whatever the latest
 * response stored. On submit, the chosen ids and year are written into the SellCar, which goes
 * back to the caller as an activity result before the activity finishes; vehicle-list results and
 * failures pass from the interactor to the view.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VariantCarData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleVariantData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.ModelByMake;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.ModelBymakelist;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCar;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.MakeModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.Makemodellist;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.CaptureUsedCarActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.interactor.CapturedusedCarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.interactorimpl.CapturedusedCarinteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.CaptureUsedcarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.views.CaptureUsedcarView;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

import retrofit2.Call;

/**
 * Holds the picker selections and the lists that the network callbacks fill, so one instance must
 * live for the whole model dialog. Every handler and callback below reads and writes these fields
 * directly.
 */
public class CapturedUsedcarpresenterimpl implements CaptureUsedcarpresenter {
    CaptureUsedcarView captureUsedcarView;
    CapturedusedCarinteractor capturedusedCarinteractor;
    /**
     * Id of the chosen model, kept as text because it is built by string concatenation from the
     * model list and parsed back to an int for the variant request. It is "-1" until a model is
     * picked.
     */
    String CarmodelId="-1";
    /**
     * Variant id taken from int_variant_arr at the picked position. It stays -1 until a variant is
     * chosen and is written into SellCar as text on submit.
     */
    int CarVarientlId=-1;
    /**
     * Make id taken from MakeModel_arr at the picked position. ApicallvehicleModel reads it from
     * this field as its query value, so it must be set before that call.
     */
    int car_makeid=-1;
    /**
     * Variant records from the latest variant response, index-aligned with items_varient so that a
     * picker position maps back to its record and id.
     */
    ArrayList<VariantCarData> int_variant_arr=new ArrayList<>();
    ArrayList<CarModelData> carModelData_arr=new ArrayList<>();
    /**
     * Model records from the latest model-by-make response, index-aligned with items_model in the
     * same way.
     */
    ArrayList<ModelBymakelist> modelBymakelists=new ArrayList<>();
    /**
     * Display names handed to SpinnerDialog; each is rebuilt in the same order as its record list,
     * so list position is the only link between a name and its id.
     */
    ArrayList<String> items_model=new ArrayList<>();
    ArrayList<String> items_varient=new ArrayList<>();
    ArrayList<String> items_make=new ArrayList<>();
    /**
     * Make records from the make-list response, index-aligned with items_make.
     */
    ArrayList<MakeModel> MakeModel_arr=new ArrayList<>();

    Context context_w;
    /**
     * The view is cast to CaptureUsedCarActivity throughout this class, so the object passed here
     * must be that activity. The interactor is created here, one per presenter.
     */
    public CapturedUsedcarpresenterimpl(CaptureUsedcarView captureUsedcarView) {
        this.captureUsedcarView=captureUsedcarView;
        capturedusedCarinteractor=new CapturedusedCarinteractorimpl();
    }

    @Override
    public void initPermissions() {
        List<String> permissions = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission((CaptureUsedCarActivity) captureUsedcarView,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission((CaptureUsedCarActivity) captureUsedcarView,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (ContextCompat.checkSelfPermission((CaptureUsedCarActivity) captureUsedcarView,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        captureUsedcarView.showUserpermissions(permissions);
    }
    @Override
    public void initpermissionPickimage(String path) {
        if (ContextCompat.checkSelfPermission((CaptureUsedCarActivity) captureUsedcarView,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            captureUsedcarView.showPermissionPickimage(path);
        }else {
            captureUsedcarView.showPermissionPickimage("");
        }
    }

    @Override
    public void gotoGallery() {
        captureUsedcarView.showgallery();
    }

    @Override
    public void getMyVehicles(Context context) {
        capturedusedCarinteractor.getMyVehiclesFromServer(context,CapturedUsedcarpresenterimpl.this);
    }

    @Override
    public void showFullscreenDialog(String text, SellCar sellCar, Context context) {
        Typeface font_face = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        final Dialog dialog = new Dialog((CaptureUsedCarActivity) captureUsedcarView,R.style.DialogTheme);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        // An alpha of 240 out of 255 leaves the white backdrop slightly see-through.
        cd.setAlpha(240);
        dialog.getWindow().setBackgroundDrawable(cd);

        FloatingActionButton btn_next= (FloatingActionButton) dialog.findViewById(R.id.fab_next);
        ImageView image_view=(ImageView) dialog.findViewById(R.id.selectedImg);
        final ImageButton imageButton=(ImageButton) dialog.findViewById(R.id.imageButton_close);
        final EditText editText_price=(EditText) dialog.findViewById(R.id.editText_price);
        final EditText editText_price1=(EditText) dialog.findViewById(R.id.editText_price1);
        editText_price1.setTypeface(font_face);
        editText_price.setTypeface(font_face);


        // The image string is first tried as a local file path. If no such file exists, it is
        // treated as a server-relative path and appended to Retrofit_Helper.image_base_url for
        // loading.
        File imgFile = new  File(sellCar.getImage());
        if(imgFile.exists()){
            Glide.with(context).load(sellCar.getImage())
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(image_view);
        }else {
            GlideImageBuilder builder = new GlideImageBuilder(context, Retrofit_Helper.image_base_url+sellCar.getImage(), image_view);
            builder.loadImagefromurl();
        }

        // The mode is chosen by matching text against the localized expected_price string, so
        // callers must pass exactly that resource text to get the price layout.
        if(text.equals(((CaptureUsedCarActivity) captureUsedcarView).getString(R.string.expected_price))){
            editText_price.setVisibility(View.VISIBLE);
            editText_price1.setVisibility(View.GONE);
            image_view.setVisibility(View.VISIBLE);
            editText_price.setHint(text);
            // Number input with the decimal flag allows fractional prices on the keyboard. The
            // value is still stored as the raw text.
            editText_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            editText_price.setVisibility(View.GONE);
            editText_price1.setVisibility(View.VISIBLE);
            image_view.setVisibility(View.GONE);
            editText_price1.setHint(text);
        }


        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is checked again on click. Text that matches neither expected_price nor
                // enterrgno makes Next do nothing.
                if(text.equals(((CaptureUsedCarActivity) captureUsedcarView).getString(R.string.expected_price))){
                    // Empty input keeps the dialog open and shows an error on the field. Any
                    // non-empty text is accepted and stored as is.
                    if(!editText_price.getText().toString().equals("")){
                        dialog.dismiss();
                        sellCar.setPrice(editText_price.getText().toString());
                        captureUsedcarView.initRegnoDialog(sellCar);
                    }else{
                        editText_price.setError(((CaptureUsedCarActivity) captureUsedcarView).getString(R.string.enter_price));
                    }
                }else if(text.equals(((CaptureUsedCarActivity) captureUsedcarView).getString(R.string.enterrgno))){
                    if(!editText_price1.getText().toString().equals("")){
                        dialog.dismiss();
                        sellCar.setRegno(editText_price1.getText().toString());
                        captureUsedcarView.initModelDialog(sellCar);
                    }else{
                        editText_price1.setError(((CaptureUsedCarActivity) captureUsedcarView).getString(R.string.enterrgno));
                    }
                }
            }
        });
        // The view shows this dialog, unlike the model dialog, which the presenter shows itself.
        captureUsedcarView.showDialog(dialog);
    }

    @Override
    public void showFullscreenModelDialog(SellCar sellCar, Context context) {
        final Dialog dialog = new Dialog((CaptureUsedCarActivity) captureUsedcarView);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_onesteptogo);
        // Fired before the views are wired. The response fills items_make and MakeModel_arr
        // asynchronously, possibly after the user first taps the make field.
        ApicallVehicleMake(context);


        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable colorDrawable=new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().
                setBackgroundDrawable(colorDrawable);

        Typeface font_face_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface font_face_medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");


        final TextView text_title_name=(TextView) dialog.findViewById(R.id.textView__title);
        final TextView spinner_model=(TextView) dialog.findViewById(R.id.spinner_model);
        final TextView spinner_variant=(TextView) dialog.findViewById(R.id.spinner_variant);
        final AppCompatEditText edit_year=(AppCompatEditText) dialog.findViewById(R.id.edit_year);
        final TextView spinner_make=(TextView) dialog.findViewById(R.id.spinner_make);
        final ImageButton imgbtn_make=(ImageButton) dialog.findViewById(R.id.imgbtn_make);
        final ImageButton imgbtn_variant=(ImageButton) dialog.findViewById(R.id.imgbtn_variant);
        final ImageButton imgbtn_model=(ImageButton) dialog.findViewById(R.id.imgbtn_model);
        final Button button_submit=(Button) dialog.findViewById(R.id.button_submit);


        text_title_name.setTypeface(font_face_bold);
        spinner_model.setTypeface(font_face_medium);
        spinner_variant.setTypeface(font_face_medium);
        spinner_make.setTypeface(font_face_medium);
        button_submit.setTypeface(font_face_medium);

        spinner_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position indexes both items_make and MakeModel_arr, which the make response
                // fills together, so the name and id stay in step. The model label is reset to
                // "Car Model", which submit treats as no selection, and the model request for the
                // new make id is sent.
                final SpinnerDialog spinnerDialog = new SpinnerDialog((CaptureUsedCarActivity) captureUsedcarView, items_make, "Select or Search Model", R.style.DialogAnimations_SmileWindow,"Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String item_name = items_make.get(position);
                        spinner_make.setText(items_make.get(position));
                        car_makeid=MakeModel_arr.get(position).getId();
                        ApicallvehicleModel(context);
                        spinner_model.setText("Car Model");
                    }
                });
                spinnerDialog.showSpinerDialog();
            }
        });
        imgbtn_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the make picker itself rather than calling performClick on the make
                // field, so the two stay separate copies that must be changed together.
                final SpinnerDialog spinnerDialog = new SpinnerDialog((CaptureUsedCarActivity) captureUsedcarView, items_make, "Select or Search Model", R.style.DialogAnimations_SmileWindow,"Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String item_name = items_make.get(position);
                        spinner_make.setText(items_make.get(position));
                        car_makeid=MakeModel_arr.get(position).getId();
                        ApicallvehicleModel(context);
                        spinner_model.setText("Car Model");
                    }
                });
                spinnerDialog.showSpinerDialog();
            }
        });

        imgbtn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model and variant arrow buttons just forward to their text fields' click
                // handlers.
                spinner_model.performClick();
            }
        });
        imgbtn_variant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_variant.performClick();
            }
        });
        spinner_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SpinnerDialog spinnerDialog = new SpinnerDialog((CaptureUsedCarActivity) captureUsedcarView, items_model, "Select or Search Model", R.style.DialogAnimations_SmileWindow,"Close");// With 	Animation
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        String item_name = items_model.get(position);
                        spinner_model.setText(items_model.get(position));
                        // The model id is stored as text for ApicallvehicleVarient to parse.
                        // Resetting the variant label to "Varient" makes submit require a fresh
                        // variant pick for the new model.
                        CarmodelId=""+modelBymakelists.get(position).getId();
                        ApicallvehicleVarient(CarmodelId,context);
                        spinner_variant.setText("Varient");
                    }
                });
                spinnerDialog.showSpinerDialog();
            }
        });

        spinner_variant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The variant picker opens only after a variant response has filled items_varient;
                // until then, a toast asks for a model first.
                if(items_varient.size()>0){
                    final SpinnerDialog spinnerDialog = new SpinnerDialog((CaptureUsedCarActivity) captureUsedcarView, items_varient, "Select or Search Varient", R.style.DialogAnimations_SmileWindow,"Close");// With 	Animation
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            String item_name = items_varient.get(position);
                            spinner_variant.setText(items_varient.get(position));

                            CarVarientlId=int_variant_arr.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();

                }else{
                    Toast.makeText(context,"Select Car Model",Toast.LENGTH_SHORT).show();
                }
            }
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: model label, variant label, year text, then make id, and
                // the first failure shows its toast and stops. The placeholders "Model", "Car
                // Model" and "Varient" count as unselected ignoring case, and blank text counts as
                // unselected too.
                if(spinner_model.getText().toString().trim().equalsIgnoreCase("Model")||spinner_model.getText().toString().trim().equalsIgnoreCase("Car Model")||spinner_model.getText().toString().trim().equals("")){
                Toast.makeText(context,"Select Model",Toast.LENGTH_SHORT).show();
            }else if(spinner_variant.getText().toString().trim().equalsIgnoreCase("Varient")||spinner_variant.getText().toString().trim().equals("")){
                Toast.makeText(context,"Select Varient",Toast.LENGTH_SHORT).show();
            }else if(edit_year.getText().toString().trim().equals("")){
                Toast.makeText(context,"Enter Model Year",Toast.LENGTH_SHORT).show();
            }else if(car_makeid==0){
                Toast.makeText(context,"Select Make",Toast.LENGTH_SHORT).show();
            }
            else{
                Calendar now = Calendar.getInstance();
                int year =now.get(Calendar.YEAR);
                // The year is accepted when it is not later than the current calendar year. A
                // value equal to the current year passes, and one above it shows "Invalid Year"
                // and keeps the dialog open.
                if(Integer.parseInt(edit_year.getText().toString().trim())<=year){
                    String model_year=edit_year.getText().toString().trim();
                    // Ids are turned into strings by concatenation, so a variant id of 12 is
                    // stored as "12", and the make id follows the same rule.
                    sellCar.setModel(""+CarmodelId);
                    sellCar.setVariant(""+CarVarientlId);
                    sellCar.setMakeid(""+car_makeid);
                    sellCar.setModel_year(model_year);
                    // SellCar goes into a one-element list under the key "addSellCar_arr", because
                    // putParcelableArrayList needs a list; this also requires SellCar to be
                    // Parcelable.
                    ArrayList<SellCar> addSellCar_arr=new ArrayList<>();
                    addSellCar_arr.clear();
                    addSellCar_arr.add(sellCar);

                    // The bundle is returned with RESULT_OK, the activity is finished, and only
                    // then is the dialog dismissed.
                    Bundle bundle=new Bundle();
                    bundle.putParcelableArrayList("addSellCar_arr",addSellCar_arr);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    ((CaptureUsedCarActivity) captureUsedcarView).setResult(Activity.RESULT_OK,returnIntent);
                    ((CaptureUsedCarActivity) captureUsedcarView).finish();
                    dialog.dismiss();
                }else{
                    Toast.makeText(context,"Invalid Year",Toast.LENGTH_SHORT).show();
                }


            }
            }
        });

        // Shown directly here, while the step dialog is handed to the view's showDialog.
        dialog.show();

    }

    @Override
    public void onResFailiture(String message) {
        // Passes the interactor's failure message to the view unchanged.
        captureUsedcarView.OnFailiture(message);
    }

    @Override
    public void loadMyVehicles(ArrayList<VechicleData> myvehecle_array, String errorcode) {
        // Passes the vehicle list and error code to the view unchanged; the view decides how to
        // treat a non-success code.
        captureUsedcarView.loadMyvehicles(myvehecle_array,errorcode);
    }

    /**
     * Fetches the variants of a model for the stored user id, which is 0 when none is saved.
     * car_modelId must parse as an int. On success, it replaces int_variant_arr and rebuilds
     * items_varient, so picker position i maps to record i.
     */
    public void ApicallvehicleVarient(String car_modelId, Context context) {

        int user_selectedId;

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(
                context);
        user_selectedId = sharedPreferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Call<JsonObject> loginCall = new Retrofit_Helper().getRetrofitBuilder().getVariant(Integer.parseInt(car_modelId),user_selectedId);

        loginCall.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, JsonObject response) {
                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    VechicleVariantData myvechile_data = gson.fromJson(response, VechicleVariantData.class);
                    // An error code of 0 means success. Any other code shows the server message in
                    // a snackbar and leaves both variant lists as they were.
                    if (myvechile_data.getErrorCode() == 0) {
                        // Empties the previous list object, then points the field at the
                        // response's list; items_varient is rebuilt from the new list in the same
                        // order.
                        int_variant_arr.clear();
                        int_variant_arr=myvechile_data.getVariantCarData();
                        items_varient.clear();
                        for(int i=0;i<int_variant_arr.size();i++){
                            items_varient.add(int_variant_arr.get(i).getName());
                        }
                        if (!int_variant_arr.isEmpty()) {
                            Log.e("car model", String.valueOf(int_variant_arr.get(0).getName()));
                        }
                    }else {
                        Uipopuphelper.showSnackbar(myvechile_data.getMessage(),context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                // Request or handler errors reach the user as a snackbar with the given text.
                Uipopuphelper.showSnackbar(t,context);
            }
        }, loginCall));

    }

    /**
     * Fetches the full make list with no parameters. On success, MakeModel_arr and items_make are
     * cleared and refilled in one loop, so index i in each refers to the same make.
     */
    public void ApicallVehicleMake(Context context) {

        Call<JsonObject> loginCall = new Retrofit_Helper().getRetrofitBuilder().getMakelist();

        loginCall.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, JsonObject response) {
                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    Makemodellist myvechile_data = gson.fromJson(response, Makemodellist.class);
                    if (myvechile_data.getErrorcode().intValue() == 0) {

                        MakeModel_arr.clear();
                        items_make.clear();
                        // Copies the records into the existing lists instead of replacing the
                        // references, so both fields keep their list objects.
                        for(MakeModel model:myvechile_data.getData()){
                            MakeModel_arr.add(model);
                            items_make.add(model.getName());
                        }

                    }else {
                        Uipopuphelper.showSnackbar(myvechile_data.getMessage(),context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Uipopuphelper.showSnackbar(t,context);
            }
        }, loginCall));

    }

    /**
     * Uses the car_makeid field rather than a parameter, so the make picker sets it before
     * calling. On success, modelBymakelists becomes the response's list and items_model is rebuilt
     * in the same order.
     */
    public void ApicallvehicleModel(Context context) {

        Call<JsonObject> loginCall = new Retrofit_Helper().getRetrofitBuilder().getModelByMake(car_makeid);

        loginCall.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responceCode, JsonObject response) {
                try {
                    Log.e("response vechcle", response.toString());
                    Gson gson = new GsonBuilder().create();
                    ModelByMake myvechile_data = gson.fromJson(response, ModelByMake.class);
                    if (myvechile_data.getErrorCode().intValue() == 0) {

                        // The field is reassigned to the response list without clearing the old
                        // one; only items_model is cleared and refilled.
                        modelBymakelists=myvechile_data.getCarModelData_arr();
                        items_model.clear();
                        for(int i=0;i<modelBymakelists.size();i++){
                            items_model.add(modelBymakelists.get(i).getName());
                        }


                        if (!modelBymakelists.isEmpty()) {
                            Log.e("car model", String.valueOf(modelBymakelists.get(0).getName()));
                        }
                    }else {
                        Uipopuphelper.showSnackbar(myvechile_data.getMessage(),context);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Uipopuphelper.showSnackbar(t,context);
            }
        }, loginCall));

    }

    @Override
    public void writeImage(byte[] fbytes, Context context) {



    }

}
