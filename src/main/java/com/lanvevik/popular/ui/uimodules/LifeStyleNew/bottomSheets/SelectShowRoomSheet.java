/*
 * Shows a bottom sheet listing a fixed set of showrooms, filters them by name as the user types,
 * and passes the picked one back to the caller. loadShowRoomModelArray fills a master list and a
 * display copy, and the adapter is bound to the copy. The search watcher rebuilds the copy from
 * the master list on every edit. When the adapter reports a pick, its id and name go to the
 * callback stored by the constructor, and the sheet is dismissed.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.bottomSheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.ShowRoomAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelectShowRoomCallBack;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ShowRoomModel;

import java.util.ArrayList;

public class SelectShowRoomSheet extends BottomSheetDialogFragment {

    View view;

    EditText edt_search;
    ImageView img_search;

    RecyclerView recy_slt_showroom;

    /**
     * Master list of every showroom; the search filter reads from it and never changes it.
     */
    ArrayList<ShowRoomModel> showRoomModel_arr = new ArrayList<>();
    /**
     * List the adapter actually shows; it is cleared and refilled in place because the adapter
     * holds this same instance, so assigning a new list would leave the adapter showing stale
     * rows.
     */
    ArrayList<ShowRoomModel> showRoomModel_arr_temp = new ArrayList<>();

    ShowRoomAdapter showRoomAdapter;

    SelectShowRoomCallBack selectShowRoomCallBack_ref;

    Context context;

    public SelectShowRoomSheet() {

    }

    /**
     * Only this constructor sets the callback; an instance built through the no-argument
     * constructor has a null selectShowRoomCallBack_ref and only closes when a showroom is picked.
     */
    @SuppressLint("ValidFragment")
    public SelectShowRoomSheet(Context context, SelectShowRoomCallBack selectShowRoomCallBack_ref) {
        this.context = context;
        this.selectShowRoomCallBack_ref = selectShowRoomCallBack_ref;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Forces the sheet fully open once the dialog appears, using the standard
        // design_bottom_sheet container that BottomSheetDialog wraps around the content.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The view field must be set before initialize runs, because initialize looks up every
        // child view through it.
        view = inflater.inflate(R.layout.activity_select_showroom, container, false);
        initialize();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog =  getDialog();
        if(dialog!=null){

            // Stretches the window to full screen and clears the sheet container's background so
            // only the inflated layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            // Back presses and outside taps no longer close the dialog, so picking a showroom is
            // the way the sheet closes.
            dialog.setCancelable(false);
        }
    }

    public void initialize(){
        edt_search=(EditText) view.findViewById(R.id.edt_search);
        img_search=(ImageView) view.findViewById(R.id.img_search);
        recy_slt_showroom=(RecyclerView) view.findViewById(R.id.recy_slt_showroom);

        // The adapter is built before the watcher is attached, so showRoomAdapter is never null
        // when afterTextChanged runs.
        setShowRoomAdapter();

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = edt_search.getText().toString();
                // Empty search text restores the full list.
                if(text.equalsIgnoreCase("")){

                    showRoomModel_arr_temp.clear();
                    showRoomModel_arr_temp.addAll(showRoomModel_arr);
                    showRoomAdapter.notifyDataSetChanged();

                }else {
                    showRoomModel_arr_temp.clear();

                    for (int i=0;i<showRoomModel_arr.size();i++){

                        // Case-insensitive substring match: typing "ka" keeps Kalamasery,
                        // Palakaad, Kaloor and kakkanad, which is four of the eight.
                        if(showRoomModel_arr.get(i).getName().toLowerCase().contains(text.toLowerCase())){
                            showRoomModel_arr_temp.add(showRoomModel_arr.get(i));
                        }
                    }

                    showRoomAdapter.notifyDataSetChanged();
                }

            }
        });


    }

    void setShowRoomAdapter() {
        loadShowRoomModelArray();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recy_slt_showroom.setLayoutManager(mLayoutManager);

        // The adapter receives the display list by reference, so filter changes only need
        // notifyDataSetChanged. The adapter's pick is forwarded as refreshSelectedShowRoom with
        // the id and name, and the list position is dropped.
        showRoomAdapter = new ShowRoomAdapter(getContext(), showRoomModel_arr_temp, new SelectShowRoomCallBack() {
            @Override
            public void refreshSelectedShowRoom(int id, String name) {

            }

            @Override
            public void getSelectedShowRoom(int slt_showroomid,int position, String slt_showroomName) {
                if (selectShowRoomCallBack_ref != null) {
                    selectShowRoomCallBack_ref.refreshSelectedShowRoom(slt_showroomid,slt_showroomName);
                }
                dismiss();
            }
        });
        recy_slt_showroom.setAdapter(showRoomAdapter);

    }


    /**
     * Both lists are cleared first, so a repeat call does not duplicate entries. Ids run from 1 to
     * 8, and every entry starts unselected.
     */
    public void loadShowRoomModelArray() {
        showRoomModel_arr.clear();
        showRoomModel_arr_temp.clear();
        showRoomModel_arr.add(new ShowRoomModel("Palarivattom", 1, false));
        showRoomModel_arr.add(new ShowRoomModel("Thammanam", 2, false));
        showRoomModel_arr.add(new ShowRoomModel("Kalamasery", 3, false));
        showRoomModel_arr.add(new ShowRoomModel("Thrissur", 4, false));
        showRoomModel_arr.add(new ShowRoomModel("Palakaad", 5, false));
        showRoomModel_arr.add(new ShowRoomModel("Aluva", 6, false));
        showRoomModel_arr.add(new ShowRoomModel("Kaloor", 7, false));
        showRoomModel_arr.add(new ShowRoomModel("kakkanad", 8, false));

        // The display list starts as a full copy, so the whole list shows before any search.
        showRoomModel_arr_temp.addAll(showRoomModel_arr);

    }

}
