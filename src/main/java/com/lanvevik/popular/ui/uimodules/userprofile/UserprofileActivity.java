/*
 * Shows and edits the signed-in user's profile: the greeting name, mobile number, email, profile
 * photo, and licence images kept in a per-user cache folder. onCreate fills the fields from shared
 * preferences and asks the presenter to reload the profile, and the presenter reports back through
 * the UserProfileview callbacks such as reLoadprofileDatas, initiateProfileView, reLoadLicenceData
 * and onFailiture. Photos arrive in onActivityResult from the crop screen, the camera or an album
 * picker. Worker threads drive two AsyncTask subclasses that write them to cache as JPEG, and the
 * profile image path then goes to the presenter. Licence mode (add or view) follows whether the
 * per-user folder holds files, and sign-out clears login keys in preferences and queues a logout
 * request carrying the session id.
 */
package com.lanvevik.popular.ui.uimodules.userprofile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belneno.logindialoglibrary.DataModel.LogoutMain;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Constants.BasicAuthorization;
import com.lanvevik.popular.DataManager.Models.HomePage.ProfileData;
import com.lanvevik.popular.DataManager.Models.Profle.LicenseData;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.services.OnDialogEventlistener;
import com.lanvevik.popular.ui.CustomViews.BoldEdittext;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.MyOrdersActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.FullScreenLicenseAdapter;
import com.lanvevik.popular.ui.uimodules.userprofile.myvehicles.MyVehiclesActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;

public class UserprofileActivity extends BaseActivity implements UserProfileview {


