/*
 * Lists the signed-in user's vehicles and adds, edits or deletes them through the presenter.
 * onCreate binds views with ButterKnife, attaches the adapter to a list this activity refills in
 * place, and asks for the vehicles while a spinner shows. Add and edit both open a new bottom
 * sheet; it resets the pick lists and asks for makes and models. Their replies may come in either
 * order, and fillModels waits for both before it fills the model spinner and then the variant
 * spinner. editPosition picks the mode: it preselects the edited vehicle's make, model and
 * variant, and it decides whether saving calls add or edit. Each successful list reply closes the
 * sheet.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.myvehicles;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.CarModelData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.MakeData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VariantCarData;
import com.lanvevik.popular.DataManager.Models.Profle.MyVechicle.VechicleData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.ModelAdapter;
import com.lanvevik.popular.ui.uimodules.userprofile.adapters.MyVehiclesAdapter;
import com.lanvevik.popular.ui.uimodules.userprofile.events.OnEditMyVehicleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's vehicles: lists them, and adds, edits and deletes them. Adding and editing
 * share one sheet where make, model and variant are picked from the server's lists (the models
 * shown are those of the picked make, the variants those of the picked model) and the
 * registration number is typed.
 */
public class MyVehiclesActivity extends BaseActivity implements Myvehiclesview, OnEditMyVehicleListener {

