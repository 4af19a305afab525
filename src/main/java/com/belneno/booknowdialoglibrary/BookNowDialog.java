/*
 * Shows a bottom-sheet booking dialog whose proceed button closes the sheet and opens the Payment
 * activity. onCreateView inflates the layout, finds its views and attaches the click handler. Any
 * context passed to the constructor is used only to build the Intent.
 */
package com.belneno.booknowdialoglibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@SuppressLint("ValidFragment")
public class BookNowDialog extends BottomSheetDialogFragment {
    View v;
    ImageButton imgbtn_book;
    Button button_proceed;
    Context context;
    TextView txt_price, txt_title;

    public BookNowDialog() {
    }

    /**
     * Keeps the context for building the payment Intent; the no-argument constructor leaves it
     * null.
     */
    public BookNowDialog(Context context) {
        this.context = context;
}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.book_now_dialog, container, false);
        imgbtn_book = v.findViewById(R.id.imgbtn_book);
        button_proceed = v.findViewById(R.id.button_proceed);
        txt_price = v.findViewById(R.id.txt_price);
        txt_title = v.findViewById(R.id.txt_title);
        button_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before launching. When no constructor context was given,
                // the clicked view's context builds the Intent instead.
                dismiss();
                //open payment page
                Intent intent = new Intent(context != null ? context : v.getContext(), Payment.class);
                startActivity(intent);
            }
        });
        return v;
}

}