    @BindView(R.id.img_edt_email)
    ImageButton img_edt_email;
    @BindView(R.id.img_update_email)
    ImageButton img_update_email;
    @BindView(R.id.img_signOut)
    ImageView img_signOut;
    @BindView(R.id.txt_user_name)
    TextView txt_user_name;
    @BindView(R.id.progress_prof_img)
    ProgressBar progress_prof_img;
    @BindView(R.id.progress_email)
    ProgressBar progress_email;
    @BindView(R.id.progress_username)
    ProgressBar progress_username;
    @BindView(R.id.textView_mobiletitle)
    TextView textView_mobiletitle;
    @BindView(R.id.txt_userprofile)
    TextView txt_userprofile;
    @BindView(R.id.txt_signOut)
    TextView txt_signOut;
    @BindView(R.id.textView_View_title)
    Boldtextview textView_View_title;
    @BindView(R.id.textView_addlicense_title)
    Boldtextview textView_addlicense_title;
    @BindView(R.id.textView_myvehicles_title)
    Boldtextview textView_myvehicles_title;
    @BindView(R.id.textView_myorder_title)
    Boldtextview textView_myorder_title;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.lin_signOut)
    LinearLayout lin_signOut;
    @BindView(R.id.imageView_profile)
    ImageView imageView_profile;
    @BindView(R.id.fab_takephoto)
    FloatingActionButton fab_takephoto;
    @BindView(R.id.edt_email)
    BoldEdittext edt_email;
    @BindView(R.id.edt_email_txt)
    TextView edt_email_txt;
    @BindView(R.id.edt_mobile)
    BoldEdittext edt_mobile;
    @BindView(R.id.imgbtn_back)
    ImageButton imgbtn_back;
    @BindView(R.id.imgbtn_addlicense)
    ImageView imgbtn_addlicense;
    @BindView(R.id.textView_emailtitle)
    TextView textView_emailtitle;
    @BindView(R.id.editUsername)
    ImageView editUsername;
    @BindView(R.id.uploadUsername)
    ImageView uploadUsername;
    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    /**
     * Created once in onCreate with this view and shared by every action and callback below.
     */
    Userprofilepresenter userprofilepresenter;
    /**
     * Reused list that reLoadprofileDatas clears and refills, so it holds exactly one ProfileData
     * when passed on.
     */
    ArrayList<ProfileData> profile_arr = new ArrayList<>();

    /**
     * True when the per-user licence folder holds at least one file; addLicenceClick opens the
     * picker when false and the viewer when true.
     */
    boolean is_lisence_flag = false;
    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Read from preferences, where 0 means no stored user; setLicenseVisibility and
     * addLicenceClick do nothing in that case.
     */
    int user_id;
    /**
     * Request codes let onRequestPermissionsResult tell the camera/gallery, licence-visibility and
     * add-licence requests apart, so the three values must stay distinct.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;
    int REQUEST_WRITE_PERMISSION = 786;
    int REQUEST_WRITE_PERMISSION_Add_Licence = 787;

    Uri mCapturedImageURI;
    /**
     * Both album picks use request code 2000, so this value, set just before each launch, is what
     * lets onActivityResult route the result to the profile or licence branch.
     */
    String curr_type = "";
    /**
     * Last licence file path produced by the worker thread in imageCompression; it is overwritten
     * once per image.
     */
    String path = "";
    /**
     * Starts true and is set false after the first camera launch from the permission callback, so
     * that path can open the camera at most once per activity instance.
     */
    boolean camcall_chkFlag = true;
    /**
     * Kept in a field so the submit button and back-key listener can dismiss the same sheet.
     */
    BottomSheetDialog bottomSheetDialog;
    int flag_dissmiss_dialog = 0;
    /**
     * dialog, viewPager, txt_num and adapter are assigned only in imageSliderDialog and then used
     * by reLoadLicenceData, so they are null until the licence viewer has been opened.
     */
    Dialog dialog;
    ExtendedViewPager viewPager;
    TextView txt_num;
    FullScreenLicenseAdapter adapter;

    /**
     * Loaded in onCreate, used to build the logout request, and reset to empty once logout
     * succeeds.
     */
    String sessionId = "";
    /**
     * Written from a background thread in compress_ProfileImage; the upload itself takes its path
     * from GetImgPath.onPostExecute.
     */
    String path_profileImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprofile);
        // Must follow setContentView so the bound ids exist, and must precede any use of the bound
        // fields below.
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);



        Typeface roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface roboto_header = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface roboto_title = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // Assign fonts
        txt_userprofile.setTypeface(roboto_bold);
        textView_emailtitle.setTypeface(roboto_regular);
        edt_email.setTypeface(roboto_regular);
        edt_email_txt.setTypeface(roboto_regular);
        textView_mobiletitle.setTypeface(roboto_regular);
        edt_mobile.setTypeface(roboto_regular);
        textView_myvehicles_title.setTypeface(roboto_regular);
        textView_myorder_title.setTypeface(roboto_regular);
        textView_addlicense_title.setTypeface(roboto_regular);
        textView_View_title.setTypeface(roboto_regular);

        sharedPreferenceHelper = new SharedPreferenceHelper(UserprofileActivity.this);
        // The session id uses a preference key from the login library, unlike the user fields
        // below, which use AppLiterals keys.
        sessionId = sharedPreferenceHelper.getString(com.belneno.logindialoglibrary.DataModel.Constants.PreferenceKeys.sessionId, "");

        String username = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_NAME, "");
        String userMobile = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");

        // The greeting shows the cached name at once; initiateProfileView replaces it when the
        // reloaded profile comes in.
        txt_user_name.setText("Hello " + username + " ! ");
        edt_mobile.setText(userMobile);

        // Defaults to 0 when no id is stored, which the licence code treats as no user.
        user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        userprofilepresenter = new Userprofilepresenterimpl(this);
        // Starts the profile reload; the UserProfileview callbacks in this class handle the
        // outcome.
        userprofilepresenter.callReloadProfile(this);

    }


    //*********click to open dialog for send feedback***************
    @OnClick(R.id.lin_feedbk)
    public void sendFeedback() {
        // A new sheet is built on every click and stored in the field, replacing any earlier
        // reference.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.feedback_layout);
        // Touching outside does not close the sheet, so the only ways out are submit and the back
        // key handled below.
        bottomSheetDialog.setCancelable(false);

        Button button_submit = (Button) bottomSheetDialog.findViewById(R.id.button_submit);
        final EditText edt_message = (EditText) bottomSheetDialog.findViewById(R.id.edt_message);
        Boldtextview textView_title = (Boldtextview) bottomSheetDialog.findViewById(R.id.textView_title);
        Typeface roboto_medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        textView_title.setTypeface(roboto_medium);
        edt_message.setTypeface(roboto_regular);
        button_submit.setTypeface(roboto_regular);


        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is checked for blankness, so whitespace-only input is rejected,
                // but the untrimmed text is what gets sent.
                if ((edt_message.getText().toString().trim().equals(""))) {
                    Toast.makeText(UserprofileActivity.this, "Please Type Your Feedback", Toast.LENGTH_SHORT).show();
                } else {
                    String message = edt_message.getText().toString();
                    Popular_Utils.hideKeyboard(UserprofileActivity.this);
                    userprofilepresenter.CallFeedBackApi(UserprofileActivity.this, message);
                    // The sheet closes right after the presenter call, without waiting for the
                    // feedback request to finish.
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        bottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on key-up of back so one press dismisses once; returning false lets
                // the event continue to default handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomSheetDialog.dismiss();
                }
                return false;
            }
        });
    }

    //**********Go back to the previous screen**********
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling.
        finish();
    }

    //******** show myvehicles click event ***************
    @OnClick({R.id.lin_car, R.id.textView_myvehicles_title, R.id.imgbtn_myvehicles})
    public void showMyvehicles() {
        Intent myvehicles_intent = new Intent(UserprofileActivity.this, MyVehiclesActivity.class);
        startActivity(myvehicles_intent);
    }

    //**********show myorders click event ***********
    @OnClick({R.id.lin_orders, R.id.textView_myorder_title, R.id.imgbtn_myorder})
    public void showMyOrders() {
        Intent myorder_intent = new Intent(UserprofileActivity.this, MyOrdersActivity.class);
        // Passes a marker extra to the orders screen; the value is the literal string shown.
        myorder_intent.putExtra("FROM","from");
        startActivity(myorder_intent);
    }


    //******** click event for add licence and check the permission *****
    @OnClick({R.id.lin_addlicense, R.id.imgbtn_addlicense, R.id.textView_addlicense_title, R.id.textView_View_title})
    public void addLicense() {
        // From API 23 the storage permission is requested first, and addLicenceClick runs later
        // from onRequestPermissionsResult only if it is granted. On older versions it runs at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION_Add_Licence);
        } else {
            addLicenceClick();
        }
    }

    public void addLicenceClick() {
        // Add mode clears the old licence files first, so a new pick replaces the whole set. It
        // then opens the album picker with a limit of two and sets curr_type before launching so
        // the result reaches the licence branch.
        if (is_lisence_flag == false) {
            clearFilesIfExsists();
            Intent lice_intent = new Intent(this, AlbumSelectActivity.class);
            lice_intent.putExtra("limit", 2);
            curr_type = AppLiterals.Activityresultkeys.lICENCE_TYPE_GALLERY;
            startActivityForResult(lice_intent, 2000);
        } else if (is_lisence_flag == true) {
            // View mode lists the per-user folder and builds one LicenseData per file, with ids
            // from 1 and the bare file name as the image link. For example, two files give ids 1
            // and 2. Nothing opens if the id is 0 or the folder is missing.
            user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            if (user_id != 0) {
                String userid = String.valueOf(user_id);
                String directoryPath = getCacheDir().toString() + "/popular/" + userid;

                File file = new File(directoryPath);
                if (file.exists()) {
                    File[] files_arr = file.listFiles();
                    ArrayList<LicenseData> licenseData_arr = new ArrayList<>();
                    licenseData_arr.clear();
                    for (int i = 0; i < files_arr.length; i++) {
                        Log.d("Files", "FileName:" + files_arr[i].getName());
                        LicenseData licenseData = new LicenseData();
                        licenseData.setId(i + 1);
                        licenseData.setImagelink(files_arr[i].getName());
                        licenseData_arr.add(licenseData);
                    }
                    imageSliderDialog(licenseData_arr);
                }
            }
        }
    }

    //***********To clear the files if unwated************
    public void clearFilesIfExsists() {
        // The folder path uses the stored user id, which becomes "0" when none is saved. Only
        // direct children are deleted, and a missing folder fails isDirectory, so nothing happens
        // then.
        String userid = String.valueOf(new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));
        String directoryPath = this.getCacheDir().toString() + "/popular/" + userid;
        File dir = new File(directoryPath);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }


    //***************** back press event *************************
    @OnClick({R.id.imgbtn_back, R.id.lin_back})
    public void backpressed() {
        // Routes the back button and the back row through the same path as the system back key.
        onBackPressed();
    }


    //************* get data from API and set datas to the fields ***********
    @Override
    public void initiateProfileView(ArrayList<ProfileData> profileData_arrayList) {
        // Only the first profile is read; an empty list would throw IndexOutOfBoundsException
        // here.
        String email = profileData_arrayList.get(0).getEmail();
        // The full image URL is the base URL with the stored image name appended.
        String imagepath = AppLiterals.img_base_url + profileData_arrayList.get(0).getUserImage();
        String username = profileData_arrayList.get(0).getUsername();
        profileData_arrayList.get(0).getUserId();
        String mobileNumber = profileData_arrayList.get(0).getMobileNumber();

        txt_user_name.setText("Hello " + username + " ! ");
        edt_mobile.setText(mobileNumber);

        if (imagepath != null) {
            if (imagepath.equals("")) {
                imageView_profile.setImageResource(R.drawable.defaultimage);
                fab_takephoto.setVisibility(View.VISIBLE);
            } else {
                // The camera button shows only when no profile image is available, so it is hidden
                // whenever an image URL is loaded.
                fab_takephoto.setVisibility(View.GONE);

                // Each image request carries a Basic Authorization header built from the constant
                // pair, attached through Glide's LazyHeaders.
                LazyHeaders headers = new LazyHeaders.Builder()
                        .addHeader("Authorization", new BasicAuthorization("YOUR_AUTH_USERNAME", "YOUR_AUTH_PASSWORD"))
                        .build();

                GlideUrl url = new GlideUrl(imagepath, headers);
                // Skips the load while the activity is finishing, so Glide does not start a
                // request bound to a screen that is going away.
                if (!isFinishing()) {
                    // The same default drawable covers both loading and failure.
                    // DiskCacheStrategy.ALL caches both the fetched data and the resized result.
                    Glide.with(this)
                            .load(url)
                            .placeholder(R.drawable.defaultimage)
                            .error(R.drawable.defaultimage)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView_profile);
                }
            }
        } else {
            imageView_profile.setImageResource(R.drawable.defaultimage);
            fab_takephoto.setVisibility(View.VISIBLE);
        }
        // With a null or empty email, the editable field shows and the edit button hides. With a
        // stored email, it appears as read-only text with the edit button and the update button
        // hidden.
        if (email != null) {
            if (email.equals("")) {
                img_edt_email.setVisibility(View.GONE);
                edt_email_txt.setVisibility(View.GONE);
                edt_email.setVisibility(View.VISIBLE);
            } else {
                img_edt_email.setVisibility(View.VISIBLE);
                img_update_email.setVisibility(View.GONE);
                edt_email_txt.setVisibility(View.VISIBLE);
                edt_email.setVisibility(View.GONE);
                edt_email_txt.setText(email);
            }
        } else {
            img_edt_email.setVisibility(View.GONE);
            edt_email_txt.setVisibility(View.GONE);
            edt_email.setVisibility(View.VISIBLE);
        }

        // A non-blank name puts back the read-only greeting and edit button and hides the inline
        // editor; a blank or null name leaves the views as they are.
        if (username != null) {
            if (!username.trim().isEmpty()) {
                txt_user_name.setVisibility(View.VISIBLE);
                editUsername.setVisibility(View.VISIBLE);
                editTextUsername.setVisibility(View.GONE);
                uploadUsername.setVisibility(View.GONE);
            }
        }
        // Licence add/view state is refreshed every time profile data is shown, going through the
        // permission request first.
        requestPermission_licence();
    }


    public void requestPermission_licence() {
        // On API 23 and above, setLicenseVisibility runs only from the grant callback for
        // REQUEST_WRITE_PERMISSION; below that it runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
        } else {
            setLicenseVisibility();
        }
    }


    public void setLicenseVisibility() {
        // A folder with at least one file selects view mode, and a missing or empty folder selects
        // add mode. With user id 0, neither runs and the current mode stays.
        user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        if (user_id != 0) {
            String userid = String.valueOf(user_id);
            String directoryPath = getCacheDir().toString() + "/popular/" + userid;

            File file = new File(directoryPath);
            if (file.exists()) {
                File[] files_arr = file.listFiles();
                if (files_arr.length > 0) {
                    setaViewLicencevisible();
                } else {
                    setAddLicencevisible();
                }
            } else {
                setAddLicencevisible();
            }
        }
    }

    /**
     * This method and setaViewLicencevisible keep is_lisence_flag, the icon and the two labels in
     * step; changing one without the others would make a tap open the wrong action.
     */
    public void setAddLicencevisible() {
        textView_View_title.setTextColor(Color.BLACK);
        is_lisence_flag = false;
        imgbtn_addlicense.setImageResource(R.drawable.ic_add_license);
        textView_addlicense_title.setVisibility(View.VISIBLE);
        textView_View_title.setVisibility(View.GONE);
    }

    public void setaViewLicencevisible() {
        is_lisence_flag = true;
        imgbtn_addlicense.setImageResource(R.drawable.view_license_small);
        textView_addlicense_title.setVisibility(View.GONE);
        textView_View_title.setVisibility(View.VISIBLE);
        textView_View_title.setTextColor(Color.BLACK);
    }

    @Override
    public void onFailiture(String errormessage) {
        // Every presenter failure is shown as a snackbar with the message as given.
        Uipopuphelper.showSnackbar(errormessage, UserprofileActivity.this);
    }

    @Override
    public void reLoadprofileDatas(String message, ProfileData profileData) {
        // Clearing first keeps the list at exactly one profile. Both progress bars are hidden
        // because either the email or the username update may have led to this reload.
        profile_arr.clear();
        profile_arr.add(profileData);
        progress_email.setVisibility(View.GONE);
        progress_username.setVisibility(View.GONE);
        userprofilepresenter.initiateProfile(profile_arr);
    }

    @Override
    public void reLoadLicenceData(String message, int updatedPos, ArrayList<LicenseData> updatedLicenceData) {
        // Removes the deleted entry at updatedPos and relies on adapter, txt_num and dialog set by
        // imageSliderDialog. With two images, deleting one shows "1 of 1". Deleting the last
        // closes the viewer and reloads the profile.
        updatedLicenceData.remove(updatedPos);
        if (updatedLicenceData.size() > 0) {
            adapter.notifyDataSetChanged();
            txt_num.setText("1 of " + updatedLicenceData.size());
        } else {
            dialog.dismiss();
            userprofilepresenter.callReloadProfile(this);
        }
    }

    //*************** To edit email  *****************
    @OnTextChanged(R.id.edt_email)
    public void UpdateEmailId() {
        // Any text change in the email field swaps the edit button for the update button; the
        // setText in editEmail also triggers this.
        img_edt_email.setVisibility(View.GONE);
        img_update_email.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_edt_email)
    public void editEmail() {
        img_edt_email.setVisibility(View.GONE);
        img_update_email.setVisibility(View.VISIBLE);

        // The shown email is copied into the editor only when it is non-blank, so an empty display
        // does not overwrite what is already typed.
        if (!edt_email_txt.getText().toString().trim().equals("")) {
            edt_email.setText(edt_email_txt.getText().toString().trim());
        }
        edt_email.setVisibility(View.VISIBLE);
        edt_email_txt.setVisibility(View.GONE);

        edt_email.setCursorVisible(true);
        edt_email.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt_email, InputMethodManager.SHOW_IMPLICIT);
        // Moves the cursor to the end of the copied text after focusing and asking for the soft
        // keyboard.
        edt_email.setSelection(edt_email.getText().length());
    }

    //*********** To edit username **********************
    @OnClick(R.id.editUsername)
    public void setEditUsername() {
        editTextUsername.setVisibility(View.VISIBLE);

        // Prefills from the saved preference name rather than the greeting text, which also holds
        // the "Hello" wrapper.
        String username = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_NAME, "");

        editTextUsername.setText(username);
        editTextUsername.requestFocus();
        editTextUsername.setSelection(username.length());

        txt_user_name.setVisibility(View.GONE);
        uploadUsername.setVisibility(View.VISIBLE);
        editUsername.setVisibility(View.GONE);
    }


    //*************** To update the username ***********************
    @OnClick(R.id.uploadUsername)
    public void updateUsername() {
        // The editor closes before validation, so a blank entry shows the snackbar with the old
        // greeting back in place.
        uploadUsername.setVisibility(View.GONE);
        txt_user_name.setVisibility(View.VISIBLE);
        editTextUsername.setVisibility(View.GONE);

        String userName = editTextUsername.getText().toString().trim();
        if (!userName.isEmpty()) {
            // The greeting updates before the server answers. The progress bar goes to the
            // presenter so it can be hidden when the update finishes.
            txt_user_name.setText("Hello " + userName + " !");

            progress_username.setVisibility(View.VISIBLE);
            userprofilepresenter.UpdateUsername(UserprofileActivity.this, userName, user_id, progress_username);
        } else {
            Uipopuphelper.showSnackbar("Enter Username", UserprofileActivity.this);
        }
    }


    //**************To update the email id ******************
    @OnClick(R.id.img_update_email)
    void upload_emailId() {
        // Both email buttons hide first. If validation fails, the editor stays open and further
        // typing brings the update button back through UpdateEmailId.
        img_edt_email.setVisibility(View.GONE);
        img_update_email.setVisibility(View.GONE);
        Popular_Utils.hideKeyboard(this);


        String email = edt_email.getText().toString().trim();
        if (!email.equals("")) {
            // A valid email is shown as read-only text at once, and the progress bar runs until
            // the presenter's update completes.
            if (Popular_Utils.isValidEmail(email)) {
                edt_email_txt.setText(email);
                edt_email.setVisibility(View.GONE);
                edt_email_txt.setVisibility(View.VISIBLE);
                progress_email.setVisibility(View.VISIBLE);
                userprofilepresenter.UpdateEmail(UserprofileActivity.this, email, user_id, progress_email);
            } else {
                progress_email.setVisibility(View.GONE);
                Uipopuphelper.showSnackbar("Invalid email", UserprofileActivity.this);
            }
        } else {
            Uipopuphelper.showSnackbar("Enter email", UserprofileActivity.this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppLiterals.Tempdata.image_path.size();
    }


    //********************* Logs the first captured licence image ***************
    @Override
    public void showCapturelicenseScreen(ArrayList<LicenseData> licensearr, String type) {
        // The first element is read directly, so an empty list would throw here.
        Log.e("License array", licensearr.get(0).getImagelink());
    }


    //***************** click event to pick and crop a profile photo ****************
    @OnClick(R.id.fab_takephoto)
    public void uploadProfileImage() {
        // Opens the crop screen with guidelines, a minimum window of 450 by 450 and a 1:1 aspect
        // ratio. The result is handled in the crop branch of onActivityResult.
        CropImage.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(450, 450)
                .setAspectRatio(450, 450)
                .start(this);
    }


    //**************** call to choose or take picture *****************
    public void CameraDialog() {
        // Choices are matched by their label text below, so the labels here and in the comparisons
        // must stay identical.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UserprofileActivity.this);

        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    // Taking a photo needs both camera and write permission. The capture intent
                    // starts with request code 12 only when some app can handle it.
                    if (ContextCompat.checkSelfPermission(UserprofileActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(UserprofileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, 12);
                        }
                    } else {
                        // Both the camera and gallery branches request under
                        // MY_PERMISSIONS_REQUEST_READ_Camera, whose grant path in
                        // onRequestPermissionsResult launches the camera.
                        ActivityCompat.requestPermissions(UserprofileActivity.this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_Camera);
                    }


                    //***************Code for the selecting the images from the gallery *********************************************************************
                } else if (options[item].equals("Choose from Gallery")) {
                    if (ContextCompat.checkSelfPermission(UserprofileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(UserprofileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Gallery picking opens the album picker for one image with curr_type set
                        // to the profile type, so onActivityResult treats it as a profile photo.
                        Intent galleryIntent = new Intent(UserprofileActivity.this, AlbumSelectActivity.class);
                        //set limit on number of images that can be selected
                        galleryIntent.putExtra("limit", 1);
                        curr_type = AppLiterals.Activityresultkeys.PROFILE_TYPE_GALLERY;
                        startActivityForResult(galleryIntent, 2000);

                    } else {
                        ActivityCompat.requestPermissions(UserprofileActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_Camera);
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    //******************* to handle the permission results ****************************************
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera) {
            for ( int i = 0; i < permissions.length; i++) {
                // The camera starts only when the first two results are both granted. The loop
                // runs once per permission, and camcall_chkFlag stops a second launch: with two
                // grants, the first pass starts the camera and the second is skipped.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (intent_camera.resolveActivity(getPackageManager()) != null) {
                        if (camcall_chkFlag) {
                            startActivityForResult(intent_camera, 12);
                            camcall_chkFlag = false;
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setLicenseVisibility();
        } else if (requestCode == REQUEST_WRITE_PERMISSION_Add_Licence && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addLicenceClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            //The array list has the image paths of the selected images
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            // For a profile pick, the first selected file is decoded, shown at once with the
            // progress bar, then written to cache and uploaded through compress_ProfileImage.
            if (curr_type.equalsIgnoreCase(AppLiterals.Activityresultkeys.PROFILE_TYPE_GALLERY)) {
                Bitmap myBitmap = BitmapFactory.decodeFile(images.get(0).path);

                progress_prof_img.setVisibility(View.VISIBLE);
                imageView_profile.setImageBitmap(myBitmap);
                compress_ProfileImage(myBitmap);

            } else if (curr_type.equalsIgnoreCase(AppLiterals.Activityresultkeys.lICENCE_TYPE_GALLERY)) {
                ArrayList<LicenseData> licenseData_arr = new ArrayList<>();
                licenseData_arr.clear();

                ArrayList<Image> images_arr = data.getParcelableArrayListExtra("images");
                user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

                // For a licence pick, the selected images go to imageCompression, which writes
                // them into the per-user folder.
                imageCompression(images_arr);
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            try {
                progress_prof_img.setVisibility(View.VISIBLE);
                // The capture result here is the small bitmap in the "data" extra. A missing extra
                // or null intent throws, and the catch below absorbs it.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                Log.e("onActivityResult: ",""+thumbnail );
                imageView_profile.setImageBitmap(thumbnail);
                compress_ProfileImage(thumbnail);
                Log.e("Path", "" + path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == 203 && resultCode == RESULT_OK) {
            try {
                progress_prof_img.setVisibility(View.VISIBLE);
                // The crop result's URI is decoded through getBitmap. If that returns null, the
                // compress call throws and the catch absorbs it.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                Uri uri = resultUri;
                Bitmap bitmap = getBitmap(getContentResolver(), uri);
                // Software rendering is set on the image view before the new preview is loaded
                // into it.
                imageView_profile.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // A JPEG at quality 50 is used only for the on-screen preview via Glide; the full
                // decoded bitmap is what gets compressed and uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                Glide.with(this).load(bytes.toByteArray()).asBitmap().into(imageView_profile);
                compress_ProfileImage(bitmap);
                Log.e("Path", "" + path);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a Bitmap from an Android URI
     *
     * @param contentResolver the application's ContentResolver
     * @param imageUri        the Android URI for the image (from intent.getData(), for example)
     * @return the decoded Bitmap, or null if the image data could not be read
     */
    private Bitmap getBitmap(ContentResolver contentResolver, Uri imageUri) {
        if (imageUri == null) {
            Log.i("TAG", "returning null because URI was null");
            return null;
        }

        // API 28 and above decode through ImageDecoder, and older versions use the MediaStore call
        // that was the only option there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getBitmapImageDecoder(contentResolver, imageUri);
        } else {
            return getBitmapLegacy(contentResolver, imageUri);
        }
    }

    private Bitmap getBitmapLegacy(ContentResolver contentResolver, Uri imageUri) {
        Bitmap bitmap = null;
        try {
            // An IOException is logged and null is returned, which callers must handle.
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap getBitmapImageDecoder(ContentResolver contentResolver, Uri imageUri) {
        Bitmap bitmap = null;
        try {
            // Same contract as the legacy path: an IOException gives null.
            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, imageUri));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // Inserts the bitmap into the shared MediaStore image collection under the title "Title"
        // and turns the returned path string into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public static Bitmap rotate(Bitmap in, int angle) {
        int w = in.getWidth();
        int h = in.getHeight();

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // Rotation is about the origin with filtering, and createBitmap sizes the result to the
        // rotated bounds; for example, 90 degrees on a 400 by 300 bitmap gives 300 by 400.
        return Bitmap.createBitmap(in, 0, 0, w, h, matrix, true);
    }



    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        savedInstanceState.putParcelable("file_uri", mCapturedImageURI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state members from saved instance
        mCapturedImageURI = savedInstanceState.getParcelable("file_uri");
        curr_type = savedInstanceState.getString("currtype");
    }

    //**************************** Code to save the bitmap to the cache and return its path *********************************************************
    public String getImagePath(Bitmap bitmap) {
        // Writes into the shared cache/Popular folder, not the per-user licence folder. The name
        // uses a random number from 0 to 9999, so a clash deletes and replaces the older file.
        String directoryPath = getCacheDir().toString() + "/Popular";
        File file_dir = new File(directoryPath);
        file_dir.mkdirs();
        int n = 10000;
        Random generator = new Random();
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".png";
        String thePath = directoryPath + "/" + fname;
        File file = new File(thePath);
        boolean doSave = true;
        Log.e("imgsize", String.valueOf(file.length()));

        if (file.exists()) {
            file.delete();
        }
        if (doSave) {
            OutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality argument has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut);
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The path is returned even if writing failed, since the exception is only logged.
        return thePath;
    }


    //**************** Code for the image compression **********************
    public void compress_ProfileImage(final Bitmap bitmap_profileImage) {
        // A plain thread runs the AsyncTask and blocks on get() until doInBackground has written
        // the file. The upload is triggered from GetImgPath.onPostExecute, not here.
        Thread mThread_imgPath = new Thread() {
            @Override
            public void run() {
                try {
                    GetImgPath task = new GetImgPath();

                    path_profileImg = task.execute(bitmap_profileImage).get();
                    Log.e("Path profile", path_profileImg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread_imgPath.start();
    }

    //**************** Code for the licence image compression **********************
    public void imageCompression(final ArrayList<Image> images_arr) {
        final ArrayList<String> path_arr = new ArrayList<>();
        path_arr.clear();
        Thread mThread_imgPath = new Thread() {
            @Override
            public void run() {
                try {
                    // The first showProgressLoading call shows the dialog; the second call, made
                    // once two paths are collected, dismisses it if still showing.
                    showProgressLoading();
                    for (int i = 0; i < images_arr.size(); i++) {
                        // Each picked file is decoded and written by its own licence task, and the
                        // thread waits for each before moving on. With two images, the paths are
                        // added in pick order with a 100 ms pause after each.
                        Bitmap myBitmap = BitmapFactory.decodeFile(images_arr.get(i).path);
                        GetImgPath_License task = new GetImgPath_License();
                        try {
                            path = task.execute(myBitmap).get();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }

                        path_arr.add(path);

                        if (path_arr.size() == 2) {
                            showProgressLoading();
                        }
                        sleep(100);
                        Log.e("Path", path);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread_imgPath.start();
        // The profile reload starts as soon as the thread is started, without waiting for the
        // licence files to be written.
        userprofilepresenter.callReloadProfile(this);
    }



    //*************** call the profile image compression **************
    public class GetImgPath extends AsyncTask<Bitmap, String, String> {

        String resp;

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            // Writes the first bitmap as JPEG at quality 50 under cache/Popular with a random name
            // from 0 to 9999. Any file already at that name is deleted first.
            String directoryPath = getCacheDir().toString() + "/Popular";
            File file_dir = new File(directoryPath);
            file_dir.mkdirs();
            int random_uniqueid = 10000;
            Random generator = new Random();
            random_uniqueid = generator.nextInt(random_uniqueid);
            String fname = "Image-" + random_uniqueid + ".jpeg";
            String filename_path = directoryPath + "/" + fname;
            File file = new File(filename_path);
            boolean doSave = true;
            Log.e("imgsize", String.valueOf(file.length()));
            if (file.exists()) {
                file.delete();
            }
            if (doSave) {
                OutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 50, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The path is returned whether or not the write succeeded.
            return filename_path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // Runs after the file is written. It reads the current user id and hands the path and
            // the profile progress bar to the presenter's changeImage.
            int user_id = new SharedPreferenceHelper(UserprofileActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
            userprofilepresenter.changeImage(UserprofileActivity.this, path, user_id, progress_prof_img);
        }
    }


    //*************** call the licence image compression **************
    public class GetImgPath_License extends AsyncTask<Bitmap, String, String> {

        String resp;
        /**
         * The user folder is fixed when the task is constructed, becoming "0" if no id is stored.
         * This is the same per-user folder that addLicenceClick, setLicenseVisibility,
         * clearFilesIfExsists and the delete handler read.
         */
        String user_dir = String.valueOf(new SharedPreferenceHelper(UserprofileActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            String directoryPath = getCacheDir().toString() + "/popular/" + user_dir;
            File file_dir = new File(directoryPath);
            if (!file_dir.exists()) {
                file_dir.mkdirs();
            }
            String fname = "";
            int random_uniqueid = 10000;
            Random generator = new Random();
            random_uniqueid = generator.nextInt(random_uniqueid);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");


            // The name joins a random number with the current epoch milliseconds. For example,
            // random 42 at millis 123 gives Image-42123.jpeg, so two images written in the same
            // run get different names.
            fname = "Image-" + random_uniqueid + new Date().getTime() + ".jpeg";
            String filepath = directoryPath + "/" + fname;
            File file = new File(filepath);
            boolean doSave = true;
            Log.e("imgsize", String.valueOf(file.length()));
            if (file.exists()) {
                file.delete();
            }
            if (doSave) {
                OutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    // Licence images use quality 15, much lower than the 50 used for profile
                    // photos.
                    bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 15, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return filepath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String path) {
            // No follow-up here; imageCompression collects the returned path through get().
            super.onPostExecute(path);
        }
    }

    //*********** To Sign out from the account **************
    @OnClick({R.id.lin_signout, R.id.txt_signOut, R.id.img_signOut})
    void signOut() {
        // Asks for confirmation; choosing no does nothing.
        Uipopuphelper.showAlert("Do you want to sign out now ?", this, new OnDialogEventlistener() {
            @Override
            public void onPositivebuttonClicked() {
                // Call Opencart logout
                callApiLogout();
                // The logout request is only queued. Local state is then cleared without waiting,
                // including user id 0, which the licence code treats as no user, and the screen
                // closes.
                new SharedPreferenceHelper(UserprofileActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
                new SharedPreferenceHelper(UserprofileActivity.this).putBoolean(AppLiterals.PreferenceKeys.IS_EMPLOYEE, false);
                new SharedPreferenceHelper(UserprofileActivity.this).putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                new SharedPreferenceHelper(UserprofileActivity.this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                new SharedPreferenceHelper(UserprofileActivity.this).putInt(AppLiterals.PreferenceKeys.USER_ID, 0);

                finish();
            }

            @Override
            public void onNegativebuttonClicked() {

            }
        });
    }

    private void callApiLogout() {
        // The Retrofit helper is built with the current session id, and the call targets the
        // logout endpoint path given here.
        Retrofit_Helper_New api = new Retrofit_Helper_New(sessionId);
        Call<JsonObject> call = api.getRetrofitBuilder().userLogout("rest/logout/logout");
        ResponseHandler handler = new ResponseHandler(false, UserprofileActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, JsonObject responses) {
                Log.e("errorcode", "" + errorCode);
                Log.e("XXXX Logout" + " opencart", "" + responses);

                // The success value is read by turning the JSON element into text and parsing it;
                // for example, a JSON number 1 becomes "1" and then 1.
                int success_key = Integer.parseInt(responses.get("success").toString());
                Log.e("success", "" + responses.get("success"));
                // On 400, 403 or 404, the stored session is cleared only when success is 0. On any
                // other code, the response is parsed and the session cleared unconditionally.
                if (errorCode == 404 || errorCode == 403 || errorCode == 400) {
                    if (responses != null) {
                        if (success_key == 0) {
                            sharedPreferenceHelper.putString(com.belneno.logindialoglibrary.DataModel.Constants.PreferenceKeys.sessionId, "");
                            sessionId = "";
                        }
                    }
                } else {
                    //Success key
                    Gson gson = new GsonBuilder().create();
                    LogoutMain mLogoutmain = gson.fromJson(responses, LogoutMain.class);
                    sharedPreferenceHelper.putString(com.belneno.logindialoglibrary.DataModel.Constants.PreferenceKeys.sessionId, "");
                    sessionId = "";
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A transport error is only logged, and the stored session id stays as it was.
                Log.e("error", "" + error);
            }
        }, call);
        call.enqueue(handler);
    }

    //******************** To View license ******************
    private void imageSliderDialog(final ArrayList<LicenseData> licenceArr) {
        // A new dialog and adapter are created on each open and stored in fields so
        // reLoadLicenceData can update them later.
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.view_licence_dialog);

        viewPager = (ExtendedViewPager) dialog.findViewById(R.id.view_pager);
        ImageView img_back = (ImageView) dialog.findViewById(R.id.img_back);
        txt_num = (TextView) dialog.findViewById(R.id.txt_num);
        TextView txt_delete_licen = (TextView) dialog.findViewById(R.id.txt_delete_licen);

        adapter = new FullScreenLicenseAdapter(this, licenceArr);
        viewPager.setAdapter(adapter);
        // The counter starts as a bare "1" and switches to the "n of total" form once the pager
        // reports a scroll.
        txt_num.setText("1");
        dialog.show();
        //***************** Delete the licence images **************
        txt_delete_licen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete removes every file in the per-user folder, clears the list, closes the
                // viewer and recomputes visibility, which then selects add mode. If the folder is
                // missing, nothing happens.
                int cur_pos = viewPager.getCurrentItem();

                String user_dir = String.valueOf(new SharedPreferenceHelper(UserprofileActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0));
                String directoryPath = getCacheDir().toString() + "/popular/" + user_dir;
                File file_dir = new File(directoryPath);
                if (file_dir.isDirectory()) {
                    String[] children = file_dir.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(file_dir, children[i]).delete();
                    }
                    licenceArr.clear();
                    dialog.dismiss();
                    setLicenseVisibility();
                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // onPageScrolled reports the leftmost visible page, so swiping from the first to
                // the second of two shows "1 of 2" until the scroll settles and shows "2 of 2".
                txt_num.setText(position + 1 + " of " + licenceArr.size());
                Log.e("on scrolled position: ", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("selected position: ", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("state: ", "" + state);
            }
        });


    }

    /**
     * Shared by every call to showProgressLoading, so consecutive calls toggle the same dialog.
     */
    ProgressDialog progressDialog = null;

    //********************* To show the progress while loading *********************
    public void showProgressLoading() {

        // The thread only posts to the UI thread, where the dialog must be created. With no
        // dialog, one is shown; a showing dialog is dismissed; a dismissed one is replaced by a
        // new one.
        Thread mThread_progress = new Thread() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog = ProgressDialog.show(UserprofileActivity.this, "", "Loading.....");
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                }

                            } else {
                                progressDialog = ProgressDialog.show(UserprofileActivity.this, "", "Loading.....");
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mThread_progress.start();
    }


}
