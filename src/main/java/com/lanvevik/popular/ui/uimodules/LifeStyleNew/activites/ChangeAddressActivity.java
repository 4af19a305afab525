/*
 * Lists the user's saved addresses and reloads them from the server on every onResume, so
 * additions and edits made in AddNewAddressActivity appear on return. Adapter callbacks record the
 * checked position and address id, record an unchecked id, open the edit form with an "editId"
 * extra, or send a delete request. Both back and confirm start DeliveryActivity with the position,
 * address id and not_selected values as extras and then finish, so leaving always passes on the
 * current values, including the defaults if nothing was checked.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.models.AddressPOJOS.Address;
import com.lanvevik.popular.ui.models.AddressPOJOS.AddressResponse;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.ChangeAddressAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class ChangeAddressActivity extends AppCompatActivity {
    /**
     * Shared with the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    ArrayList<Address> addressArrayList = new ArrayList<>();
    /**
     * Stays 0 with an empty address_id and not_selected until the adapter reports a checkbox
     * change.
     */
    int position = 0;
    String address_id = "";
    String not_selected = "";
    ChangeAddressAdapter changeAddressAdapter;

    @BindView(R.id.recy_address)
    RecyclerView recy_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run here because onResume runs after onCreate and getAddresses calls
        // notifyDataSetChanged on the adapter created here.
        setChangeAddressAdapter();
    }

    @OnClick({R.id.constrain_back, R.id.img_back})
    void backPress() {
        startActivity(new Intent(ChangeAddressActivity.this, DeliveryActivity.class).putExtra("position", position)
                .putExtra("addressid", address_id).putExtra("not_selected", not_selected));

        finish();
    }

    @OnClick(R.id.tv_addnwadd)
    void goToaddNewAddress() {
        // No result is read back; the new address shows up through the reload in onResume.
        startActivity(new Intent(ChangeAddressActivity.this, AddNewAddressActivity.class));
    }

    @OnClick(R.id.tv_confirm_address)
    void confirmAddress() {
        startActivity(new Intent(ChangeAddressActivity.this, DeliveryActivity.class).putExtra("position", position)
                .putExtra("addressid", address_id).putExtra("not_selected", not_selected));

        finish();
    }

    void setChangeAddressAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_address.setLayoutManager(linearLayoutManager);
        changeAddressAdapter = new ChangeAddressAdapter(ChangeAddressActivity.this, addressArrayList, new ChangeAddressAdapter.OnCheckboxselection() {
            @Override
            public void onCheckedListener(int position, String address_id) {
                ChangeAddressActivity.this.position = position;
                ChangeAddressActivity.this.address_id = address_id;
            }

            @Override
            public void onUncheckedListener(int position, String not_selected) {
                ChangeAddressActivity.this.not_selected = not_selected;
            }

            @Override
            public void deletePosition(int pos, String addressId) {

                deleteAddress(pos, addressId);
            }

            @Override
            public void editPosition(int pos, String addressId) {
                Intent intent = new Intent(ChangeAddressActivity.this, AddNewAddressActivity.class);
                // The "editId" extra switches AddNewAddressActivity into edit mode for this
                // address.
                intent.putExtra("editId", addressId);
                startActivity(intent);
            }
        });
        recy_address.setAdapter(changeAddressAdapter);

    }

    /**
     * pos is the row index the adapter reported for the tapped address.
     */
    private void deleteAddress(int pos, String addressId) {
        Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(ChangeAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));

        Call<JsonObject> jsonObjectCall = retrofit_helper_new.getRetrofitBuilder().deleteAddress("rest/account/address", addressId);
        jsonObjectCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject Object) {
                try {
                    Log.e("Resp", Object.toString());
                    // With success 1 the row at pos is removed; with 0 the default-address message
                    // is shown; other values change nothing. A reply without "success" throws into
                    // the catch, which skips the refresh below.
                    if (Object.get("success").getAsInt() == 1) {
                        Toast.makeText(ChangeAddressActivity.this, "Address deleted successfully", Toast.LENGTH_SHORT).show();
                        addressArrayList.remove(pos);
                    } else if (Object.get("success").getAsInt() == 0) {
                        Toast.makeText(ChangeAddressActivity.this, "You can't delete default address", Toast.LENGTH_SHORT).show();

                    }
                    // Refreshes the list whether or not a row was removed.
                    changeAddressAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                Toast.makeText(ChangeAddressActivity.this, errormsg, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    @Override
    protected void onResume() {
        super.onResume();
        getAddresses();
    }

    private void getAddresses() {
        // Clearing first stops each resume from appending a second copy of the list, and the
        // notify removes the stale rows before the request returns.
        addressArrayList.clear();
        changeAddressAdapter.notifyDataSetChanged();
        Retrofit_Helper_New retrofit_helper_new = new Retrofit_Helper_New(new SharedPreferenceHelper(ChangeAddressActivity.this).getString(Constants.PreferenceKeys.sessionId, ""));

        Call<JsonObject> jsonObjectCall = retrofit_helper_new.getRetrofitBuilder().getAddress("rest/account/address");
        jsonObjectCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject Object) {
                try {
                    Log.e("Resp", Object.toString());
                    AddressResponse addressResponse = new GsonBuilder().create().fromJson(Object, AddressResponse.class);
                    if (addressResponse.getSuccess() == 1) {
                        if (addressResponse.getData() != null && addressResponse.getData().getAddresses() != null) {
                            // An empty address list leaves the list cleared, and the notify below
                            // still runs.
                            if (addressResponse.getData().getAddresses().size() != 0) {
                                addressArrayList.addAll(addressResponse.getData().getAddresses());
                            }

                            changeAddressAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Shows only the first error message; an empty or missing error list
                        // throws into the catch and no message appears.
                        Toast.makeText(ChangeAddressActivity.this, addressResponse.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errormsg) {
                // A transport failure leaves the list empty after the clear above.
                Toast.makeText(ChangeAddressActivity.this, errormsg, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }
}
