package com.lanvevik.testdriveenquirymodule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Enquiry sheet for buying a used car in exchange for the user's own car: the send-enquiry form
 * (name, mobile, location, callback time) under an "exchange my car" choice, which goes with the
 * enquiry as its exchangeble flag (1 = exchange). The caller's tag from_used_car_exchange makes
 * the form send the used-car exchange enquiry.
 */
public class ExchangeCarDialog extends SendEnquiryDialog {

    /**
     * Needed so the system can recreate the fragment. This class does not restore the values given
     * to the other constructor.
     */
    public ExchangeCarDialog() {
    }

    @SuppressLint("ValidFragment")
    public ExchangeCarDialog(int type, int carid, String called) {
        super("Exchange Enquiry", type, carid, called);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View enquiry = super.onCreateView(inflater, container, savedInstanceState);
        // Not attached to the container, because the fragment attaches the returned view itself.
        View sheet = inflater.inflate(R.layout.layout_exchangecar, container, false);
        CheckBox chk_exchange = sheet.findViewById(R.id.chk_exchange);
        // Starts from is_exchange, so a rebuilt view shows the choice made before.
        chk_exchange.setChecked(is_exchange == 1);
        chk_exchange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_exchange = isChecked ? 1 : 0;
            }
        });
        ((FrameLayout) sheet.findViewById(R.id.frame_enquiry)).addView(enquiry);
        return sheet;
    }
}
