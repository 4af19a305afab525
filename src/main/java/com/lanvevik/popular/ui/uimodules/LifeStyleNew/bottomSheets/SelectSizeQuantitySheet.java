/*
 * Shows a bottom sheet where the user picks a size and a quantity from two horizontal lists, each
 * holding values 1 to 10. The Buy button starts disabled. After each size or quantity pick,
 * isQuntySizeSelected checks the is_selected flags of the models handed to both adapters. It
 * enables the button once each list has a flagged entry. Cancel only closes the sheet, while Buy
 * closes it and opens MyCartActivity.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.bottomSheets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.MyCartActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.SelectQuantityAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters.SelectSizeAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelecetSizeQntyCallback;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.QuantityModel;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.SizeModel;

import java.util.ArrayList;

public class SelectSizeQuantitySheet extends BottomSheetDialogFragment {

    View view;

    TextView txt_buynw,txt_cancel;

    RecyclerView recy_slt_size,recy_slt_qty;

    ArrayList<QuantityModel>qunty_arr=new ArrayList<>();
    ArrayList<SizeModel>size_arr=new ArrayList<>();

    SelectQuantityAdapter selectQuantityAdapter;
    SelectSizeAdapter selectSizeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // initialize must run before the click listeners are set, because it is what assigns
        // txt_cancel and txt_buynw.
        view=inflater.inflate(R.layout.activity_select_size,container,false);
        initialize();

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_buynw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet, then opens the cart screen; the chosen size and quantity are
                // not put into the intent.
                dismiss();
                Intent intent=new Intent(getContext(), MyCartActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog =  getDialog();
        if(dialog!=null){

            // Stretches the dialog window to full width and height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void initialize(){
        txt_buynw=(TextView) view.findViewById(R.id.txt_buynw);
        txt_cancel=(TextView) view.findViewById(R.id.txt_cancel);
        recy_slt_size=(RecyclerView) view.findViewById(R.id.recy_slt_size);
        recy_slt_qty=(RecyclerView) view.findViewById(R.id.recy_slt_qty);

        // The button stays disabled until both lists have a selection. Nothing in this class
        // disables it again once enabled.
        txt_buynw.setEnabled(false);

        setSizeAdapter();
        setQuantityAdapter();
    }

    void setSizeAdapter(){
        size_arr.clear();
        // Because the loop runs while i < 11, it adds sizes 1 through 10, all unselected.
        for (int i=1;i<11;i++){
            size_arr.add(new SizeModel(i,false));
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recy_slt_size.setLayoutManager(mLayoutManager);

        // Only the size callback is used here. After each size pick it rechecks both lists and, if
        // both have a selection, turns the button to colorPrimary and enables it.
        selectSizeAdapter=new SelectSizeAdapter(getContext(), size_arr, new SelecetSizeQntyCallback() {
            @Override
            public void selecetedSize(int pos_process, int seleced_size) {
                if(isQuntySizeSelected()){
                    txt_buynw.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    txt_buynw.setEnabled(true);
                }
            }

            @Override
            public void selecetedQnty(int pos_process, int selected_qnty) {

            }
        });
        recy_slt_size.setAdapter(selectSizeAdapter);


    }

    void setQuantityAdapter() {
        qunty_arr.clear();
        for (int i=1;i<11;i++){
            qunty_arr.add(new QuantityModel(i,false));
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recy_slt_qty.setLayoutManager(mLayoutManager);

        // Mirrors the size adapter: only the quantity callback reacts, running the same check that
        // enables Buy.
        selectQuantityAdapter=new SelectQuantityAdapter(getContext(), qunty_arr, new SelecetSizeQntyCallback() {
            @Override
            public void selecetedSize(int pos_process, int seleced_size) {

            }

            @Override
            public void selecetedQnty(int pos_process, int selected_qnty) {
                if(isQuntySizeSelected()){
                    txt_buynw.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    txt_buynw.setEnabled(true);
                }
            }

        });
        recy_slt_qty.setAdapter(selectQuantityAdapter);

    }

    /**
     * Returns true only when at least one size and one quantity are flagged. If no size is
     * flagged, the quantity scan is skipped and the result is false. For example, size 3 picked
     * with no quantity gives false, and size 3 with quantity 2 gives true.
     */
    public boolean isQuntySizeSelected(){

        boolean isSelrcted_size ;
        boolean is_qnty;

        isSelrcted_size=false;
        is_qnty=false;

        for (int i=0;i<size_arr.size();i++){
            if (size_arr.get(i).getIs_selected()){
                isSelrcted_size=true;
                break;
            }
        }
        if(isSelrcted_size){
            for (int j=0;j<qunty_arr.size();j++){
                if(qunty_arr.get(j).getIs_selected()){
                    is_qnty=true;
                    break;
                }
            }
        }

        return is_qnty;
    }
}
