/*
 * Shows a confirmation bottom sheet whose title, description and single button use fonts loaded
 * from the app's assets. Tapping the button dismisses only the sheet. A private helper can close
 * the host activity instead, by treating the fragment's context as an Activity.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.activites;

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

public class ThankYouDialogueNewCar extends BottomSheetDialogFragment {

    Context context;
    Button btn_submit;
    View view;
    TextView textView_content, txt_discrip;
    Typeface typeface_reg, typeface_med, typeface_light, typeface_bold, typeface_black;
    BottomSheetBehavior bottomSheetBehavior;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.layout_bottomdialog, container, false);

        btn_submit = view.findViewById(R.id.btn_submit);
        textView_content = view.findViewById(R.id.textView_content);
        txt_discrip = view.findViewById(R.id.txt_discrip);
        // Loading fonts calls getActivity(), which is non-null while the view is being created for
        // an attached fragment.
        typeface_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");

        btn_submit.setTypeface(typeface_med);
        textView_content.setTypeface(typeface_bold);
        txt_discrip.setTypeface(typeface_reg);

        // Dismissing the sheet leaves the host activity open.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });



        return view;
    }

    /**
     * Casts the context to Activity and finishes it, so the fragment must be attached to an
     * Activity context when this runs.
     */
    private void finishFunction() {

        ((Activity) getContext()).finish();
    }

}
