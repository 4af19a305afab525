/*
 * Shows activity_test, then replaces the window's background with a single-color ColorDrawable
 * built from a hex string. The window then paints that drawable instead of its theme background
 * behind the layout.
 */
package com.lanvevik.popular;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

 Button btn_date,btn_time;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);
    //to set background window transparent
    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    getWindow().setBackgroundDrawable(colorDrawable);
  }
}