    @BindView(R.id.card_main)
    CardView card_main;
    @BindView(R.id.recycler_vehiclelist)
    RecyclerView recycler_vehiclelist;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.fab_add)
    FloatingActionButton fab_add;
    @BindView(R.id.imgbtn_back)
    ImageView imgbtn_back;
    @BindView(R.id.textView_msg)
    TextView textView_msg;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    Myvehiclespresenter myvehiclespresenter;
    /**
     * Shared with myVehiclesAdapter, so it is changed in place and never replaced.
     */
    ArrayList<VechicleData> vechicleData_arr = new ArrayList<>();
    MyVehiclesAdapter myVehiclesAdapter;

    /**
     * A new dialog is built each time the sheet opens, and the spinner and edit text fields are
     * pointed into the newest one.
     */
    BottomSheetDialog vehicleDialog;
    Spinner spinner_make;
    Spinner spinner_model;
    Spinner spinner_variant;
    EditText edt_regno;
    /**
     * Reset on each sheet open so lists from an earlier sheet are not reused. fillModels waits
     * while either list is empty.
     */
    List<MakeData> makeData_arr = new ArrayList<>();
    List<CarModelData> carModelData_arr = new ArrayList<>();
    /** The models of the make picked in the sheet. */
    List<CarModelData> makeModel_arr = new ArrayList<>();
    List<VariantCarData> variant_arr = new ArrayList<>();

    /** Row being edited, or -1 while adding; the ids and names the edit sheet starts from. */
    int editPosition = -1;
    /**
     * Read only while editPosition is 0 or more. The make is matched by name; model and variant
     * are matched by id.
     */
    int editVehicleId;
    String editMakeName;
    int editModelId;
    int editVariantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vehicles);
        // Must come before the adapter and progress bar lines below, since those use the bound
        // fields.
        ButterKnife.bind(this);

        myVehiclesAdapter = new MyVehiclesAdapter(this, vechicleData_arr, this);
        recycler_vehiclelist.setLayoutManager(new LinearLayoutManager(this));
        recycler_vehiclelist.setAdapter(myVehiclesAdapter);

        myvehiclespresenter = new MyVehiclepresenterimpl(this);
        // Stays visible until showVehicleList or onFailiture hides it.
        progressBar.setVisibility(View.VISIBLE);
        myvehiclespresenter.getVechles(this);
    }

    @OnClick(R.id.fab_add)
    public void add_Myvehicle() {
        // Cleared so that an earlier edit neither preselects rows nor turns this save into an
        // edit.
        editPosition = -1;
        showVehicleSheet("Add Vehicle", "");
    }

    @OnClick({R.id.button_add, R.id.txt_add})
    public void clicktoMyvehicles() {
        add_Myvehicle();
    }

    @OnClick({R.id.imgbtn_back, R.id.lin_back})
    public void gotoback() {
        onBackPressed();
    }

    @Override
    public void deleteMyVehicle(int vehicleId, int position) {
        myvehiclespresenter.CallDeleteVechicle(this, vehicleId, position);
    }

    @Override
    public void editMyVehicle(int position, String makeName, int ownerId, String modelName, String variantName,
                              int modelId, int variantId, String regNo, int vehicleId) {
        editPosition = position;
        editVehicleId = vehicleId;
        editMakeName = makeName;
        editModelId = modelId;
        editVariantId = variantId;
        showVehicleSheet("Edit Vehicle", regNo);
    }

    /**
     * Opens the add/edit sheet and loads the make and model lists into it.
     */
    private void showVehicleSheet(String title, String regNo) {
        vehicleDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        vehicleDialog.setContentView(R.layout.layout_addvehicle_dialog);
        ((TextView) vehicleDialog.findViewById(R.id.txt_dialog_title)).setText(title);
        spinner_make = vehicleDialog.findViewById(R.id.spinner_make);
        spinner_model = vehicleDialog.findViewById(R.id.spinner_model);
        spinner_variant = vehicleDialog.findViewById(R.id.spinner_variant);
        edt_regno = vehicleDialog.findViewById(R.id.edt_regno);
        edt_regno.setText(regNo);
        Button button_save = vehicleDialog.findViewById(R.id.button_save);
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveVehicle();
            }
        });
        // Cleared before the requests below, so the replies fill fresh lists and fillModels cannot
        // match against stale ones.
        makeData_arr = new ArrayList<>();
        carModelData_arr = new ArrayList<>();
        makeModel_arr = new ArrayList<>();
        variant_arr = new ArrayList<>();
        vehicleDialog.show();
        myvehiclespresenter.LoadMakeModel(this);
        myvehiclespresenter.LoadVariantModel(this);
    }

    private void saveVehicle() {
        // selected returns null for an empty spinner, and a null pick is sent as id 0.
        MakeData make = selected(makeData_arr, spinner_make);
        CarModelData model = selected(makeModel_arr, spinner_model);
        VariantCarData variant = selected(variant_arr, spinner_variant);
        int makeId = make == null ? 0 : make.getId();
        int modelId = model == null ? 0 : model.getCarmodelid();
        int variantId = variant == null ? 0 : variant.getId();
        String regNo = edt_regno.getText().toString();
        // A negative editPosition means the sheet was opened for adding.
        if (editPosition < 0) {
            myvehiclespresenter.CallAddVechicle(this, modelId, variantId, makeId, regNo);
        } else {
            // Also sends the picked make and model names, or empty strings when nothing is picked.
            myvehiclespresenter.CallEditVechicle(this, editVehicleId, modelId, variantId, regNo, makeId, editPosition,
                    make == null ? "" : make.getName(), model == null ? "" : model.getCarmodelname());
        }
    }

    private static <T> T selected(List<T> list, Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // getSelectedItemPosition gives -1 when nothing is selected. The range check turns that,
        // or a position past the list's end, into null. For example, position 2 on a two-item list
        // returns null.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public void ShowCarMakeList(ArrayList<MakeData> makeData, String message) {
        makeData_arr = makeData;
        List<String> names = new ArrayList<>();
        int selection = 0;
        for (int i = 0; i < makeData.size(); i++) {
            names.add(makeData.get(i).getName());
            // Names must match exactly. If none matches, the first make (index 0) stays selected.
            if (editPosition >= 0 && makeData.get(i).getName().equals(editMakeName)) {
                selection = i;
            }
        }
        setList(spinner_make, "Make", names, selection);
        // Called here as well because the models may have arrived first.
        fillModels();
    }

    @Override
    public void ShowCarModelList(ArrayList<CarModelData> modeldata, String message) {
        carModelData_arr = modeldata;
        // Does nothing until the makes have arrived and a make is selected.
        fillModels();
    }

    /**
     * Lists the models of the picked make, once both lists have come.
     */
    private void fillModels() {
        MakeData make = selected(makeData_arr, spinner_make);
        if (make == null || carModelData_arr.isEmpty()) {
            return;
        }
        makeModel_arr = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int selection = 0;
        for (CarModelData model : carModelData_arr) {
            if (make.getId().equals(model.getMakeid())) {
                // Taking the size before the add gives the index this model is about to get. For
                // example, the third matching model gets 2.
                if (editPosition >= 0 && model.getCarmodelid() == editModelId) {
                    selection = makeModel_arr.size();
                }
                makeModel_arr.add(model);
                names.add(model.getCarmodelname());
            }
        }
        setList(spinner_model, "Model", names, selection);
        fillVariants();
    }

    private void fillVariants() {
        CarModelData model = selected(makeModel_arr, spinner_model);
        // With no model picked, the variant list is emptied so the variant spinner is cleared.
        variant_arr = model == null ? new ArrayList<VariantCarData>() : model.getVariants();
        List<String> names = new ArrayList<>();
        int selection = 0;
        for (int i = 0; i < variant_arr.size(); i++) {
            names.add(variant_arr.get(i).getName());
            if (editPosition >= 0 && variant_arr.get(i).getId() == editVariantId) {
                selection = i;
            }
        }
        setList(spinner_variant, "Variant", names, selection);
    }

    /**
     * Shows names in the spinner; a tapped row becomes its selection and refreshes the lists that
     * depend on it.
     */
    private void setList(final Spinner spinner, String title, List<String> names, int selection) {
        // Compared by identity with the current sheet's spinners. A new make rebuilds the models,
        // which rebuilds the variants; a new variant rebuilds nothing.
        spinner.setAdapter(new ModelAdapter(title, this, names, position -> {
            spinner.setSelection(position);
            if (spinner == spinner_make) {
                fillModels();
            } else if (spinner == spinner_model) {
                fillVariants();
            }
        }));
        // Set after the adapter is in place, because the selection indexes into its rows.
        spinner.setSelection(selection);
    }

    @Override
    public void showVehicleList(ArrayList<VechicleData> vechicleData, String message) {
        progressBar.setVisibility(View.GONE);
        // Null on the first load, before any sheet has opened. Later it closes the sheet after an
        // add or edit succeeds.
        if (vehicleDialog != null) {
            vehicleDialog.dismiss();
        }
        vechicleData_arr.clear();
        vechicleData_arr.addAll(vechicleData);
        myVehiclesAdapter.notifyDataSetChanged();
        showEmptyMessage();
    }

    @Override
    public void onEditSuccess(int position, int variantId, String vechicleName, int modalId, String modelname, String vehicleno, ArrayList<VechicleData> vechicleData) {
        // The edit fields are not read; the full list from the reply replaces the shown one.
        showVehicleList(vechicleData, "");
    }

    @Override
    public void LoadCarAfterDeleted(int position, String message) {
        // Removes the row by the position captured when delete was requested, so the list must not
        // have changed since.
        vechicleData_arr.remove(position);
        myVehiclesAdapter.notifyDataSetChanged();
        showEmptyMessage();
        Uipopuphelper.showSnackbar(message, this);
    }

    @Override
    public void onFailiture(String message) {
        progressBar.setVisibility(View.GONE);
        Uipopuphelper.showSnackbar(message, this);
    }

    private void showEmptyMessage() {
        // Exactly one of the empty card and the list is visible: the card when no vehicles exist,
        // the list otherwise.
        card_main.setVisibility(vechicleData_arr.isEmpty() ? View.VISIBLE : View.GONE);
        recycler_vehiclelist.setVisibility(vechicleData_arr.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
