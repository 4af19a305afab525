/*
 * Lets the user pick phone contacts and submit them, together with the stored user id, to a
 * network-building endpoint. onCreate binds the views, sets up the list and toolbar, then asks for
 * READ_CONTACTS. Once access is granted, ReadContacts loads the contacts and contactFetched hands
 * them to a fresh adapter. The adapter receives this activity as its SelectedItems callback, and
 * the select-all box also goes through selectedItems, which keeps jsonArray as an array of one-key
 * name-to-number objects. Submit posts that array and shows a thank-you sheet on errorcode 0. A
 * denial sends the user to app settings, and onRestart reloads the contacts on return.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.adapter.BuildMyNetworkAdapter;
import com.lanvevik.popular.ui.uimodules.Refer.fetchContacts.ReadContacts;
import com.lanvevik.popular.ui.uimodules.Refer.interfaces.ContactFetchCallBack;
import com.lanvevik.popular.ui.uimodules.Refer.interfaces.ScrollUpDownCallBack;
import com.lanvevik.popular.ui.uimodules.Refer.model.ContactsValues;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.thankyou_module.BottomThankyouDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as the contact-fetch, scroll and selection callback for ReadContacts and the adapter, so
 * all three report into this activity's shared lists.
 */
public class BuildMyNetwork extends BaseActivity implements ContactFetchCallBack, ScrollUpDownCallBack, BuildMyNetworkAdapter.SelectedItems {
    BuildMyNetworkAdapter buildMyNetworkAdapter;
    /**
     * Request code used by both permission requests; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    int PERMISSION_REQUEST_CONTACT = 1;
    /**
     * Holds the same ContactsValues objects that the adapter displays, because contactFetched
     * copies references with addAll; select-all sets their checked flags through this list.
     */
    List<ContactsValues> contactsValuesList = new ArrayList<>();
    List<String> selectedcontactsValuesList = new ArrayList<>();
    /**
     * Payload sent on submit, with one JSONObject per checked contact keyed by the contact name
     * and holding the phone number. Select-all and contactFetched replace it with a new array
     * instead of clearing it.
     */
    JSONArray jsonArray = new JSONArray();
    @BindView(R.id.recycler_contacts)
    RecyclerView recycler_contacts;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.txt_build)
    TextView txt_build;
    @BindView(R.id.chkSelectAll)
    CheckBox chkSelectAll;
    @BindView(R.id.butSubmit)
    Button butSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since binding looks views up in it,
        // and initialize and setupToolbar both use the bound fields.
        setContentView(R.layout.activity_build_my_network);
        ButterKnife.bind(this);
        initialize();
        setupToolbar();
        askForContactPermission();
        // Read once per creation, and 0 is sent when no id is stored. The click listener below
        // captures this value.
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection never reaches the server; the user gets a toast instead.
                if (jsonArray.length() > 0) {
                    Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().buildMyNetWork(user_id, jsonArray);
                    call.enqueue(new ResponseHandler(true, BuildMyNetwork.this, new ResponseCallback() {
                        @Override
                        public void getResponse(int responseCode, JsonObject jsonObject) {
                            try {
                                // Converts the Gson JsonObject into an org.json JSONObject by
                                // going through its JSON text. A missing errorcode makes getString
                                // throw JSONException, which is only logged, so no sheet appears.
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getAsJsonObject().toString());
                                // Only errorcode 0 opens the thank-you sheet; any other code
                                // leaves the screen unchanged and shows no message.
                                if (jsonObject1.getString("errorcode").equals("0")) {
                                    BottomThankyouDialog bottomSheetDialog = new BottomThankyouDialog();
                                    bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void getError(Call<JsonObject> call, String error) {
                            // Prefixing an empty string turns a null error into the text null
                            // instead of passing null to Toast.
                            Toast.makeText(BuildMyNetwork.this, "" + error, Toast.LENGTH_SHORT).show();
                        }
                    }, call));
                } else {
                    Toast.makeText(BuildMyNetwork.this, "Select Contacts", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Loads the contacts after returning from app settings when a grant was made there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            // This also runs on any restart while access is held, and contactFetched then empties
            // jsonArray, so selections made before leaving the screen are lost.
            ReadContacts.GetAllContactsData(this);
        }
    }

    private void setupToolbar() {
        // Must come before getSupportActionBar, which returns null until an action bar has been
        // set.
        setSupportActionBar(toolbar);
        toolbar_title.setText("Let me Earn");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon is handled by the click listener below, which goes back directly
        // instead of using the options-menu home item.
        toolbar.setNavigationIcon(R.drawable.ic_white_left_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initialize() {
        // Medium is applied to the toolbar title and header text, and Bold to the submit button.
        Typeface font_r = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        butSubmit.setTypeface(font);
        toolbar_title.setTypeface(font_r);
        txt_build.setTypeface(font_r);
        recycler_contacts.setLayoutManager(new LinearLayoutManager(BuildMyNetwork.this));
        // Starts from the empty field list so the RecyclerView has an adapter before any contacts
        // arrive; contactFetched later swaps in a new one.
        buildMyNetworkAdapter = new BuildMyNetworkAdapter(contactsValuesList, BuildMyNetwork.this, BuildMyNetwork.this);
        recycler_contacts.setAdapter(buildMyNetworkAdapter);
        recycler_contacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll reports 1, and upward or zero movement reports 2; this
                // activity's scrollUpDownListener ignores both.
                if (dy > 0)
                    scrollUpDownListener(1);
                else
                    scrollUpDownListener(2);
            }
        });
        chkSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("check_select_all", isChecked + "");
                // Checking the box marks every contact and rebuilds jsonArray with each one through
                // selectedItems. Unchecking clears the check flags and empties jsonArray.
                if (isChecked) {
                    jsonArray = new JSONArray();
                    for (int i = 0; i < contactsValuesList.size(); i++) {
                        contactsValuesList.get(i).setChecked(true);
                        // Each call with true appends one entry. For contacts A/111 and B/222,
                        // jsonArray ends as [{"A":"111"},{"B":"222"}].
                        selectedItems(true, contactsValuesList.get(i).getContactName(), contactsValuesList.get(i).getContactPhoneNumber());
                    }
                    // Notifies every row so that every check box redraws with its new flag.
                    buildMyNetworkAdapter.notifyItemRangeChanged(0, contactsValuesList.size());
                } else {
                    jsonArray = new JSONArray();
                    for (int i = 0; i < contactsValuesList.size(); i++) {
                        contactsValuesList.get(i).setChecked(false);
                    }
                    buildMyNetworkAdapter.notifyItemRangeChanged(0, contactsValuesList.size());
                }
            }
        });
    }

    public void askForContactPermission() {
        // Runtime permissions start at API 23; below that READ_CONTACTS is granted at install
        // time, so contacts load immediately.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // True after an earlier denial that did not choose to stop asking. The explanation
                // is shown and the request is made only on dismissal, which the OK button causes
                // because it has no listener of its own.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @TargetApi(Build.VERSION_CODES.M)
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            requestPermissions(
                                    new String[]
                                            {Manifest.permission.READ_CONTACTS}
                                    , PERMISSION_REQUEST_CONTACT);
                        }
                    });
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            PERMISSION_REQUEST_CONTACT);
                }

            } else {
                // Access is already held, so contacts load without a prompt.
                ReadContacts.GetAllContactsData(this);
            }
        } else {
            ReadContacts.GetAllContactsData(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CONTACT) {
            // grantResults runs parallel to permissions. An interrupted request delivers both
            // arrays empty, and the loop then does nothing.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];

                if (permission.equals(Manifest.permission.READ_CONTACTS)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        ReadContacts.GetAllContactsData(this);
                    } else {
                        // A denial goes to dialogue, whose dismissal opens this app's settings
                        // page; onRestart picks up any grant made there.
                        dialogue();
                    }
                }
            }
        }
    }

    @Override
    public void contactFetched(List<ContactsValues> list) {
        // Fills the list that select-all walks, while the new adapter is built on the delivered
        // list itself; both lists hold the same objects.
        contactsValuesList.clear();
        contactsValuesList.addAll(list);
        // Earlier selections are dropped, so submit sends only contacts picked after this load.
        jsonArray = new JSONArray();
        buildMyNetworkAdapter = new BuildMyNetworkAdapter(list, BuildMyNetwork.this, BuildMyNetwork.this);
        recycler_contacts.setAdapter(buildMyNetworkAdapter);
    }

    @Override
    public void scrollUpDownListener(int listener) {
    }

    @Override
    public void selectedItems(boolean isChecked, String name, String PhNo) {
        // The removal branch matches by rebuilding the pair the same way: a single name key mapped
        // to PhNo, so equal pairs produce equal JSON text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(name, PhNo);
            // Checking does not look for an existing entry, so checking the same name and number
            // twice stores the pair twice.
            if (isChecked) {
                jsonArray.put(jsonObject);
            } else {
                // Unchecking removes entries whose text equals the rebuilt pair, for example
                // {"A":"111"}; a contact with the same name but a different number stays.
                for (int i = 0; i < jsonArray.length(); i++) {
                    if ((jsonArray.get(i).toString()).equals(jsonObject.toString())) {
                        jsonArray.remove(i);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException from put or get is only logged, and jsonArray keeps whatever it held
            // before.
            e.printStackTrace();
        }
    }

    /**
     * Shown after a denial. Unlike the rationale dialog, it does not request again but opens
     * settings on any dismissal, including a back press or a tap outside.
     */
    private void dialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Contacts access needed");
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setMessage("please confirm Contacts access");
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent();
                // Together with the package URI below, this opens this app's detail page, where
                // the user can grant contacts access.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.show();
    }
}
