/*
 * Shows a full-screen list of two collection choices and moves on to the order success screen.
 * onCreate inflates the layout, binds views, sets full-screen, clears the static showRoom_Name and
 * then builds the list, in that order because the list setup needs the bound RecyclerView. The
 * callback given to ChoosePayTypeAdapter stores a chosen showroom name in showRoom_Name and
 * redraws the list, and the adapter reads that static field when it binds the checked row.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.ChoosePayTypeAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelectShowRoomCallBack;

public class PaymentTypeActivity extends AppCompatActivity {

    @BindView(R.id.recy_payTyp)
    RecyclerView recy_payTyp;
    ChoosePayTypeAdapter choosePayTypeAdapter;
    /**
     * Static so ChoosePayTypeAdapter can read it while binding; a static outlives each activity
     * instance, which is why onCreate resets it.
     */
    public static String showRoom_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_type);
        // Must follow setContentView, since binding looks up recy_payTyp and the click targets in
        // the inflated layout.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showRoom_Name="";
        setChangeAddressAdapter();
    }

    @OnClick({R.id.constrain_back, R.id.img_back})
    void backPress() {
        finish();
    }
    @OnClick(R.id.btn_continue)
    void goToSuccess() {
        startActivity(new Intent(this, OrderSuccessActivity.class));
    }

    void setChangeAddressAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_payTyp.setLayoutManager(linearLayoutManager);
        choosePayTypeAdapter = new ChoosePayTypeAdapter(this, new SelectShowRoomCallBack() {
            @Override
            public void getSelectedShowRoom(int check_pos, int status, String showroomName) {

            }

            @Override
            public void refreshSelectedShowRoom(int check_pos, String showroomName) {
                // The name is stored before the full rebind so that the checked row displays the
                // new value.
                showRoom_Name=showroomName;
               choosePayTypeAdapter.notifyDataSetChanged();

            }
        });
        recy_payTyp.setAdapter(choosePayTypeAdapter);
    }
}
