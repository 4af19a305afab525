/*
 * Shows the contacts stored for the signed-in user. onCreate binds the views with ButterKnife,
 * reads the user id and requests the network. On errorcode 0 with data, showNetwork turns each
 * contact into a DataPojo row with a section tag, hands the rows to MyNetworkAdapter and puts the
 * count in the title. Any other reply, or a failed request, only shows a toast.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.DataPojo;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.MyNetworkData;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.MyNetworkResponse;
import com.lanvevik.popular.ui.uimodules.Refer.adapter.MyNetworkAdapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The contacts the user added to the network (BuildMyNetwork), as the server keeps them, listed
 * by name with a section letter where the first letter changes, as in the contact picker.
 */
public class MyNetWorkActivity extends AppCompatActivity {
    @BindView(R.id.tv_service_toolbarTitle)
    TextView tv_service_toolbarTitle;
    @BindView(R.id.tv_myNetwork_title)
    TextView tv_myNetwork_title;
    @BindView(R.id.toolbar_services)
    Toolbar toolbar_services;
    @BindView(R.id.rv_myNetwork)
    RecyclerView rv_myNetwork;
    @BindView(R.id.iv_toolbar_backarrow)
    ImageView iv_toolbar_backarrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_network);
        // Must come after setContentView, because the @BindView fields are looked up in that
        // content and the lines below use them.
        ButterKnife.bind(this);
        tv_service_toolbarTitle.setText(R.string.my_network);
        iv_toolbar_backarrow.setOnClickListener(v -> onBackPressed());
        rv_myNetwork.setLayoutManager(new LinearLayoutManager(this));

        // Defaults to 0 when no user id is stored, and the request is still sent.
        int user_id = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getMyNetwork(user_id);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                MyNetworkResponse networkResponse = new Gson().fromJson(res, MyNetworkResponse.class);
                // A null data list is handled like an error: the screen toasts the message instead
                // of showing an empty list.
                if (networkResponse.getErrorcode() == 0 && networkResponse.getData() != null) {
                    showNetwork(networkResponse.getData());
                } else {
                    Toast.makeText(MyNetWorkActivity.this, "" + networkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(MyNetWorkActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Rows keep the server's order and nothing is sorted here. If contacts sharing a first letter
     * are not next to each other, that letter appears as a tag again each time its run starts.
     */
    private void showNetwork(List<MyNetworkData> network) {
        List<DataPojo> rows = new ArrayList<>();
        // No first letter can equal "", since each is "#" or one character, so the first row
        // always gets its tag.
        String previous = "";
        for (MyNetworkData contact : network) {
            DataPojo row = new DataPojo();
            row.setContact_na(contact.getContactName());
            row.setContacts(contact.getContactNumber());
            // Empty names are grouped under "#", and other names under their upper-cased first
            // character; for example "apple" gives "A".
            String first = contact.getContactName().isEmpty() ? "#" : contact.getContactName().substring(0, 1).toUpperCase();
            // a single space continues the section of the row above
            row.setFiltertag(first.equals(previous) ? " " : first);
            // The upper-cased letter is what gets compared, so "apple" followed by "Avocado" gives
            // the tags "A" and then a space.
            previous = first;
            rows.add(row);
        }
        // The count is the number of rows built, which equals the number of contacts received.
        tv_myNetwork_title.setText(getString(R.string.refer_network_count, rows.size()));
        rv_myNetwork.setAdapter(new MyNetworkAdapter(this, rows));
    }
}
