/*
 * Shows the activity_refer_earn_detail layout and adds no bindings, listeners or data of its own,
 * so everything on screen comes from that layout.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.popular.R;

public class ReferEarn_detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn_detail);
    }
}
