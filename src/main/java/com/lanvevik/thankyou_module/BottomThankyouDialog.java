/*
 * Shows a bottom-sheet thank-you message with one button. The texts default to a contact-shortly
 * line and "Continue", or come from the two-argument constructor. onCreateView inflates the
 * layout, applies a font and the texts, then checks the host activity's class name. One host gets
 * a fixed booking message, and pressing the button dismisses the sheet and, for three named hosts,
 * also finishes the host activity.
 */
package com.lanvevik.thankyou_module;

import android.annotation.SuppressLint;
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

public class BottomThankyouDialog extends BottomSheetDialogFragment {


    View view;
    Context context;

    Button btn_submit;
    TextView textView_content, txt_discrip;
    BottomSheetBehavior bottomSheetBehavior;

    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;

    String bottom_tex = "We will contact you shortly", button_name = "Continue";

    public BottomThankyouDialog() {
    }

    /**
     * Lint flags fragments with non-default constructors; the texts set here are kept only in
     * fields, not in an arguments Bundle.
     */
    @SuppressLint("ValidFragment")
    public BottomThankyouDialog(String bottom_tex, String button_name) {

        this.bottom_tex = bottom_tex;
        this.button_name = button_name;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.layout_bottomdialog, container, false);
        // Kept in a field so the click listener can later test the host's class name and cast the
        // host to Activity to finish it.
        context = getActivity();

        btn_submit = view.findViewById(R.id.btn_submit);

        textView_content = view.findViewById(R.id.textView_content);
        txt_discrip = view.findViewById(R.id.txt_discrip);

        //====== set type face ============
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");

        btn_submit.setTypeface(typeface_med);
        txt_discrip.setTypeface(typeface_med);

        btn_submit.setText(button_name);
        txt_discrip.setText(bottom_tex);

        // Matching is by substring of the fully qualified class name, so any host whose name
        // contains this text gets the fixed booking message in place of bottom_tex.
        if (context.getClass().getName().contains("BookYourServiceActivity")) {

            txt_discrip.setText("Thanks for booking your vehicle service with Northwind Autos, Our representative will call you and confirm the slot shortly.");

        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sheet is dismissed first in every case; hosts whose names match none of the
                // three checks below remain open.
                BottomThankyouDialog.this.dismiss();

                if (context.getClass().getName().contains("ServiceHistoryDetailsActivity")) {

                    ((Activity) context).finish();

                } else if (context.getClass().getName().contains("BuildMyNetwork")) {

                    ((Activity) context).finish();
                } else if (context.getClass().getName().contains("BookYourServiceActivity")) {

                     ((Activity) context).finish();
                }
            }
        });

        return view;
    }
}
