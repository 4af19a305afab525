/*
 * Bottom sheet fragment that inflates a dialog layout, finds a button and two text views, and
 * gives each a Roboto font loaded from the app's assets. Tapping the button closes the sheet, and
 * the hosting activity stays open.
 */
package com.lanvevik.popular.ui.uimodules.accessories.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevik.popular.R;

public class BottomThankyouDialogaccess  extends BottomSheetDialogFragment {
    BottomSheetBehavior bottomSheetBehavior;
    Button btn_submit;
    View view;
    Context context;
    Typeface typeface_reg,typeface_med,typeface_light,typeface_bold,typeface_black;
    TextView textView_content,txt_discrip;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        view = inflater.inflate(R.layout.layout_bottomdialog, container, false);
        btn_submit=view.findViewById(R.id.btn_submit);
        textView_content=view.findViewById(R.id.textView_content);
        txt_discrip=view.findViewById(R.id.txt_discrip);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. createFromAsset throws if the font path is missing from assets, and the fonts
        // are loaded again each time the view is created.
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        typeface_med= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Medium.ttf");
        typeface_light= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Light.ttf");
        typeface_bold= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Bold.ttf");
        typeface_black= Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Black.ttf");

        btn_submit.setTypeface(typeface_med);
        textView_content.setTypeface(typeface_bold);
        txt_discrip.setTypeface(typeface_reg);
        // dismiss() removes only this bottom sheet, not the activity underneath it.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
    /**
     * Finishing requires getContext() to be an Activity. It returns null after the fragment
     * detaches, which makes the call fail.
     */
    private void finishFunction() {
                                ((Activity)getContext()).finish();

    }
}
