/*
 * Shows the compare list that the presenter loads, and reports removals back to the screen that
 * opened it. onCreate builds the view and asks Comparepresenterimpl for the list, with the
 * activity as context; the result arrives through the CompareView methods loadComparelist and
 * onFailiture. The CompareCallbackListener methods handle the adapter's actions:
 * deleteCompareCallback records the removed id before asking the presenter to delete it. The back
 * arrow, system back and addCompareCallback all end in onBackPressed, which sets RESULT_OK with
 * the two extras.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.GetCompareListModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.Liseners.CompareCallbackListener;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.CompareMainAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Comparepresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.Comparepresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.CompareView;

/**
 * The signed-in user's compare list: the cars side by side (CompareMainAdapter), each with a
 * remove button; "Tap to Add" goes back to the list to pick another car. On leaving, the caller
 * gets "is_deleted" (1 when a car was removed) and the id of the last car removed as "usedcar_id".
 */
public class CompareActivity extends BaseActivity implements CompareView, CompareCallbackListener {

    RecyclerView rec_compare;
    TextView txt_nodata;
    Comparepresenter comparepresenter;
    /**
     * 0 until a removal is requested, then 1 for the rest of this screen's life; sent to the
     * caller as "is_deleted".
     */
    int is_deleted = 0;
    /**
     * Overwritten on each removal, so after removing cars 12 and then 40 the caller receives 40;
     * stays 0 when nothing was removed.
     */
    int deleted_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare);
        rec_compare = findViewById(R.id.rec_compare);
        txt_nodata = findViewById(R.id.txt_nodata);
        rec_compare.setLayoutManager(new LinearLayoutManager(this));
        // Goes through onBackPressed instead of finish() so the result extras are set on this path
        // too.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        comparepresenter = new Comparepresenterimpl(this);
        // The list is not available yet; it arrives later in loadComparelist.
        comparepresenter.initcompareList(this);
    }

    @Override
    public void loadComparelist(String callbackResponse, GetCompareListModel getCompareListModel, JsonObject object) {
        // An empty data list swaps the recycler for the no-data text; a non-empty one builds a
        // fresh adapter each time, replacing whatever was shown before.
        if (getCompareListModel.getData().isEmpty()) {
            rec_compare.setVisibility(View.GONE);
            txt_nodata.setVisibility(View.VISIBLE);
        } else {
            rec_compare.setVisibility(View.VISIBLE);
            txt_nodata.setVisibility(View.GONE);
            rec_compare.setAdapter(new CompareMainAdapter(this, getCompareListModel, this, object));
        }
    }

    @Override
    public void onFailiture(String callbackResponse) {
        Uipopuphelper.showSnackbar(callbackResponse, this);
    }

    @Override
    public void addCompareCallback() {
        onBackPressed();
    }

    @Override
    public void deleteCompareCallback(int usedcarid) {
        is_deleted = 1;
        deleted_id = usedcarid;
        comparepresenter.callDeleteCompare(this, usedcarid);
    }

    /**
     * Does not call super: it sets RESULT_OK on every exit, even when nothing was removed (extras
     * 0 and 0), and then finish() closes the screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("is_deleted", is_deleted);
        intent.putExtra("usedcar_id", deleted_id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
